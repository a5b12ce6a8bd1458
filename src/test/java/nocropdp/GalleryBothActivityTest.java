package nocropdp;

import static org.junit.Assert.assertEquals;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.ralrovo.socialvideo.R;
import com.ralrovo.whatsappstatus.apputils.AppUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
public class GalleryBothActivityTest {

    private static int listed(GalleryBothActivity gallery, int tab) {
        ((ViewPager) gallery.findViewById(R.id.pager)).setCurrentItem(tab);
        ShadowLooper.idleMainLooper();
        View page = ((ViewPager) gallery.findViewById(R.id.pager)).getChildAt(tab);
        return ((RecyclerView) page.findViewById(R.id.recycler_View)).getAdapter().getItemCount();
    }

    @Test
    public void savedPicturesAndVideosAreListedInTheirTabs() throws Exception {
        File saved = new File(AppUtils.STATUS_GALLERY_PATH);
        saved.mkdirs();
        new File(saved, "1.jpg").createNewFile();
        new File(saved, "2.jpg").createNewFile();
        new File(saved, "3.mp4").createNewFile();

        GalleryBothActivity gallery = Robolectric.buildActivity(GalleryBothActivity.class).setup().get();

        assertEquals(2, listed(gallery, 0));
        assertEquals(1, listed(gallery, 1));
        assertEquals(0, listed(gallery, 2));
    }
}
