package com.galrifen.universal.launcher;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.GridView;

import androidx.viewpager.widget.ViewPager;

import com.galrifen.universal.gallery.AppUtils;
import com.galrifen.universal.insta_dp.InstaDpActivity;
import com.galrifen.universal.mode.ModeActivity;
import com.ralrovo.socialvideo.R;

import org.apache.commons.io.FileUtils;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
public class MainActivityLauncherTest {

    private static void idle() throws InterruptedException {
        for (int i = 0; i < 20; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void pagesHomeListsDownloadsAndItsButtonsOpenTheirScreens() throws Exception {
        Robolectric.setupContentProvider(com.squareup.picasso.PicassoProvider.class);
        File downloads = new File(AppUtils.getDownloadedPath());
        FileUtils.deleteQuietly(downloads);
        downloads.mkdirs();
        FileUtils.writeByteArrayToFile(new File(downloads, "one_insta.jpg"), new byte[]{1});
        FileUtils.writeByteArrayToFile(new File(downloads, "two_fb.mp4"), new byte[]{1});

        MainActivityLauncher launcher = Robolectric.buildActivity(MainActivityLauncher.class).setup().visible().get();
        idle();
        ViewPager pager = launcher.findViewById(R.id.viewpager);
        assertEquals(3, pager.getAdapter().getCount());
        pager.setCurrentItem(1);
        idle();
        GridView grid = launcher.findViewById(R.id.gridview);
        // Two downloads and, while unpaid, one ad tile.
        assertEquals(3, grid.getAdapter().getCount());

        launcher.findViewById(R.id.linear_instadp).performClick();
        assertEquals(InstaDpActivity.class.getName(), shadowOf(launcher).getNextStartedActivity().getComponent().getClassName());
        launcher.findViewById(R.id.info_image).performClick();
        assertEquals(ModeActivity.class.getName(), shadowOf(launcher).getNextStartedActivity().getComponent().getClassName());
        launcher.findViewById(R.id.setting).performClick();
        assertEquals(SettingFragmentActivity.class.getName(), shadowOf(launcher).getNextStartedActivity().getComponent().getClassName());
    }
}
