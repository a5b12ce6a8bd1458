/*
 * Checks the status slideshow and the view-all grid. Three images sit in the status folder under
 * the external storage root, each one minute newer than the last. The slideshow must show a sized
 * image, step through the three and finish, and it must finish at once when there are none. The
 * grid must list all three, newest first, and open the showcase screen for the tapped one.
 */
package com.ralrovo.whatsappstatus.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.ralrovo.socialvideo.R;
import com.ralrovo.whatsappstatus.activity.splash.ViewAllStories;
import com.ralrovo.whatsappstatus.apputils.AppUtils;
import com.ralrovo.whatsappstatus.fragment.StoryImageFragmentTest;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.time.Duration;

import version2.activity.WaStatusActivityTest;

@RunWith(RobolectricTestRunner.class)
public class StoryActivityTest {

    @Before
    public void emptyFolders() throws Exception {
        // Clears folders left by other tests in the same process before writing this test's three
        // files.
        StoryImageFragmentTest.emptyFolders();
        // WhatsApp's folder from Android 11 on (the tests run at sdk 35), on the storage the app's
        // folders were fixed to in this JVM.
        File statuses = new File(new File(AppUtils.MY_GALLERY_DIR).getParentFile(), "Android/media/com.whatsapp/WhatsApp/Media/.Statuses");
        String[] names = {"old.jpg", "mid.jpg", "new.jpg"};
        for (int i = 0; i < names.length; i++) {
            // The times grow by i × 60,000 ms, so old.jpg is oldest and new.jpg is one minute
            // newer than mid.jpg.
            WaStatusActivityTest.write(statuses.getPath(), names[i]).setLastModified(1_700_000_000_000L + i * 60_000L);
        }
    }

    @Test
    public void slideshowStepsThroughTheStatusesAndCloses() {
        StoryActivity story = Robolectric.buildActivity(StoryActivity.class).setup().visible().get();
        shadowOf(Looper.getMainLooper()).idle();
        ImageView image = story.findViewById(R.id.image);
        // The first slide must have a drawable and a height above zero, which shows the image was
        // set and laid out.
        assertNotNull(image.getDrawable());
        assertTrue(image.getHeight() > 0);
        // At 6500 ms (two 3000 ms steps plus 500) the screen is still open. After 3000 ms more
        // (9500 ms) it has finished, so three slides of about 3000 ms each end the show.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3000 * 2 + 500));
        assertFalse(story.isFinishing());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3000));
        assertTrue(story.isFinishing());
    }

    @Test
    public void slideshowWithNoStatusesCloses() throws Exception {
        // Empties again after @Before wrote the files, so the slideshow starts with nothing and
        // must finish on its first idle.
        StoryImageFragmentTest.emptyFolders();
        StoryActivity story = Robolectric.buildActivity(StoryActivity.class).setup().visible().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(story.isFinishing());
    }

    @Test
    public void viewAllShowsTheStatusesAsAGridNewestFirst() {
        ViewAllStories all = Robolectric.buildActivity(ViewAllStories.class).setup().visible().get();
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView grid = all.findViewById(R.id.all_post);
        assertEquals(3, grid.getAdapter().getItemCount());
        grid.measure(0, 0);
        grid.layout(0, 0, 1080, 1920);
        // Row 0 must be new.jpg, the newest file, and tapping it opens StoryShowCaseActivity with
        // that file as imageuri.
        grid.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent opened = shadowOf(all).getNextStartedActivity();
        assertEquals(StoryShowCaseActivity.class.getName(), opened.getComponent().getClassName());
        assertTrue(opened.getStringExtra("imageuri").endsWith("new.jpg"));
    }
}
