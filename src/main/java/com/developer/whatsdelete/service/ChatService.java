package com.developer.whatsdelete.service;

import android.annotation.SuppressLint;
import android.app.Notification;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Icon;
import android.os.Build;
import android.os.Bundle;
import android.os.IBinder;
import android.provider.Settings;
import android.service.notification.NotificationListenerService;
import android.service.notification.StatusBarNotification;
import android.util.Log;

import com.developer.whatsdelete.R;
import com.developer.whatsdelete.room.entity.Chat;
import com.developer.whatsdelete.room.entity.Conversation;
import com.developer.whatsdelete.room.repository.Repository;
import com.developer.whatsdelete.utils.Constants;
import com.developer.whatsdelete.utils.DeletePreferences;
import com.google.gson.Gson;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

/**
 * Watches posted notifications and keeps every message text per conversation title. When a message
 * is later replaced by a deletion notice, the earlier text is still stored.
 */
@SuppressLint("OverrideAbstract")

public class ChatService extends NotificationListenerService
{
    private DeletePreferences mPreference;

    /**
     * True when the user has given this listener notification access.
     */
    public static boolean isEnabled(Context context) {
        String enabledListeners = Settings.Secure.getString(context.getContentResolver(),
                "enabled_notification_listeners");
        return enabledListeners != null
                && enabledListeners.contains(new ComponentName(context, ChatService.class).flattenToString());
    }

    @Override
    public IBinder onBind(Intent intent) {


        return super.onBind(intent);
    }

    @Override
    public void onCreate()
    {
        super.onCreate();
        mPreference = new DeletePreferences(getApplicationContext());
        Log.d("ChatService", "Test onCreate hi on servicesss");
        sendBroadcast(new Intent("com.ralrovo.settings.notification.action"));
    }

    @Override
    public void onListenerConnected() {
        super.onListenerConnected();
    }

    @Override
    public void onListenerDisconnected() {
        super.onListenerDisconnected();
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
    }

    private byte[] getByteFromDP(Bitmap d)
    {
        ByteArrayOutputStream stream = new ByteArrayOutputStream();
        // The quality argument is ignored for PNG, so the stored avatar is lossless and can be
        // large.
        d.compress(Bitmap.CompressFormat.PNG, 100, stream);
        return stream.toByteArray();
    }

