/*
 * Robolectric tests for the chat list and conversation screens over a real Room database. Rows are
 * inserted through the DAO, the screens are built, and WdTest.until waits for the lists to fill.
 * Every delete goes through the prompt activity, which the tests confirm by handing back
 * RESULT_OK, and then both the visible list and the DAO are checked.
 */
package com.developer.whatsdelete.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.developer.whatsdelete.R;
import com.developer.whatsdelete.WdTest;
import com.developer.whatsdelete.adsprompt.ShowAdsWhatsDeletePrompt;
import com.developer.whatsdelete.room.dao.ChatDao;
import com.developer.whatsdelete.room.entity.Chat;
import com.developer.whatsdelete.room.entity.Conversation;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

import io.reactivex.plugins.RxJavaPlugins;

@RunWith(RobolectricTestRunner.class)
public class ChatActivityTest {

    /**
     * Builds a room whose messages all share its time. A trailing "!" marks a deleted message and
     * is stripped, so "Secret!" becomes the deleted message "Secret"; the last text becomes the
     * room's preview.
     */
    private static Chat room(String name, long time, String... texts) {
        ArrayList<Conversation> all = new ArrayList<>();
        for (String text : texts) {
            Conversation c = new Conversation();
            c.setMessage(text.replace("!", ""));
            c.setTime(time);
            c.setDeleted(text.endsWith("!"));
            all.add(c);
        }
        Chat chat = new Chat();
        chat.setName(name);
        chat.setTime(time);
        chat.setAllMessages(all);
        chat.setLastMessage(all.get(all.size() - 1).getMessage());
        return chat;
    }

    /**
     * Reads the user name shown in the laid-out row at that child index.
     */
    private static String name(RecyclerView list, int row) {
        return ((TextView) list.getChildAt(row).findViewById(R.id.tvUserName)).getText().toString();
    }

    @Test
    public void listsRoomsNewestFirstOpensOneAndDeletesASelectedRoom() {
        ChatDao dao = WdTest.dao();
        dao.insertMessage(room("Bob", 1000, "Lunch?"));
        dao.insertMessage(room("Alice", 2000, "Hi", "Secret!"));

        Activity chats = Robolectric.buildActivity(ChatActivity.class).setup().get();
        RecyclerView list = chats.findViewById(R.id.mRecyclerView);
        WdTest.until(() -> list.getChildCount() == 2);
        // Alice's time of 2000 is later than Bob's 1000, so she is listed first.
        assertEquals("Alice", name(list, 0));
        assertEquals("Bob", name(list, 1));

        // a tap opens the conversation; the deleted message is shown in red
        WdTest.touch(list, 0, false);
        // The tap launches the conversation for a result, and its intent is replayed into a real
        // ConversationActivity.
        Intent open = shadowOf(chats).getNextStartedActivityForResult().intent;
        Activity conversation = Robolectric.buildActivity(ConversationActivity.class, open).setup().get();
        RecyclerView messages = conversation.findViewById(R.id.mRecyclerView);
        WdTest.until(() -> messages.getChildCount() == 2);
        // Child 1 is Alice's second message, the one marked deleted.
        TextView secret = messages.getChildAt(1).findViewById(R.id.tv_conversation);
        assertEquals("Secret", secret.getText().toString());
        assertEquals(conversation.getColor(android.R.color.holo_red_dark), secret.getCurrentTextColor());
        assertEquals(Color.BLACK, ((TextView) messages.getChildAt(0).findViewById(R.id.tv_conversation)).getCurrentTextColor());

        // long-press selects Bob, delete asks first, the confirmed prompt removes the room
        WdTest.touch(list, 1, true);
        chats.findViewById(R.id.menu_delete).performClick();
        ShadowActivity.IntentForResult prompt = shadowOf(chats).getNextStartedActivityForResult();
        assertEquals(ShowAdsWhatsDeletePrompt.class.getName(), prompt.intent.getComponent().getClassName());
        // Returning RESULT_OK to the chat list is how the prompt's confirmation arrives.
        shadowOf(chats).receiveResult(prompt.intent, Activity.RESULT_OK, null);
        // The wait requires both the list row and the stored room to be gone.
        WdTest.until(() -> list.getChildCount() == 1 && dao.fetchChatsOfUser("Bob") == null);
        assertEquals("Alice", name(list, 0));
    }

    /** After a rotation, a confirmed delete still reaches the chat page and removes the room. */
    @Test
    public void aRecreatedScreenStillDeletesASelectedRoom() {
        ChatDao dao = WdTest.dao();
        dao.insertMessage(room("Bob", 1000, "Lunch?"));
        dao.insertMessage(room("Alice", 2000, "Hi"));

        // recreate rebuilds the activity as a configuration change would, and the later result
        // goes to the new instance.
        Activity chats = Robolectric.buildActivity(ChatActivity.class).setup().recreate().get();
        RecyclerView list = chats.findViewById(R.id.mRecyclerView);
        WdTest.until(() -> list.getChildCount() == 2);
        WdTest.touch(list, 1, true);
        chats.findViewById(R.id.menu_delete).performClick();
        ShadowActivity.IntentForResult prompt = shadowOf(chats).getNextStartedActivityForResult();
        assertEquals(ShowAdsWhatsDeletePrompt.class.getName(), prompt.intent.getComponent().getClassName());
        shadowOf(chats).receiveResult(prompt.intent, Activity.RESULT_OK, null);
        WdTest.until(() -> list.getChildCount() == 1 && dao.fetchChatsOfUser("Bob") == null);
        assertEquals("Alice", name(list, 0));
    }

    @After
    public void tearDown() {
        // Removes the schedule handler that the last test installs, so it cannot hold Rx work in
        // other tests.
        RxJavaPlugins.reset();
    }

    @Test
    public void aConfirmedDeleteRemovesTheSelectedMessageEveryTime() {
        ChatDao dao = WdTest.dao();
        // Four messages, so three deletes of the top row leave only "Four".
        dao.insertMessage(room("Alice", 1000, "One", "Two", "Three", "Four"));
        Activity conversation = Robolectric.buildActivity(ConversationActivity.class,
                new Intent().putExtra(ConversationActivity.KEY_USER_NAME, "Alice")).setup().get();
        RecyclerView messages = conversation.findViewById(R.id.mRecyclerView);
        WdTest.until(() -> messages.getChildCount() == 4);
        // As on a phone, the background work may start only once the main thread is done with the result.
        AtomicBoolean handling = new AtomicBoolean();
        // Wraps every scheduled Rx task so that it spins until the flag is cleared, which happens
        // once receiveResult has returned.
        RxJavaPlugins.setScheduleHandler(work -> () -> {
            while (handling.get()) Thread.yield();
            work.run();
        });
        for (int left = 3; left > 0; left--) {
            // A copy of the counter for the lambda, which needs an effectively final value; the
            // passes expect 3, then 2, then 1 messages.
            int n = left;
            WdTest.touch(messages, 0, true);
            conversation.findViewById(R.id.menu_delete).performClick();
            ShadowActivity.IntentForResult prompt = shadowOf(conversation).getNextStartedActivityForResult();
            handling.set(true);
            shadowOf(conversation).receiveResult(prompt.intent, Activity.RESULT_OK, null);
            handling.set(false);
            // Each pass waits for both the stored room and the visible list to shrink to n before
            // the next delete.
            WdTest.until(() -> dao.fetchChatsOfUser("Alice").getAllMessages().size() == n && messages.getChildCount() == n);
        }
        assertEquals("Four", dao.fetchChatsOfUser("Alice").getAllMessages().get(0).getMessage());
    }
}
