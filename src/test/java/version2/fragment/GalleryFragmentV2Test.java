/*
 * Tests of the gallery page on the main screen: listing downloaded files, the filter buttons,
 * opening each kind of file in its viewer, and multi-select share and delete. Files are written
 * with fixed modified times so the list order is known, newest first. Each listing ends by setting
 * a new adapter, so listed waits for an adapter different from the one seen before. tap records
 * the current adapter, clicks a filter and returns the new count.
 */
package version2.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Looper;
import android.view.View;
import android.widget.GridView;

import com.galrifen.universal.gallery.AppUtils;
import com.ralrovo.socialvideo.R;

import engine.app.ecrypt.MCrypt;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import version2.activity.EditImageActivity;
import version2.activity.MainActivity_V2;
import version2.activity.ReelsActivity;
import version2.activity.VideoActivity;
import version2.activity.ViewersTest;
import version2.adapter.GalleryAdapterV2;

import sites.SiteStandIn;

@RunWith(RobolectricTestRunner.class)
public class GalleryFragmentV2Test {

    /**
     * The modified time is set after writing, because closing the stream would otherwise leave the
     * current time.
     */
    private static File write(File dir, String name, long time) throws Exception {
        File file = new File(dir, name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        file.setLastModified(time);
        return file;
    }

    private static GridView grid(MainActivity_V2 activity) {
        shadowOf(Looper.getMainLooper()).idle();
        // Idles first so pending main-thread work, such as a newly set adapter, is applied before
        // the grid is read.
        return activity.findViewById(R.id.gridview);
    }

    /** Each listing runs on AsyncTask's worker and ends by setting a new adapter: waits for it. */
    private static int listed(MainActivity_V2 activity, Object before) throws InterruptedException {
        SiteStandIn.waitUntil(() -> grid(activity).getAdapter() != null && grid(activity).getAdapter() != before);
        return grid(activity).getAdapter().getCount();
    }

    private static int tap(MainActivity_V2 activity, int id) throws InterruptedException {
        // Remembering the old adapter keeps a stale listing with the same count from passing as
        // the filter's result.
        Object before = grid(activity).getAdapter();
        activity.findViewById(id).performClick();
        return listed(activity, before);
    }

    private static Intent open(MainActivity_V2 activity, GalleryAdapterV2 adapter, int position) {
        adapter.getView(position, null, grid(activity)).findViewById(R.id.img_rel).performClick();
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void listsFiltersSelectsAndOpens() throws Exception {
        ViewersTest.deviceStorage();
        File dir = new File(AppUtils.getDownloadedPath());
        dir.mkdirs();
        // Other tests write into the same Downloads folder, so it is emptied before the four files
        // are added.
        SiteStandIn.clear(dir);
        File video = write(dir, "100fb.mp4", 3_000_000L);
        File image = write(dir, "200insta.jpg", 2_000_000L);
        String reelLink = "/sdcard/reels/clip.mp4";
        // A reel's file name is "Reels" plus the hex of its encrypted path. Opening it must give
        // back reelLink unchanged as "reels_path".
        write(dir, "Reels" + MCrypt.bytesToHex(new MCrypt().encrypt(reelLink)), 1_000_000L);
        write(dir, "250pin.png", 2_500_000L); // no tap opens a .png, so the gallery does not list it

        MainActivity_V2 activity = Robolectric.buildActivity(MainActivity_V2.class,
                new Intent().putExtra("click_value", "app_gallery")).setup().get();
        // By modified time the order is the video (3,000,000), then the image (2,000,000), then
        // the reel (1,000,000). The .png is left out, so 3 are listed, and positions 0, 1 and 2
        // below are video, image and reel.
        assertEquals(3, listed(activity, null));
        // From those 3 files the filters expect 2 videos, 1 image, 1 Facebook and 2 Instagram
        // entries, and show_all brings back all 3.
        assertEquals(2, tap(activity, R.id.Only_Videos));
        assertEquals(1, tap(activity, R.id.Only_Images));
        assertEquals(1, tap(activity, R.id.Only_facebook));
        assertEquals(2, tap(activity, R.id.Only_insta));
        assertEquals(3, tap(activity, R.id.show_all));
        GalleryAdapterV2 adapter = (GalleryAdapterV2) grid(activity).getAdapter();

        Intent intent = open(activity, adapter, 0);
        assertEquals(VideoActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(video.getAbsolutePath(), intent.getStringExtra("video"));
        intent = open(activity, adapter, 1);
        assertEquals(EditImageActivity.class.getName(), intent.getComponent().getClassName());
        intent = open(activity, adapter, 2);
        assertEquals(ReelsActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(reelLink, intent.getStringExtra("reels_path"));

        // A long press starts selection with row 0, and the checkbox adds row 1. The action bar ll
        // must then become visible.
        adapter.getView(0, null, grid(activity)).findViewById(R.id.img_rel).performLongClick();
        adapter.getView(1, null, grid(activity)).findViewById(R.id.checkbox).performClick();
        grid(activity);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.ll).getVisibility());
        activity.findViewById(R.id.shareBtn).performClick();
        Intent share = shadowOf(activity).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND_MULTIPLE, share.getAction());
        // the stream list is emptied after sending; the copy Android makes of it stays
        assertEquals(ViewersTest.handedOn(image), share.getClipData().getItemAt(0).getUri());
        assertEquals(ViewersTest.handedOn(video), share.getClipData().getItemAt(1).getUri());
        assertEquals("image/*", share.getType());
        // Deleting the two selected files leaves only the reel, so 3 - 2 = 1 entry is listed.
        activity.findViewById(R.id.deleteBtn).performClick();
        assertFalse(video.exists());
        assertFalse(image.exists());
        assertEquals(1, grid(activity).getAdapter().getCount());
    }
}
