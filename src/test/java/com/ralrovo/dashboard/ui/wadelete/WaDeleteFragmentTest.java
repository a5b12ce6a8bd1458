/*
 * Feeds two WhatsApp notifications to ChatService so that chats for Bob and Alice are stored, and
 * drops a recovered image and video into the deleted-media folder. It then opens the dashboard's
 * WA Delete tab, where it taps and long-presses chats and media. Each delete goes through the
 * prompt the page starts, and the test checks the lists, the database and the files. page() finds
 * WaDeleteFragment's child fragments, confirm() plays the prompt's round trip back into the
 * dashboard, and WdTest.until waits out each asynchronous result.
 */
package com.ralrovo.dashboard.ui.wadelete;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Notification;
import android.content.ComponentName;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Process;
import android.provider.Settings;
import android.service.notification.StatusBarNotification;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.developer.whatsdelete.R;
import com.developer.whatsdelete.WdTest;
import com.developer.whatsdelete.activity.ConversationActivity;
import com.developer.whatsdelete.activity.ImagePreview;
import com.developer.whatsdelete.activity.VideoActivity;
import com.developer.whatsdelete.adsprompt.ShowAdsWhatsDeleteMediaPrompt;
import com.developer.whatsdelete.adsprompt.ShowAdsWhatsDeletePrompt;
import com.developer.whatsdelete.fragment.ChatFragment;
import com.developer.whatsdelete.fragment.MediaFragment;
import com.developer.whatsdelete.room.dao.ChatDao;
import com.developer.whatsdelete.service.ChatService;
import com.developer.whatsdelete.utils.Constants;
import com.google.android.material.tabs.TabLayout;
import com.ralrovo.dashboard.DashboardActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.io.FileOutputStream;

@RunWith(RobolectricTestRunner.class)
public class WaDeleteFragmentTest {

    /**
     * Walks the dashboard's fragments to the WaDeleteFragment, then its children to the first
     * fragment of the wanted type, and returns that fragment's recycler. The child's view must
     * already exist.
     */
    private static RecyclerView page(DashboardActivity dashboard, Class<? extends Fragment> type) {
        for (Fragment tab : dashboard.getSupportFragmentManager().getFragments())
            if (tab instanceof WaDeleteFragment)
                for (Fragment f : tab.getChildFragmentManager().getFragments())
                    if (type.isInstance(f)) return f.getView().findViewById(R.id.mRecyclerView);
        // If no matching fragment is found, the test fails with the wanted type's name.
        throw new AssertionError(type.getSimpleName());
    }

    /** The prompt that the page started on the dashboard, confirmed, its result handed back. */
    private static void confirm(DashboardActivity dashboard, Class<? extends Activity> prompt, int ok) {
        dashboard.findViewById(R.id.menu_delete).performClick();
        // The prompt is started for a result, so it is taken from the for-result queue and its
        // class is checked.
        ShadowActivity.IntentForResult asked = shadowOf(dashboard).getNextStartedActivityForResult();
        assertEquals(prompt.getName(), asked.intent.getComponent().getClassName());
        // The prompt is built from the very intent the dashboard sent, so it sees the same extras.
        Activity shown = Robolectric.buildActivity(prompt, asked.intent).setup().get();
        shown.findViewById(ok).performClick();
        // The prompt's result code and data are passed back by hand, keyed by the original intent.
        // Building the prompt on its own delivers nothing to the dashboard.
        shadowOf(dashboard).receiveResult(asked.intent, shadowOf(shown).getResultCode(), shadowOf(shown).getResultIntent());
    }

