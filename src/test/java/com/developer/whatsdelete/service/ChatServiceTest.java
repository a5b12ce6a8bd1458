/*
 * Drives ChatService as a notification listener under Robolectric. Each post() builds a
 * notification packaged as com.whatsapp and hands it straight to onNotificationPosted, and the
 * test then polls ChatDao until the service has stored it. After two ordinary messages, a third
 * carrying the deletion notice must leave the earlier text stored and flag the latest message as
 * deleted. It must also raise an alert whose tap leads to ChatActivity. The service field is read
 * by post(), so it must be set before the first post.
 */
package com.developer.whatsdelete.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.os.Process;
import android.service.notification.StatusBarNotification;

import com.developer.whatsdelete.WdTest;
import com.developer.whatsdelete.activity.ChatActivity;
import com.developer.whatsdelete.room.dao.ChatDao;
import com.developer.whatsdelete.room.entity.Chat;
import com.developer.whatsdelete.room.entity.Conversation;
import com.ralrovo.whatsappstatus.activity.splash.SplashActivityTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ChatServiceTest {

    private ChatService service;

    /**
     * Uses package com.whatsapp, id 1 and the current time as post time; the channel id "c" is
     * arbitrary, since nothing below checks it.
     */
    private void post(String title, String text) {
        Notification n = new Notification.Builder(service, "c").setContentTitle(title).setContentText(text).build();
        service.onNotificationPosted(new StatusBarNotification("com.whatsapp", "com.whatsapp", 1, null,
                0, 0, n, Process.myUserHandle(), null, System.currentTimeMillis()));
    }

    /**
     * Returns 0 while no chat for Alice exists yet, so until() can poll before the service has
     * written anything.
     */
    private static int count(ChatDao dao) {
        Chat chat = dao.fetchChatsOfUser("Alice");
        return chat == null ? 0 : chat.getAllMessages().size();
    }

    @Test
    public void whatsAppMessagesAreKeptAndADeletedOneIsMarkedAndNotified() throws Exception {
        ChatDao dao = WdTest.dao();
        service = Robolectric.buildService(ChatService.class).create().get();
        NotificationManager nm = (NotificationManager) service.getSystemService(Context.NOTIFICATION_SERVICE);

        post("Alice", "Hi there");
        // Waiting for each row before the next post keeps the stored messages in posting order,
        // which the index checks below rely on.
        WdTest.until(() -> count(dao) == 1);
        post("Alice", "See you at 6");
        WdTest.until(() -> count(dao) == 2);
        post("Alice", "This message was deleted");
        // After the deletion notice the test waits for the alert it must raise, not for a row
        // count.
        WdTest.until(() -> !shadowOf(nm).getAllNotifications().isEmpty());

        assertEquals(1, dao.fetchChatRooms().size());
        List<Conversation> messages = dao.fetchChatsOfUser("Alice").getAllMessages();
        assertEquals("Hi there", messages.get(0).getMessage());
        assertFalse(messages.get(0).isDeleted());
        assertEquals("See you at 6", messages.get(1).getMessage());
        // The message flagged as deleted is the latest one before the notice, while the first
        // stays unflagged.
        assertTrue(messages.get(1).isDeleted());
        Notification shown = shadowOf(nm).getAllNotifications().get(0);
        assertEquals("Alice has deleted a message", shown.extras.getString(Notification.EXTRA_TITLE));

        // tapping it opens the app on WhatsDelete's chats
        shown.contentIntent.send();
        // send() queues the start on the main looper, so the looper must be idled before the
        // started activity can be read.
        shadowOf(Looper.getMainLooper()).idle();
        // openedFrom is applied to the intent the notification started, and its result must name
        // ChatActivity without the IS_FROM_NOTI extra.
        Intent opened = SplashActivityTest.openedFrom(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        assertEquals(ChatActivity.class.getName(), opened.getComponent().getClassName());
        assertFalse(opened.hasExtra(ChatActivity.IS_FROM_NOTI));
    }
}
