/*
 * Exercises ProgressFragment's download list inside a bare BaseActivity subclass, with the
 * SiteStandIn rule applied. startSlowDownload types a link, presses go, and waits until the list
 * has the expected number of rows and a non-empty fb.mp4 exists in the app's main folder. The
 * row's buttons therefore act on a download that is under way. The test pauses, resumes to
 * completion, cancels a second download, and checks that a link the fragment rejects adds no row.
 */
package com.galrifen.universal.fragment;

import static org.junit.Assert.assertEquals;
import static sites.SiteStandIn.files;
import static sites.SiteStandIn.waitUntil;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.galrifen.universal.BaseActivity;
import com.galrifen.universal.gallery.AppUtils;
import com.ralrovo.socialvideo.R;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.ConscryptMode;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

import sites.SiteStandIn;

@RunWith(RobolectricTestRunner.class)
@ConscryptMode(ConscryptMode.Mode.OFF)
public class ProgressFragmentTest {
    /**
     * Host lets Robolectric build a BaseActivity to hold the fragment.
     */
    public static class Host extends BaseActivity {
    }

    /**
     * The folder where downloads are saved; files() looks for fb.mp4 in it.
     */
    private final File folder = new File(AppUtils.getAppMainDir());
    @Rule
    public final SiteStandIn sites = new SiteStandIn();
    private View root;

    @Before
    public void setUp() throws Exception {
        Host host = Robolectric.buildActivity(Host.class).setup().get();
        ProgressFragment fragment = new ProgressFragment();
        // commitNow attaches the fragment at once, so its view is already created when getView()
        // is called next.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        root = fragment.getView();
    }

    private View startSlowDownload(String link, int rows) throws Exception {
        ((EditText) root.findViewById(R.id.pasteText1)).setText(link);
        root.findViewById(R.id.go).performClick();
        RecyclerView list = root.findViewById(R.id.recyclerView);
        // Waiting for bytes on disk, not just for the row, ensures the download is running before
        // any button is pressed.
        waitUntil(() -> list.getChildCount() == rows && files(folder, "fb.mp4").length == 1 && files(folder, "fb.mp4")[0].length() > 0);
        return list.getChildAt(0);
    }

    @Test
    public void aRunningDownloadPausesResumesAndCancels() throws Exception {
        View row = startSlowDownload("https://www.facebook.com/watch/?v=1&slow&size=150000", 1);
        File file = files(folder, "fb.mp4")[0];
        row.findViewById(R.id.imagepause).performClick();
        long pausedAt = -1;
        // The file length is sampled every 300 ms until two samples match, at most 20 times,
        // because bytes already read may still be written after the click.
        for (int i = 0; i < 20 && pausedAt != file.length(); i++) { // the download thread stops at its next read
            pausedAt = file.length();
            Thread.sleep(300);
            waitUntil(() -> true);
        }
        // Another half second with no growth confirms that the download has stopped.
        Thread.sleep(500);
        assertEquals(pausedAt, file.length());

        RecyclerView list = root.findViewById(R.id.recyclerView);
        // The same button resumes; the row is looked up again from the list instead of reusing the
        // earlier view.
        list.getChildAt(0).findViewById(R.id.imagepause).performClick();
        waitUntil(() -> "Awesome Download completed".equals(((TextView) list.getChildAt(0).findViewById(R.id.downloadStatus)).getText().toString()));
        // After resuming, the file reaches the full 150000 bytes named in the link.
        assertEquals(150000, file.length());

        // Deleting the finished file means any fb.mp4 found next belongs to the second download,
        // so the wait in startSlowDownload sees its bytes.
        file.delete();
        startSlowDownload("https://www.facebook.com/watch/?v=2&slow&size=150000", 2).findViewById(R.id.cancel).performClick();
        waitUntil(() -> files(folder, "fb.mp4").length == 0);
        // Cancelling removes both the partial file and its row, leaving only the finished download
        // in the list.
        waitUntil(() -> list.getAdapter().getItemCount() == 1);

        ((EditText) root.findViewById(R.id.pasteText1)).setText("https://example.org/page");
        root.findViewById(R.id.go).performClick();
        waitUntil(() -> "URL not valid.".equals(ShadowToast.getTextOfLatestToast()));
        // The rejected link adds no row.
        assertEquals(1, list.getAdapter().getItemCount());
    }
}
