/*
 * Robolectric tests that host HomeFragmentV2 in a Host activity, type a link into its text box and
 * press the download icon, then poll until the background work shows its outcome. The sites rule
 * and the files and waitUntil helpers give each test its pages and a way to wait. The tests check
 * either the saved file and the prompt activity that is started, or the failure toast and the
 * closing of the waiting dialog.
 */
package version2.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static sites.SiteStandIn.files;
import static sites.SiteStandIn.waitUntil;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import com.galrifen.universal.fragment.ProgressFragmentTest.Host;
import com.galrifen.universal.gallery.AppUtils;
import com.galrifen.universal.transparent.TransparentActivityShowPrompt;
import com.ralrovo.socialvideo.R;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.ConscryptMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

import sites.SiteStandIn;

@RunWith(RobolectricTestRunner.class)
@ConscryptMode(ConscryptMode.Mode.OFF)
public class HomeFragmentV2LinkTest {
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * JUnit only applies a Rule field if it is public.
     */
    @Rule
    public final SiteStandIn sites = new SiteStandIn();

    @Test
    public void anInstagramPhotoLinkPastedOnTheHomeScreenIsSavedAndThePromptOffersView() throws Exception {
        Host host = Robolectric.buildActivity(Host.class).setup().get();
        HomeFragmentV2 home = new HomeFragmentV2();
        // commitNow attaches the fragment at once, so getView on the next line returns the
        // inflated layout and not null.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, home).commitNow();
        View root = home.getView();
        ((EditText) root.findViewById(R.id.edit_text_new)).setText("https://www.instagram.com/p/Dz2/");
        root.findViewById(R.id.download_icon).performClick();

        File folder = new File(AppUtils.getAppMainDir());
        // Peeking leaves the started intent in the queue, so getNextStartedActivity below can
        // still take it once both the saved file and the prompt exist.
        waitUntil(() -> files(folder, "insta.jpg").length == 1 && shadowOf(app).peekNextStartedActivity() != null);
        Intent prompt = shadowOf(app).getNextStartedActivity();
        assertEquals(files(folder, "insta.jpg")[0].getPath(), prompt.getStringExtra("jpgpath"));
        // The prompt activity is built from the same intent, so its button text depends on the
        // extras the fragment sent.
        Button view = Robolectric.buildActivity(TransparentActivityShowPrompt.class, prompt).setup().get()
                .findViewById(R.id.downloading_complete_click_btn);
        assertEquals("View", view.getText().toString());
    }

    @Test
    public void aLinkThatCannotBeReadIsReportedAndTheWaitingDialogCloses() throws Exception {
        Host host = Robolectric.buildActivity(Host.class).setup().get();
        HomeFragmentV2 home = new HomeFragmentV2();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, home).commitNow();
        View root = home.getView();
        String failed = app.getString(R.string.link_read_failed);
        // one goes to the download service, the Pinterest one to the page look-up first
        for (String link : new String[]{"www.instagram.com/p/Dz2/", "see https://pin.it/5x"}) {
            // The count is taken before each click, so a toast from the first link cannot end the
            // wait for the second.
            int shown = ShadowToast.shownToastCount();
            ((EditText) root.findViewById(R.id.edit_text_new)).setText(link);
            root.findViewById(R.id.download_icon).performClick();
            // The click opens the waiting dialog at once, so the latest dialog is that one.
            Dialog waiting = ShadowDialog.getLatestDialog();
            assertTrue(waiting.isShowing());

            waitUntil(() -> ShadowToast.shownToastCount() > shown && failed.equals(ShadowToast.getTextOfLatestToast()));
            assertFalse(waiting.isShowing());
        }
    }
}
