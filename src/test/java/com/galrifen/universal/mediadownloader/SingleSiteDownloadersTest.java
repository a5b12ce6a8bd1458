/*
 * Checks five single-site downloader screens with the SiteStandIn rule in place. Each screen gets
 * a link typed into edittext and download clicked, then polling waits until exactly one file with
 * the expected name is in the app folder and the pie shows 100. The second test types links each
 * screen can't handle and waits for a new error toast. ConscryptMode OFF makes Robolectric use the
 * default security provider for its HTTPS calls.
 */
package com.galrifen.universal.mediadownloader;

import static org.junit.Assert.assertEquals;
import static sites.SiteStandIn.files;
import static sites.SiteStandIn.waitUntil;

import android.app.Activity;
import android.widget.EditText;

import com.galrifen.universal.gallery.AppUtils;
import com.galrifen.universal.instagram.InstagramDownloader;
import com.galrifen.universal.tumblr.TumblrDownloader;
import com.ralrovo.socialvideo.R;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.ConscryptMode;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

import az.plainpie.PieView;
import sites.SiteStandIn;

@RunWith(RobolectricTestRunner.class)
@ConscryptMode(ConscryptMode.Mode.OFF)
public class SingleSiteDownloadersTest {
    /**
     * Downloads land here; files(folder, name) lists the matches, and each screen must produce
     * exactly one.
     */
    private final File folder = new File(AppUtils.getAppMainDir());
    @Rule
    public final SiteStandIn sites = new SiteStandIn();

    @Test
    public void eachScreenDownloadsItsLinkWithThePieAtHundred() throws Exception {
        Object[][] cases = {
                {InstagramDownloader.class, "https://www.instagram.com/p/Bq7/", "insta.jpg"},
                {FaceBookDownloader.class, "https://www.facebook.com/watch/?v=3", "fb.mp4"},
                {LikeDownloader.class, "https://like.video/@bo/video/4", "like.mp4"},
                {PinterestDownloader.class, "https://pin.it/5x", "pin.jpg"},
                {TumblrDownloader.class, "https://bo.tumblr.com/post/6/video", "tum.mp4"}};
        for (Object[] screen : cases) {
            // The cases array holds Object, so the class needs an unchecked cast before it can be
            // built.
            @SuppressWarnings("unchecked")
            Activity activity = Robolectric.buildActivity((Class<Activity>) screen[0]).setup().get();
            ((EditText) activity.findViewById(R.id.edittext)).setText((String) screen[1]);
            activity.findViewById(R.id.download).performClick();
            PieView pie = activity.findViewById(R.id.pieView);
            // Both conditions are needed, because the file can exist before the pie reports
            // completion.
            waitUntil(() -> files(folder, (String) screen[2]).length == 1 && pie.getPercentage() == 100);
        }
        // After all five screens have run, the video from the second screen is still a single
        // file.
        assertEquals(1, files(folder, "fb.mp4").length);
    }

    @Test
    public void eachScreenSaysSoWhenItCannotReadTheLink() throws Exception {
        // Three links have no scheme; the third link has a scheme but points to a photo page.
        Object[][] cases = {
                {InstagramDownloader.class, "www.instagram.com/p/Bq7/"},
                {FaceBookDownloader.class, "www.facebook.com/watch/?v=3"},
                {LikeDownloader.class, "https://like.video/@bo/photo/4"}, // a page without a video player
                {PinterestDownloader.class, "pin.it/5x"}};
        for (Object[] screen : cases) {
            // The count is taken before each screen, so the wait needs a new toast, not one left
            // from an earlier case.
            int shown = ShadowToast.shownToastCount();
            @SuppressWarnings("unchecked")
            Activity activity = Robolectric.buildActivity((Class<Activity>) screen[0]).setup().get();
            ((EditText) activity.findViewById(R.id.edittext)).setText((String) screen[1]);
            activity.findViewById(R.id.download).performClick();
            waitUntil(() -> ShadowToast.shownToastCount() > shown);
            assertEquals("Error please try again", ShadowToast.getTextOfLatestToast());
        }
    }
}
