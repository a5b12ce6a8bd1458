/*
 * Checks that the status tab's radio buttons switch its inner pager between page 1 (trending) and
 * page 0 (recent). It then builds a WAStatusListAdapter over three empty files, clicks the second
 * item, and follows the started intent into StatusPriviewActivity. The preview's title shows the
 * file name and its 1-based place in the list, and paging the preview updates it.
 */
package com.ralrovo.dashboard.ui.wastatus;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.ViewPager;

import com.ralrovo.dashboard.DashboardActivity;
import com.ralrovo.socialvideo.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class WAStatusListAdapterTest {

    @Test
    public void statusPagesAndPreviewPagingThroughTheList() throws Exception {
        DashboardActivity dashboard = Robolectric.buildActivity(DashboardActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        // The status tab's own pager is the one inside its fragment.
        android.view.View statusTab = dashboard.getSupportFragmentManager().getFragments().get(0).getView();
        ViewPager statusPager = statusTab.findViewById(R.id.pager);
        ((RadioButton) statusTab.findViewById(R.id.rb_trending_status)).performClick();
        assertEquals(1, statusPager.getCurrentItem());
        ((RadioButton) statusTab.findViewById(R.id.rb_recent_status)).performClick();
        assertEquals(0, statusPager.getCurrentItem());

        // Empty files in app-private storage are enough, because only paths and names are checked.
        File dir = new File(RuntimeEnvironment.getApplication().getFilesDir(), "statuses");
        dir.mkdirs();
        ArrayList<File> files = new ArrayList<>();
        for (String name : Arrays.asList("a.jpg", "b.jpg", "c.mp4")) {
            File f = new File(dir, name);
            f.createNewFile();
            files.add(f);
        }
        // The same list is passed to the constructor and again to submitList.
        WAStatusListAdapter adapter = new WAStatusListAdapter(dashboard, files, true);
        adapter.submitList(files);
        // A bare FrameLayout serves as the parent, with view type 0.
        WAStatusListAdapter.ListAdapterViewHolder holder = adapter.createViewHolder(new FrameLayout(dashboard), 0);
        // Binding at position 1 ties the holder to b.jpg, so the click opens that file.
        adapter.bindViewHolder(holder, 1);
        holder.getParent_click().performClick();

        Intent opened = shadowOf(dashboard).getNextStartedActivity();
        assertEquals(StatusPriviewActivity.class.getName(), opened.getComponent().getClassName());
        // The path of b.jpg must arrive in the absoluteImgPath extra.
        assertEquals(files.get(1).getPath(), opened.getStringExtra("absoluteImgPath"));
        FragmentActivity preview = Robolectric.buildActivity(StatusPriviewActivity.class, opened).setup().get();
        TextView title = preview.findViewById(R.id.div_tv);
        // The title is the name, two spaces, then position over count, so b.jpg shows as item 2 of
        // 3.
        assertEquals("b.jpg  2/3", title.getText().toString());
        ((ViewPager) preview.findViewById(R.id.viewPager_imgDetail)).setCurrentItem(2);
        // After moving to page index 2 the title reads c.mp4 at 3/3, so it follows the pager.
        assertEquals("c.mp4  3/3", title.getText().toString());
    }
}