    @SuppressLint("CheckResult")
    @Override
    public void onNotificationPosted(StatusBarNotification sbn) 
    {
        try {
            super.onNotificationPosted(sbn);
            // While preferences are not yet created, notifications are still processed. Only an
            // explicitly disabled setting stops them.
            if (mPreference != null && !mPreference.isChatDeleteServiceEnabled())
                return;
            // skip group summary notifications
            if ((sbn.getNotification().flags & Notification.FLAG_GROUP_SUMMARY) != 0)
                return;
            // Only this package's notifications are recorded. Notification.extras is available
            // only from KitKat on.
            if (sbn.getPackageName().equals("com.whatsapp") && Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {

                Bitmap d;
                Bundle extras = sbn.getNotification().extras;

                CharSequence[] result = extras.getCharSequenceArray(Notification.EXTRA_TEXT_LINES);
                Arrays.toString(extras.getCharSequenceArray("android.textLines"));

                // The title serves as the chatRooms primary key, so two chats showing the same
                // display name share one row.
                String conversationTitle = extras.getString("android.title");

                String Conversationmsg = "";
                if (extras.getCharSequence("android.text") != null)
                    Conversationmsg = extras.getCharSequence("android.text").toString();


                // A missing icon returns null without throwing, so d can stay null. That is why avatar
                // is null-checked before it is stored.
                try {
                    d = (Bitmap) extras.get("android.largeIcon"); // not always a Bitmap, so fall back below
                } catch (Exception e) {
                    try {
                        d =  ((BitmapDrawable) ((Icon) extras.get("android.largeIcon")).loadDrawable(this)).getBitmap(); // sometimes it return bitmap as Icon
                    }
                    catch (Exception e1)
                    {
                        d = BitmapFactory.decodeResource(getResources(), R.drawable.user_icon); // default avatar when no icon could be read
                    }
                }

                // Kept in a final local that the asynchronous callbacks below read after this
                // method returns.
                final Bitmap avatar = d;

                if (conversationTitle != null && Conversationmsg != null) {

                    System.out.println("printing me first message ["+conversationTitle+ "] & [" +Conversationmsg+"]");

                    // These titles and texts come from the app's own status, backup and
                    // web-session notices, not from chats, so they are not stored.
                    if (conversationTitle.equals("WhatsApp") ||
                            conversationTitle.equals("WhatsApp Web") ||
                            conversationTitle.equals("Finished backup") ||
                            conversationTitle.equals("Backup in progress") ||
                            conversationTitle.equals("Backup paused") ||
                            Conversationmsg.equals("Checking for new messages") ||
                            Conversationmsg.equals("WhatsApp Web is currently active") ||
                            Conversationmsg.equals("Tap for more info") ||
                            Conversationmsg.equals("Waiting for Wi-Fi") ||
                            Conversationmsg.equals("You")
                    ) {
                        return;
                    }


                    // A deletion notice replaces the original text in the notification. Instead of
                    // storing it, the newest stored message for this title is marked deleted.
                    if (Conversationmsg.equals("This message was deleted")) {
                        Repository.openRepository(getApplicationContext()).allConversationsOfUser(conversationTitle).subscribeOn(Schedulers.io()).observeOn(Schedulers.io()).subscribe(new Observer<String>() {
                            @Override
                            public void onSubscribe(Disposable d) {

                            }

                            @Override
                            public void onNext(String t) {
                                Gson gson = new Gson();
                                List<Conversation> conversation = Constants.dSerializeJson(t, gson);
                                int size = conversation.size();
                                // An empty stored list makes size - 1 equal -1, and get throws.
                                Conversation conversationToBeUpdated = conversation.get(size - 1);// the last stored message is taken as the deleted one
                                conversationToBeUpdated.setDeleted(true);
                                String newConversation = gson.toJson(conversation);
                                // Written synchronously from this callback through the repository,
                                // not through its background helpers.
                                Repository.openRepository(getApplicationContext()).updateConversationsOfUser(newConversation, conversationTitle);

                                // The deleted flag is saved even when delete alerts are off; only
                                // the user-facing notification is skipped.
                                if (!mPreference.isNotifyOnChatDelete())
                                    return;

                                Completable.fromAction(() -> showDeleteMessageNotification(conversationTitle))
                                        .subscribeOn(Schedulers.io())
                                        .observeOn(AndroidSchedulers.mainThread())
                                        .subscribe(() -> {

                                        });
                            }

                            private void showDeleteMessageNotification(String title) throws Exception
                            {
                                Constants.showDeleteMessageNotification(getApplicationContext(), title + " " + getResources().getString(R.string.has_deleted_msg), getResources().getString(R.string.tap_to_view_msg), title);
                            }


                            @Override
                            public void onError(Throwable e) {
                            }

                            @Override
                            public void onComplete() {

                            }
                        });
                    } else {
                        // Copied into a final local so the anonymous subscriber can capture it.
                        final String message = Conversationmsg;

                        Repository.openRepository(getApplicationContext()).loadChatofUser(conversationTitle).subscribeOn(Schedulers.io()).observeOn(Schedulers.io()).subscribe(new Observer<Chat>() {


                            // Builds the first row for a title: one non-deleted message, with the
                            // current time used for both the message and the chat.
                            private void insertNewChat(String message, String conversationTitle, ObservableEmitter<Void> emitter) throws Exception
                            {
                                ArrayList<Conversation> chats = new ArrayList<>();

                                Conversation conversation = new Conversation();
                                conversation.setMessage(message);
                                conversation.setTime(System.currentTimeMillis());
                                conversation.setDeleted(false);
                                chats.add(conversation);

                                Chat chat = new Chat();
                                chat.setName(conversationTitle);
                                chat.setAllMessages(chats);
                                chat.setLastMessage(message);
                                chat.setTime(System.currentTimeMillis());
                                if (avatar != null)
                                    chat.setDp(getByteFromDP(avatar));

                                Repository.openRepository(getApplicationContext()).insert(chat);

                                emitter.onComplete();
                            }

                            @Override
                            public void onSubscribe(Disposable d) {

                            }

                            @Override
                            public void onNext(Chat t) {
                                // A repeat posting of the same latest text is ignored, so a
                                // refreshed notification does not add a duplicate message.
                                if (t.getLastMessage().equals(message))
                                    return;

                                // Copies the stored messages and appends the new one. The whole
                                // row is then written back under the same name, so the DAO's
                                // insert must replace the existing row.
                                ArrayList<Conversation> allConversations = new ArrayList<>();
                                for (Conversation conversation : t.getAllMessages())
                                {
                                    allConversations.add(conversation);
                                }

                                Conversation conversation = new Conversation();
                                conversation.setMessage(message);
                                conversation.setDeleted(false);
                                conversation.setTime(System.currentTimeMillis());
                                allConversations.add(conversation);

                                Chat chat = new Chat();
                                chat.setName(conversationTitle);
                                chat.setAllMessages(allConversations);
                                chat.setLastMessage(message);
                                chat.setTime(System.currentTimeMillis());
                                if (avatar != null)
                                    chat.setDp(getByteFromDP(avatar));

                                Repository.openRepository(getApplicationContext()).insert(chat);
                            }

                            // When loading the stored chat for this title fails, a new chat
                            // holding only this message is created instead.
                            @Override
                            public void onError(Throwable e) {

                                Observable.<Void>create(emitter -> insertNewChat(message, conversationTitle, emitter)).subscribeOn(Schedulers.io()).observeOn(Schedulers.io()).subscribe(new Observer<Void>() {
                                    @Override
                                    public void onSubscribe(Disposable d) {

                                    }

                                    @Override
                                    public void onNext(Void t) {

                                    }

                                    @Override
                                    public void onError(Throwable e) {

                                    }

                                    @Override
                                    public void onComplete() {

                                    }
                                });

                            }

                            @Override
                            public void onComplete() {

                            }
                        });
                    }
                }
            }
        }
        catch (Exception e)
        {

        }

    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        return super.onStartCommand(intent, flags, startId);
    }
}