    @Test
    public void chatsAndRecoveredMediaOpenAndDeleteInTheDashboardTab() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Lists ChatService as an enabled notification listener in secure settings before any
        // screen is opened.
        Settings.Secure.putString(app.getContentResolver(), "enabled_notification_listeners",
                new ComponentName(app, ChatService.class).flattenToString());
        ChatDao dao = WdTest.dao();
        // The service is only created. The notifications below are handed straight to
        // onNotificationPosted, not through a system listener binding.
        ChatService service = Robolectric.buildService(ChatService.class).create().get();
        for (String name : new String[] {"Bob", "Alice"}) {
            Notification n = new Notification.Builder(service, "c").setContentTitle(name).setContentText("Hi " + name).build();
            // Both notifications use package com.whatsapp, id 1 and no tag; only the title and
            // text differ per contact.
            service.onNotificationPosted(new StatusBarNotification("com.whatsapp", "com.whatsapp", 1, null,
                    0, 0, n, Process.myUserHandle(), null, System.currentTimeMillis()));
            // Each chat must be stored before the next is posted, so Bob's is stored before
            // Alice's.
            WdTest.until(() -> dao.fetchChatsOfUser(name) != null);
        }
        File deleted = new File(Constants.getMediaDeletedPath());
        deleted.mkdirs();
        File image = new File(deleted, "IMG-1.jpg"), video = new File(deleted, "VID-1.mp4");
        try (FileOutputStream out = new FileOutputStream(image)) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        video.createNewFile();
        // The video is made a minute older than the image. The grid checks below expect the image
        // at position 0 and the video at position 1.
        video.setLastModified(image.lastModified() - 60000);

        DashboardActivity dashboard = Robolectric.buildActivity(DashboardActivity.class).setup().get();
        ((TabLayout) dashboard.findViewById(com.ralrovo.socialvideo.R.id.tabLayout)).getTabAt(1).select();
        RecyclerView chats = page(dashboard, ChatFragment.class);
        // Rows arrive asynchronously from the database, so the test waits until both chats are
        // shown.
        WdTest.until(() -> chats.getChildCount() == 2);

        // a tap opens the conversation
        WdTest.touch(chats, 0, false);
        Intent open = shadowOf(dashboard).getNextStartedActivityForResult().intent;
        assertEquals(ConversationActivity.class.getName(), open.getComponent().getClassName());
        // Row 0 holds Alice, the chat stored second.
        assertEquals("Alice", open.getStringExtra(ConversationActivity.KEY_USER_NAME));

        // long-press, delete, OK in the prompt: the chat leaves the list and the database
        WdTest.touch(chats, 1, true);
        confirm(dashboard, ShowAdsWhatsDeletePrompt.class, R.id.ok_btn_old);
        // Both Bob's row and his stored chats must be gone, which shows row 1 was Bob.
        WdTest.until(() -> chats.getChildCount() == 1 && dao.fetchChatsOfUser("Bob") == null);
        assertTrue(dao.fetchChatsOfUser("Alice") != null);

        // the media page: a tap on recovered media previews it, a confirmed delete removes it
        dashboard.findViewById(com.ralrovo.socialvideo.R.id.rb_media).performClick();
        RecyclerView grid = page(dashboard, MediaFragment.class);
        WdTest.until(() -> grid.getChildCount() == 2);
        grid.getChildAt(0).findViewById(R.id.ivMedia).performClick();
        assertEquals(ImagePreview.class.getName(),
                shadowOf(dashboard).getNextStartedActivityForResult().intent.getComponent().getClassName());
        grid.getChildAt(1).findViewById(R.id.ivMedia).performClick();
        assertEquals(VideoActivity.class.getName(), shadowOf(dashboard).getNextStartedActivity().getComponent().getClassName());

        WdTest.touch(grid, 0, true);
        // Media deletes use a different prompt class, confirmed through its own ok_btn id.
        confirm(dashboard, ShowAdsWhatsDeleteMediaPrompt.class, R.id.ok_btn);
        WdTest.until(() -> grid.getChildCount() == 1);
        // Only the long-pressed image at row 0 is removed from disk; the video stays.
        assertFalse(image.exists());
        assertTrue(video.exists());
    }
}
