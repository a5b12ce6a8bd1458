/*
 * Seeds the WhatsApp status folder with three files and opens StoryViewActivity to check its two
 * tab titles and the item counts of their grids. It then opens NotificationStoryActivity as if
 * launched from a notification, pages forward and saves the shown story. Finally it checks that
 * OwnGallary lists the saved file first. The steps share the filesystem: the seeded statuses feed
 * both viewers, and the file the notification screen saves is the one the gallery must show.
 */
package com.galrifen.universal.whatsappstatus.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static com.galrifen.universal.launcher.MainActivityLauncherTest.idle;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import org.robolectric.RuntimeEnvironment;
import androidx.viewpager.widget.ViewPager;

import com.galrifen.universal.gallery.AppUtils;
import com.galrifen.universal.whatsappstatus.adapter.StoryViewPagerAdapter;
import com.galrifen.universal.whatsappstatus.fragment.SavedImageStory;
import com.google.android.material.tabs.TabLayout;
import com.ralrovo.socialvideo.R;

import org.apache.commons.io.FileUtils;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.io.FileOutputStream;

@RunWith(RobolectricTestRunner.class)
public class StoryViewActivityTest {

    /**
     * Reaches a tab's RecyclerView through the fragment the pager adapter holds for that position.
     * This only works after the activity is set up and that fragment's view exists, because
     * getView() is null before then.
     */
    private static RecyclerView grid(StoryViewActivity activity, int tab) {
        ViewPager pager = activity.findViewById(R.id.pager);
        return ((StoryViewPagerAdapter) pager.getAdapter()).getItem(tab).getView().findViewById(R.id.all_post);
    }

    @Test
    public void tabsListStatusesNotificationStorySavesAndGalleryShowsIt() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // Two AppUtils classes are used here: the fully qualified one gives the status path and
        // the imported one gives the app's main directory.
        File statuses = new File(com.galrifen.universal.whatsappstatus.AppUtils.getWHATSAPP_STATUS_PATH(context));
        // Both folders are wiped first, so files left by earlier tests cannot change the grid
        // counts or the saved-file count.
        FileUtils.deleteQuietly(statuses);
        FileUtils.deleteQuietly(new File(AppUtils.getAppMainDir()));
        statuses.mkdirs();
        String[] names = {"a.jpg", "b.jpg", "c.mp4"};
        for (int i = 0; i < names.length; i++) {
            File file = new File(statuses, names[i]);
            try (FileOutputStream out = new FileOutputStream(file)) {
                // Every file, c.mp4 included, holds the bytes of a 4x4 JPEG.
                Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
            }
            // Modification times step one hour apart from a fixed base: a.jpg gets
            // 1_700_000_000_000 ms, b.jpg 1_700_003_600_000 and c.mp4 1_700_007_200_000. This
            // makes a.jpg the oldest and c.mp4 the newest.
            file.setLastModified(1_700_000_000_000L + i * 3_600_000L);
        }

        StoryViewActivity story = Robolectric.buildActivity(StoryViewActivity.class).setup().visible().get();
        idle();
        TabLayout tabs = story.findViewById(R.id.tabs);
        assertEquals("Image Stories", tabs.getTabAt(0).getText().toString());
        assertEquals("Video Stories", tabs.getTabAt(1).getText().toString());
        // Unpaid, the image grid carries an ad slot at position 1 besides the three statuses.
        assertEquals(4, grid(story, 0).getAdapter().getItemCount());
        assertEquals(1, grid(story, 1).getAdapter().getItemCount());

        // The notification screen is built after this grant, so it starts with read access to
        // external storage.
        shadowOf((Application) context).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        NotificationStoryActivity notification = Robolectric.buildActivity(NotificationStoryActivity.class,
                new Intent().putExtra("position", 0).putExtra("isNotification", true).putExtra("latestFiles", 2)).setup().get();
        idle();
        TextView date = notification.findViewById(R.id.date);
        String first = date.getText().toString();
        notification.findViewById(R.id.next).performClick();
        // The date label is the only change observed after next. The check relies on neighbouring
        // stories showing different dates, which the hour-apart modification times provide.
        assertNotEquals(first, date.getText().toString());
        notification.findViewById(R.id.fab_save).performClick();
        // The save lands in the "WhatsApp story M24" subfolder of the main directory. That
        // directory was wiped above, so exactly one file means exactly one save.
        File[] saved = new File(AppUtils.getAppMainDir(), "WhatsApp story M24").listFiles();
        assertEquals(1, saved.length);

        OwnGallary gallery = Robolectric.buildActivity(OwnGallary.class).setup().visible().get();
        idle();
        SavedImageStory images = (SavedImageStory) gallery.getSupportFragmentManager().getFragments().get(0);
        // The gallery's first fragment must list the saved file as the first item of its first
        // group.
        assertEquals(saved[0].getAbsolutePath(), images.adapterList.mGalleryList.get(0).get(0).getPath());
    }
}
