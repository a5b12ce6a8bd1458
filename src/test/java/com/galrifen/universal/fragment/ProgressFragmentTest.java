package com.galrifen.universal.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static sites.SiteStandIn.files;
import static sites.SiteStandIn.waitUntil;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.galrifen.universal.BaseActivity;
import com.galrifen.universal.gallery.AppUtils;
import com.ralrovo.socialvideo.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.ConscryptMode;

import java.io.File;

import sites.SiteStandIn;

@RunWith(RobolectricTestRunner.class)
@ConscryptMode(ConscryptMode.Mode.OFF)
public class ProgressFragmentTest {
    public static class Host extends BaseActivity {
    }

    private final File folder = new File(AppUtils.getAppMainDir());
    private SiteStandIn sites;
    private View root;

    @Before
    public void setUp() throws Exception {
        sites = new SiteStandIn();
        Host host = Robolectric.buildActivity(Host.class).setup().get();
        ProgressFragment fragment = new ProgressFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        root = fragment.getView();
    }

    @After
    public void tearDown() throws Exception {
        sites.close();
    }

    private View startSlowDownload(String link) throws Exception {
        ((EditText) root.findViewById(R.id.pasteText1)).setText(link);
        root.findViewById(R.id.go).performClick();
        RecyclerView list = root.findViewById(R.id.recyclerView);
        waitUntil(() -> list.getChildCount() == 1 && files(folder, "fb.mp4").length == 1 && files(folder, "fb.mp4")[0].length() > 0);
        return list.getChildAt(0);
    }

    @Test
    public void aRunningDownloadPausesResumesAndCancels() throws Exception {
        View row = startSlowDownload("https://www.facebook.com/watch/?v=1&slow&size=150000");
        File file = files(folder, "fb.mp4")[0];
        row.findViewById(R.id.imagepause).performClick();
        waitUntil(() -> true);
        Thread.sleep(300);
        long pausedAt = file.length();
        Thread.sleep(500);
        assertEquals(pausedAt, file.length());

        row.findViewById(R.id.imagepause).performClick();
        TextView status = row.findViewById(R.id.downloadStatus);
        waitUntil(() -> "Awesome Download completed".equals(((TextView) ((RecyclerView) root.findViewById(R.id.recyclerView))
                .getChildAt(0).findViewById(R.id.downloadStatus)).getText().toString()));
        assertEquals(150000, file.length());

        file.delete();
        View second = startSlowDownload("https://www.facebook.com/watch/?v=2&slow&size=150000");
        second.findViewById(R.id.cancel).performClick();
        waitUntil(() -> files(folder, "fb.mp4").length == 0);
        RecyclerView list = root.findViewById(R.id.recyclerView);
        waitUntil(() -> list.getChildCount() == 1);
        assertTrue(((TextView) list.getChildAt(0).findViewById(R.id.downloadStatus)).getText().toString().contains("completed"));
    }
}
