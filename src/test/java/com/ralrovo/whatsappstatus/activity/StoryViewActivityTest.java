/*
 * Exercises the Video Stories tab of the status screen. Once the folder is granted through the
 * picker, the video grid lists only the .mp4 files plus an ad slot. A tapped video opens the
 * player, whose download saves it. Refresh picks up a new video without leaving the tab, and the
 * download menu opens the saved gallery. statuses names the folder that the picker's document tree
 * maps to. videoPage switches tabs and draws frames until the pager has slid over.
 */
package com.ralrovo.whatsappstatus.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.Menu;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.galrifen.universal.whatsappstatus.fragment.StoryVideoFragment;
import com.google.android.material.tabs.TabLayout;
import com.ralrovo.socialvideo.R;
import com.ralrovo.whatsappstatus.fragment.StoryImageFragmentTest;
import com.ralrovo.whatsappstatus.video.VideoActivity;
import com.ralrovo.whatsappstatus.video.VideoActivityTest;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

import sites.SiteStandIn;

import version2.activity.WaStatusActivityTest;

@RunWith(RobolectricTestRunner.class)
public class StoryViewActivityTest {

    @Before
    public void emptyFolders() throws Exception {
        StoryImageFragmentTest.emptyFolders();
        VideoActivityTest.playersKnowTheMedia();
    }

    /** This test's status folder, the one that the folder picker hands back. */
    private static String statuses() {
        // Volume.file turns the document id STATUSES into a path under external storage, so files
        // written there are the ones the Volume provider serves.
        return StoryImageFragmentTest.Volume.file(StoryImageFragmentTest.STATUSES).getPath();
    }

    /** The Video Stories page, once the user has tapped its tab. */
    private static View videoPage(StoryViewActivity screen) {
        ((TabLayout) screen.findViewById(R.id.tabs)).getTabAt(1).select();
        // The pager slides over frame by frame, as the screen draws it.
        View window = screen.getWindow().getDecorView();
        // A bitmap the size of the decor view gives draw a canvas to render each frame onto.
        Canvas frame = new Canvas(Bitmap.createBitmap(window.getWidth(), window.getHeight(), Bitmap.Config.ARGB_8888));
        // 60 frames of 16 ms is about 960 ms. Each draw lets the pager's scroll advance, and
        // without the draws the page switch does not finish.
        for (int i = 0; i < 60; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
            window.draw(frame);
        }
        // The fragment manager also holds the image page and may hold video fragments without a
        // view, so the first StoryVideoFragment that has a view is used.
        for (Fragment page : screen.getSupportFragmentManager().getFragments()) {
            if (page instanceof StoryVideoFragment && page.getView() != null) return page.getView();
        }
        throw new AssertionError("no video page");
    }

    @Test
    public void theVideoPageListsTheVideosAVideoSavedThereIsInSavedAndRefreshKeepsThePage() throws Exception {
        WaStatusActivityTest.write(statuses(), "a.jpg");
        WaStatusActivityTest.write(statuses(), "b.mp4");
        WaStatusActivityTest.write(statuses(), "c.mp4");
        StoryViewActivity screen = Robolectric.buildActivity(StoryViewActivity.class).setup().visible().get();
        StoryImageFragmentTest.grantFolder(screen);
        // grantFolder read the picker as a for-result start. It is dropped here as well, so the
        // next read returns the player's intent.
        shadowOf(screen).getNextStartedActivity(); // the folder picker
        RecyclerView grid = videoPage(screen).findViewById(R.id.all_post);
        // a.jpg is left out, so 3 rows are b.mp4, c.mp4 and one ad slot.
        assertEquals(3, grid.getAdapter().getItemCount()); // the two videos and, unpaid, an ad slot
        grid.measure(0, 0);
        grid.layout(0, 0, 1080, 1920);
        grid.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.civ_adapter).performClick();
        Intent play = shadowOf(screen).getNextStartedActivity();
        assertEquals(VideoActivity.class.getName(), play.getComponent().getClassName());
        VideoActivity viewer = Robolectric.buildActivity(VideoActivity.class, play).setup().get();
        // Saves the played video. The 600 ms idle lets the save finish before the gallery is
        // checked below.
        viewer.findViewById(R.id.rl_download).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));

        Menu bar = ((Toolbar) screen.findViewById(R.id.tb_save_file)).getMenu();
        assertTrue(bar.findItem(R.id.refresh).isVisible() && bar.findItem(R.id.download).isVisible());
        // d.mp4 is added after the listing, so refresh must list anew: 3 videos plus the ad slot
        // make 4. The pager must stay on item 1, the video tab.
        WaStatusActivityTest.write(statuses(), "d.mp4");
        bar.performIdentifierAction(R.id.refresh, 0);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(1, ((ViewPager) screen.findViewById(R.id.pager)).getCurrentItem());
        assertEquals(4, ((RecyclerView) videoPage(screen).findViewById(R.id.all_post)).getAdapter().getItemCount());

        // The download menu opens OwnGallary. Its second fragment is the video list, which should
        // hold the video saved from the player.
        bar.performIdentifierAction(R.id.download, 0);
        OwnGallary saved = Robolectric.buildActivity(OwnGallary.class, shadowOf(screen).getNextStartedActivity()).setup().get();
        RecyclerView videos = saved.getSupportFragmentManager().getFragments().get(1).getView().findViewById(R.id.recycler_View);
        // The gallery lists on a background task, so the test waits for the adapter before
        // counting.
        SiteStandIn.waitUntil(() -> videos.getAdapter() != null);
        assertEquals(3, videos.getAdapter().getItemCount()); // today: header, the saved video, footer
    }

    @Test
    public void withNoVideosTheVideoPageSaysSo() throws Exception {
        // With only an image in the folder, the video page must show its no-status message.
        WaStatusActivityTest.write(statuses(), "a.jpg");
        StoryViewActivity screen = Robolectric.buildActivity(StoryViewActivity.class).setup().visible().get();
        assertEquals(View.VISIBLE, videoPage(screen).findViewById(R.id.tv_no_status).getVisibility());
    }
}
