package com.ralrovo.whatsappstatus.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import com.ralrovo.socialvideo.R;
import com.ralrovo.whatsappstatus.activity.splash.ViewAllStories;
import com.ralrovo.whatsappstatus.apputils.AppUtils;
import com.ralrovo.whatsappstatus.fragment.StoryImageFragmentTest;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class StoryActivityTest {

    @Before
    public void emptyFolders() throws Exception {
        StoryImageFragmentTest.emptyFolders();
        File statuses = new File(AppUtils.WHATSAPP_STATUS_DIR);
        statuses.mkdirs();
        String[] names = {"old.jpg", "mid.jpg", "new.jpg"};
        for (int i = 0; i < names.length; i++) {
            File file = new File(statuses, names[i]);
            new FileOutputStream(file).close();
            file.setLastModified(1_700_000_000_000L + i * 60_000L);
        }
    }

    @Test
    public void slideshowStepsThroughTheStatusesAndCloses() {
        StoryActivity story = Robolectric.buildActivity(StoryActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3000 * 2 + 500));
        assertFalse(story.isFinishing());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3000));
        assertTrue(story.isFinishing());
    }

    @Test
    public void viewAllShowsTheStatusesAsAGridNewestFirst() {
        ViewAllStories all = Robolectric.buildActivity(ViewAllStories.class).setup().visible().get();
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView grid = all.findViewById(R.id.all_post);
        assertEquals(3, grid.getAdapter().getItemCount());
        grid.measure(0, 0);
        grid.layout(0, 0, 1080, 1920);
        grid.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent opened = shadowOf(all).getNextStartedActivity();
        assertEquals(StoryShowCaseActivity.class.getName(), opened.getComponent().getClassName());
        assertTrue(opened.getStringExtra("imageuri").endsWith("new.jpg"));
    }
}
