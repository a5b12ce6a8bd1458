/*
 * End-to-end tests of the manual downloader screen, run against the SiteStandIn rule, whose
 * lookUpUrl becomes the API base URL before each test. paste opens the screen for one site, fills
 * in the link and taps download. The download runs off the main thread, so tests poll with
 * waitUntil for the saved file in the app's main folder and for the progress list kept in
 * preferences. The tests then check the completed entry, the progress notification and the prompt
 * that follows. Malformed, foreign and empty links must each end in a toast instead of a download.
 */
package version2.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static sites.SiteStandIn.files;
import static sites.SiteStandIn.waitUntil;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.widget.Button;

import com.galrifen.universal.gallery.AppPreference;
import com.galrifen.universal.gallery.AppUtils;
import com.galrifen.universal.helper.DownloadingMediaInfo;
import com.galrifen.universal.transparent.TransparentActivityShowPrompt;
import com.ralrovo.socialvideo.R;

import org.junit.Before;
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
import version2.retrofit.Api;

@RunWith(RobolectricTestRunner.class)
@ConscryptMode(ConscryptMode.Mode.OFF)
public class ManualSocialMediaDownloaderTest {
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Downloads land directly in the app's main folder, which files(folder, name) searches for a
     * given name.
     */
    private final File folder = new File(AppUtils.getAppMainDir());
    @Rule
    public final SiteStandIn sites = new SiteStandIn();

    @Before
    public void setUp() throws Exception {
        // This is set before any activity is built, so the Api's base URL points at the rule's
        // local server and not at the real sites.
        System.setProperty(Api.BASE_URL_PROPERTY, sites.lookUpUrl());
    }

    /**
     * The screen extra picks which site's rules the screen applies. setup() runs the full
     * lifecycle before the link is typed and download is tapped. The activity is returned so
     * callers can read its strings.
     */
    private ManualSocialMediaDownloader paste(String screen, String link) {
        ManualSocialMediaDownloader activity = Robolectric.buildActivity(ManualSocialMediaDownloader.class,
                new Intent(app, ManualSocialMediaDownloader.class).putExtra("IS_FROM_SOCIAL", screen)).setup().get();
        activity.edit_text_new.setText(link);
        activity.download_layout.performClick();
        return activity;
    }

    @Test
    public void instagramVideoIsSavedAndThePromptOffersPlay() throws Exception {
        paste("IS_FROM_INSTA", "https://www.instagram.com/reel/Cx1/");
        // The wait covers both the saved file and the started prompt. peekNextStartedActivity does
        // not consume the intent, so getNextStartedActivity below still finds it.
        waitUntil(() -> files(folder, "insta.mp4").length == 1 && shadowOf(app).peekNextStartedActivity() != null);

        DownloadingMediaInfo entry = AppPreference.getList(app, "progress_key_pref", DownloadingMediaInfo.class).get(0);
        assertTrue(entry.isCompleted());
        assertEquals(files(folder, "insta.mp4")[0].getPath(), entry.getDownloadFilePath());
        // Notification 101 is the download's progress notification; a finished download leaves its
        // progress at 100.
        Notification progress = shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getNotification(101);
        assertEquals(100, progress.extras.getInt(Notification.EXTRA_PROGRESS));

        Intent prompt = shadowOf(app).getNextStartedActivity();
        assertEquals(TransparentActivityShowPrompt.class.getName(), prompt.getComponent().getClassName());
        Button play = Robolectric.buildActivity(TransparentActivityShowPrompt.class, prompt).setup().get()
                .findViewById(R.id.downloading_complete_click_btn);
        assertEquals("Play", play.getText().toString());
    }

    @Test
    public void eachSiteScreenSavesItsMediaAndRefusesOtherLinks() throws Exception {
        String[][] cases = {
                {"IS_FROM_FB", "https://www.facebook.com/watch/?v=42", "fb.mp4"},
                {"IS_FROM_LIKE", "https://like.video/@ann/video/7", "like.mp4"},
                {"IS_FROM_TMBLER", "https://ann.tumblr.com/post/9", "tum.jpg"},
                {"IS_FROM_TIKTOK", "https://www.tiktok.com/@ann/video/5", "tiktok.mp4"},
                {"IS_FROM_PINTEREST", "https://pin.it/4video", "pin.mp4"}};
        for (int i = 0; i < cases.length; i++) {
            String[] site = cases[i];
            // Each successful download appends one entry to the progress list, so after case i the
            // list must hold i + 1 entries. For example, the Tumblr case (i = 2) waits for size 3.
            // site and done are copied into locals because the lambda needs effectively final
            // values.
            int done = i + 1;
            paste(site[0], site[1]);
            waitUntil(() -> files(folder, site[2]).length == 1 && AppPreference.getList(app, "progress_key_pref",
                    DownloadingMediaInfo.class) != null && AppPreference.getList(app, "progress_key_pref", DownloadingMediaInfo.class).size() == done);
        }

        // The link has text in front of it. The expected result is the link_read_failed toast,
        // with the progress dialog no longer showing.
        ManualSocialMediaDownloader pinterest = paste("IS_FROM_PINTEREST", "see https://pin.it/5x");
        waitUntil(() -> pinterest.getString(R.string.link_read_failed).equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(ShadowDialog.getLatestDialog().isShowing());

        // A link from another site is refused at once with a toast, so no wait is needed.
        paste("IS_FROM_FB", "https://example.org/clip");
        assertEquals("Paste the copied link of the social app in their respective downloader", ShadowToast.getTextOfLatestToast());
        paste("IS_FROM_FB", "");
        assertEquals("Empty URL", ShadowToast.getTextOfLatestToast());
        // The assertion expects no started service left in the application's queue after the
        // refused pastes.
        assertNull(shadowOf(app).getNextStartedService());
    }
}
