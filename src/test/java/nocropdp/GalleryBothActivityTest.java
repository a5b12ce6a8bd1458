/*
 * Checks GalleryBothActivity's three tabs against a saved folder holding one picture and one
 * video. The first two tabs hide their "no data" view, and the third tab, which has nothing to
 * list, shows it.
 */
package nocropdp;

import static org.junit.Assert.assertEquals;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.galrifen.universal.launcher.MainActivityLauncherTest;
import com.ralrovo.socialvideo.R;
import com.ralrovo.whatsappstatus.apputils.AppUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
public class GalleryBothActivityTest {

    /**
     * Switches the pager to the tab, waits for the background load to finish, and returns the
     * visibility of that page's no-data view.
     */
    private static int emptyListShown(GalleryBothActivity gallery, int tab) throws InterruptedException {
        ViewPager pager = gallery.findViewById(R.id.pager);
        pager.setCurrentItem(tab);
        MainActivityLauncherTest.idle(); // the lists load on AsyncTask's background thread
        return pager.getChildAt(tab).findViewById(R.id.rl_no_data_found).getVisibility();
    }

    @Test
    public void savedPicturesAndVideosAreListedInTheirTabs() throws Exception {
        File saved = new File(AppUtils.STATUS_GALLERY_PATH);
        saved.mkdirs();
        // The files are empty; the tabs are checked only for whether they list anything, so the
        // extensions are what matter here.
        new File(saved, "1.jpg").createNewFile();
        new File(saved, "2.mp4").createNewFile();

        GalleryBothActivity gallery = Robolectric.buildActivity(GalleryBothActivity.class).setup().get();

        assertEquals(View.GONE, emptyListShown(gallery, 0));
        // The saved pictures' page shares its layout with the launcher's home page, whose bars it doesn't show.
        assertEquals(View.GONE, gallery.findViewById(R.id.toolbar_main).getVisibility());
        assertEquals(View.GONE, emptyListShown(gallery, 1));
        // Nothing saved matches the third tab, so its no-data view is the one shown.
        assertEquals(View.VISIBLE, emptyListShown(gallery, 2));
    }
}
