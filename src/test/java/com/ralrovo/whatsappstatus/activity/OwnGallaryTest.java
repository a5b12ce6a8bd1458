/*
 * Tests the saved-status gallery, whose pages list files from the app folder grouped by day, and
 * checks that leaving galleries before their lists load throws nothing. save creates empty files
 * with a chosen modified time, which decides their day group. laidOut waits for a page's adapter
 * and then lays the list out, so view holders exist for clicks and text checks. The second test
 * holds AsyncTask's serial executor so the scans queue, destroys each screen, then releases the
 * queue and waits for it to drain.
 */
package com.ralrovo.whatsappstatus.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.appcompat.widget.ActionBarContextView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.developer.whatsdelete.activity.ImagePreview;
import com.galrifen.universal.gallery.GalleryViewPager;
import com.ralrovo.socialvideo.R;
import com.ralrovo.whatsappstatus.apputils.AppUtils;
import com.ralrovo.whatsappstatus.fragment.StoryImageFragmentTest;
import com.ralrovo.whatsappstatus.helper.CamScannerUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CountDownLatch;

import sites.SiteStandIn;

@RunWith(RobolectricTestRunner.class)
public class OwnGallaryTest {

    private static void save(String name, long time) throws Exception {
        // An empty file is enough; only the name and the modified time matter for grouping.
        File file = new File(AppUtils.createAppDir(null), name);
        new FileOutputStream(file).close();
        file.setLastModified(time);
    }

    /** Each page lists on AsyncTask's worker and sets its adapter when done: waits for it. */
    private static RecyclerView laidOut(Fragment page) throws InterruptedException {
        RecyclerView list = page.getView().findViewById(R.id.recycler_View);
        SiteStandIn.waitUntil(() -> list.getAdapter() != null);
        // measure(0, 0) measures with unspecified sizes; the fixed 1080x1920 layout creates
        // holders for the visible rows so findViewHolderForAdapterPosition finds them.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        return list;
    }

    @Before
    public void emptyFolders() throws Exception {
        StoryImageFragmentTest.emptyFolders();
    }

    @Test
    public void savedStatusesAreListedByDayAndOpenInTheViewer() throws Exception {
        long now = System.currentTimeMillis();
        // 3 × 24 × 3600000 ms is 259200000 ms, three days back, so the file lands in an older day
        // group than today.
        long threeDaysAgo = now - 3 * 24 * 3600_000L;
        save("today1.jpg", now - 1000);
        save("today2.jpg", now - 2000);
        save("older.jpg", threeDaysAgo);
        // The .mp4 goes to the video page, not the image page.
        save("clip.mp4", now - 3000);

        OwnGallary screen = Robolectric.buildActivity(OwnGallary.class).setup().visible().get();
        shadowOf(Looper.getMainLooper()).idle();
        List<Fragment> pages = screen.getSupportFragmentManager().getFragments();
        RecyclerView images = laidOut(pages.get(0));
        // per day: a header, its images, a footer
        assertEquals(7, images.getAdapter().getItemCount());
        assertEquals("Today", ((TextView) images.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.title)).getText().toString());
        assertEquals(CamScannerUtils.convertDate(Long.toString(threeDaysAgo)),
                ((TextView) images.findViewHolderForAdapterPosition(4).itemView.findViewById(R.id.title)).getText().toString());

        // Position 5 is older.jpg: 4 is the older day's header and 6 is its footer.
        images.findViewHolderForAdapterPosition(5).itemView.performClick();
        Intent opened = shadowOf(screen).getNextStartedActivity();
        assertEquals(ImagePreview.class.getName(), opened.getComponent().getClassName());
        assertEquals(new File(AppUtils.STATUS_GALLERY_PATH, "older.jpg").getAbsolutePath(), opened.getStringExtra("fileuri"));

        RecyclerView videos = laidOut(pages.get(1));
        assertEquals(3, videos.getAdapter().getItemCount()); // today: header, the clip, footer

        // a long press starts the selection; select all counts every listed video
        videos.findViewHolderForAdapterPosition(1).itemView.performLongClick();
        // The selection bar is searched from the decor view; its first CheckBox is the select-all
        // control.
        ActionBarContextView selection = first(screen.getWindow().getDecorView(), ActionBarContextView.class);
        first(selection, CheckBox.class).performClick();
        assertEquals("Selected: 1", selection.getTitle().toString());
    }

    /**
     * Depth-first, parent before children, returning the first view of the type found, or null if
     * there is none.
     */
    private static <T extends View> T first(View view, Class<T> type) {
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        // Views that are not a ViewGroup end the loop at once, since the instanceof check runs
        // before each child is read.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            T found = first(((ViewGroup) view).getChildAt(i), type);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    @Test
    public void leavingAGalleryBeforeItsListsLoadIsSafe() throws Exception {
        save("today1.jpg", System.currentTimeMillis());
        for (Class<? extends Activity> gallery : Arrays.asList(OwnGallary.class, GalleryViewPager.class,
                com.galrifen.universal.whatsappstatus.activity.OwnGallary.class)) {
            // the pages' scans wait on AsyncTask's one worker until the screen is gone
            CountDownLatch left = new CountDownLatch(1);
            AsyncTask.SERIAL_EXECUTOR.execute(() -> {
                try {
                    left.await();
                } catch (InterruptedException ignored) {
                }
            });
            ActivityController<? extends Activity> screen = Robolectric.buildActivity(gallery).setup().visible();
            shadowOf(Looper.getMainLooper()).idle();
            // The screen is destroyed while its scans are still queued.
            screen.pause().stop().destroy();
            left.countDown();
            CountDownLatch scanned = new CountDownLatch(1);
            // The serial executor runs tasks in order, so once this countdown runs, every scan
            // queued before it has finished.
            AsyncTask.SERIAL_EXECUTOR.execute(scanned::countDown);
            scanned.await();
            // Delivers the scans' results to the destroyed screen; the test passes if nothing
            // throws.
            shadowOf(Looper.getMainLooper()).idle();
        }
    }
}
