/*
 * Follows InstaDpActivity from a typed user name to a saved profile picture shown in its grid, and
 * checks that an invalid name brings the error toast. The activity starts TransparentDownloadDp
 * with the name in edit_text_data, and that screen saves insta_dp.jpg under the dp folder.
 * Resuming the first screen then reloads the grid, which shows a day heading followed by the
 * picture tile. Lookups finish asynchronously, so each step polls with waitUntil.
 */
package com.galrifen.universal.insta_dp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.robolectric.Shadows.shadowOf;
import static sites.SiteStandIn.files;
import static sites.SiteStandIn.waitUntil;

import android.app.Application;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.galrifen.universal.gallery.AppUtils;
import com.ralrovo.socialvideo.R;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.ConscryptMode;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.time.Duration;

import sites.SiteStandIn;

@RunWith(RobolectricTestRunner.class)
@ConscryptMode(ConscryptMode.Mode.OFF)
public class InstaDpActivityTest {
    private final Application app = RuntimeEnvironment.getApplication();
    @Rule
    public final SiteStandIn sites = new SiteStandIn();

    @Test
    public void aUserNameGivesTheProfilePictureInTheDpGridAndAnUnknownOneTheMessage() throws Exception {
        // visible() attaches the window so the grid lays out child views, which the tile checks
        // below need.
        ActivityController<InstaDpActivity> screen = Robolectric.buildActivity(InstaDpActivity.class).setup().visible();
        InstaDpActivity activity = screen.get();
        ((EditText) activity.findViewById(R.id.profile_edit)).setText("ann.smith");
        activity.findViewById(R.id.profile_download_lin).performClick();
        // The started activity is read from the application's shadow, and only once one has
        // appeared, because the start comes after the lookup finishes and not during the click.
        waitUntil(() -> shadowOf(app).peekNextStartedActivity() != null);
        Intent dp = shadowOf(app).getNextStartedActivity();
        assertEquals("ann.smith", dp.getStringExtra("edit_text_data"));

        Robolectric.buildActivity(TransparentDownloadDp.class, dp).setup().get().findViewById(R.id.download_dp).performClick();
        File folder = new File(AppUtils.getAppDirChildDp());
        waitUntil(() -> files(folder, "insta_dp.jpg").length == 1);
        // Pausing and resuming makes the screen load its grid again now that the file exists.
        screen.pause().resume();
        RecyclerView grid = activity.findViewById(R.id.recycler_View);
        // At least two items are needed: the heading and the picture.
        waitUntil(() -> grid.getAdapter() != null && grid.getAdapter().getItemCount() >= 2);
        // the saved picture itself shows in its tile (Picasso delivers it after its batch delay), under a heading with the day
        waitUntil(() -> {
            // Each poll advances the main looper by 50 ms so that delayed deliveries can run.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            return grid.getChildCount() >= 2 && ((ImageView) grid.getChildAt(1).findViewById(R.id.galleryImage)).getDrawable() != null;
        });
        TextView heading = grid.getChildAt(0).findViewById(R.id.title);
        assertEquals("Today", heading.getText().toString());
        // The heading text colour must differ from its row's background colour.
        assertNotEquals(heading.getCurrentTextColor(), ((ColorDrawable) grid.getChildAt(0).getBackground()).getColor());

        ((EditText) activity.findViewById(R.id.profile_edit)).setText("no such user!");
        // The invalid name must end in the validation toast.
        activity.findViewById(R.id.profile_download_lin).performClick();
        waitUntil(() -> "Please Enter valid user name".equals(ShadowToast.getTextOfLatestToast()));
    }
}
