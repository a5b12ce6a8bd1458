/*
 * Tests the launcher's three-page pager, the home grid of downloads, the buttons that open other
 * screens, and the selection bar that shares and deletes downloads. downloads resets the downloads
 * folder to exactly two one-byte files before the launcher is built. idle pumps the main looper
 * with real pauses so background loads can post their results. Share and delete first start a
 * ShowAdsDialog; confirm builds that dialog from the started intent and presses OK, and the action
 * runs only after that.
 */
package com.galrifen.universal.launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.GridView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.galrifen.universal.fragment.HomeFragment;
import com.galrifen.universal.gallery.AppUtils;
import com.galrifen.universal.gallery.MediaData;
import com.galrifen.universal.insta_dp.InstaDpActivity;
import com.galrifen.universal.mode.ModeActivity;
import com.galrifen.universal.transparent.ShowAdsDialog;
import com.ralrovo.socialvideo.R;

import org.apache.commons.io.FileUtils;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaScannerConnection;

import java.io.File;

import version2.activity.ViewersTest;

@RunWith(RobolectricTestRunner.class)
public class MainActivityLauncherTest {

    /** Runs the main looper for a second, while background loads (AsyncTask) finish. */
    public static void idle() throws InterruptedException {
        // Twenty rounds of 50 ms give worker threads about a second of real time. A load that
        // takes longer makes later counts fail.
        for (int i = 0; i < 20; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /** Leaves only the named files in the downloads folder, where the home screen lists them. */
    private static File downloads(String first, String second) throws Exception {
        ViewersTest.deviceStorage();
        File downloads = new File(AppUtils.getDownloadedPath());
        // Removes the folder and everything in it, ignoring a missing folder; writeByteArrayToFile
        // then creates it again with the parents.
        FileUtils.deleteQuietly(downloads);
        FileUtils.writeByteArrayToFile(new File(downloads, first), new byte[]{1});
        FileUtils.writeByteArrayToFile(new File(downloads, second), new byte[]{1});
        return downloads;
    }

    @Test
    public void pagesHomeListsDownloadsAndItsButtonsOpenTheirScreens() throws Exception {
        downloads("one_insta.jpg", "two_fb.mp4");

        MainActivityLauncher launcher = Robolectric.buildActivity(MainActivityLauncher.class).setup().visible().get();
        idle();
        ViewPager pager = launcher.findViewById(R.id.viewpager);
        assertEquals(3, pager.getAdapter().getCount());
        // Page 1 is the home page, which holds the downloads grid.
        pager.setCurrentItem(1);
        idle();
        GridView grid = launcher.findViewById(R.id.gridview);
        // Two downloads and, while unpaid, one ad tile.
        assertEquals(3, grid.getAdapter().getCount());

        launcher.findViewById(R.id.linear_instadp).performClick();
        // getNextStartedActivity consumes each started intent, so every click is checked straight
        // after it, in order.
        assertEquals(InstaDpActivity.class.getName(), shadowOf(launcher).getNextStartedActivity().getComponent().getClassName());
        launcher.findViewById(R.id.info_image).performClick();
        assertEquals(ModeActivity.class.getName(), shadowOf(launcher).getNextStartedActivity().getComponent().getClassName());
        launcher.findViewById(R.id.setting).performClick();
        assertEquals(SettingFragmentActivity.class.getName(), shadowOf(launcher).getNextStartedActivity().getComponent().getClassName());
    }

    /** Opens the prompt the home screen started and presses its OK button. */
    private static void confirm(MainActivityLauncher launcher) throws InterruptedException {
        Intent prompt = shadowOf(launcher).getNextStartedActivity();
        assertEquals(ShowAdsDialog.class.getName(), prompt.getComponent().getClassName());
        // The dialog is built as its own activity, and its OK button lets the launcher go on with
        // the pending action. idle then runs that action.
        Robolectric.buildActivity(ShowAdsDialog.class, prompt).setup().get().findViewById(R.id.ok_btn).performClick();
        idle();
    }

    @Test
    public void homeSelectsSharesAndDeletesDownloads() throws Exception {
        File downloads = downloads("one_insta.jpg", "two_fb.jpg");
        File first = new File(downloads, "one_insta.jpg");
        File second = new File(downloads, "two_fb.jpg");

        MainActivityLauncher launcher = Robolectric.buildActivity(MainActivityLauncher.class).setup().visible().get();
        idle();
        ((ViewPager) launcher.findViewById(R.id.viewpager)).setCurrentItem(1);
        idle();
        HomeFragment home = null;
        for (androidx.fragment.app.Fragment f : launcher.getSupportFragmentManager().getFragments()) {
            if (f instanceof HomeFragment) home = (HomeFragment) f;
        }
        GridView grid = launcher.findViewById(R.id.gridview);
        // The test takes row 0 when it lists the first download, and row 2 otherwise, so the two
        // downloads are at rows 0 and 2.
        int row = home.adapterList.mGalleryList.get(0).getPath().equals(first.getPath()) ? 0 : 2;
        assertTrue(launcher.findViewById(R.id.remove_toolbar).isShown());
        assertFalse("the selection bar waits for a long press", launcher.findViewById(R.id.long_del_share).isShown());
        // getView builds a fresh row from the adapter, and the long click goes to that row's
        // img_rel, not to a laid-out child of the grid.
        home.adapterList.getView(row, null, grid).findViewById(R.id.img_rel).performLongClick();
        idle();
        assertTrue(launcher.findViewById(R.id.share_video).isShown());
        assertFalse(launcher.findViewById(R.id.remove_toolbar).isShown());
        assertEquals("1 Item Selected", ((TextView) launcher.findViewById(R.id.home_count)).getText().toString());

        launcher.findViewById(R.id.share_video).performClick();
        confirm(launcher);
        // After confirm, the next started intent is the chooser, which wraps the send intent.
        Intent shared = shadowOf(launcher).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND_MULTIPLE, shared.getAction());
        assertEquals("image/*", shared.getType());
        assertEquals(ViewersTest.handedOn(first), shared.getClipData().getItemAt(0).getUri());
        assertTrue("sharing keeps the file", first.exists());

        launcher.findViewById(R.id.delete_video).performClick();
        confirm(launcher);
        assertFalse(first.exists());
        assertTrue(second.exists());
        // The deleted path is passed to the media scanner, so the media index can drop it.
        assertTrue(ShadowMediaScannerConnection.getSavedPaths().contains(first.getPath()));
        // The deleted download must also be gone from the adapter's list, not just from the disk.
        for (MediaData shown : home.adapterList.mGalleryList) {
            assertNotEquals(first.getPath(), shown.getPath());
        }
    }
}
