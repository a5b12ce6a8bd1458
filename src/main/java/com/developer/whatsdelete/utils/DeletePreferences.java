/*
 * Boolean settings of the recovery features, kept in the "whatsdelete_prefs" preference file. Each
 * getter reads its key with a default, so an untouched install behaves as if every switch were on.
 * Each setter applies its value in memory at once and writes it to disk later.
 */
package com.developer.whatsdelete.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * WhatsDelete settings. Recovery and its notifications are on until the user turns them off.
 */
public class DeletePreferences {
    /**
     * Renaming this file name or any key below loses the values users have already stored.
     */
    private static final String PREF_NAME = "whatsdelete_prefs";
    private static final String KEY_MEDIA_BACKUP = "media_backup";
    private static final String KEY_NOTIFY_MEDIA_DELETE = "notify_media_delete";
    private static final String KEY_CHAT_SERVICE = "chat_service";
    private static final String KEY_NOTIFY_CHAT_DELETE = "notify_chat_delete";
    private static final String KEY_NEW_MESSAGE = "new_message_alert";

    private final SharedPreferences mPreferences;

    public DeletePreferences(Context context) {
        mPreferences = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
    }

    public boolean isWhatsAppMediaBackUp() {
        // Defaults to true, so media backup runs until it is switched off.
        return mPreferences.getBoolean(KEY_MEDIA_BACKUP, true);
    }

    public void allowWhatsAppMediaBackUp(boolean allow) {
        mPreferences.edit().putBoolean(KEY_MEDIA_BACKUP, allow).apply();
    }

    public boolean isNotifyOnMediaDelete() {
        return mPreferences.getBoolean(KEY_NOTIFY_MEDIA_DELETE, true);
    }

    public void allowNotificationOnMediaDelete(boolean allow) {
        mPreferences.edit().putBoolean(KEY_NOTIFY_MEDIA_DELETE, allow).apply();
    }

    public boolean isChatDeleteServiceEnabled() {
        // Defaults to true, like the other three switches.
        return mPreferences.getBoolean(KEY_CHAT_SERVICE, true);
    }

    public void enableChatDeleteService(boolean enable) {
        mPreferences.edit().putBoolean(KEY_CHAT_SERVICE, enable).apply();
    }

    public boolean isNotifyOnChatDelete() {
        return mPreferences.getBoolean(KEY_NOTIFY_CHAT_DELETE, true);
    }

    public void allowNotificationOnChatDelete(boolean allow) {
        mPreferences.edit().putBoolean(KEY_NOTIFY_CHAT_DELETE, allow).apply();
    }

    /**
     * True while a deleted-message alert has not been looked at.
     */
    public boolean isNewMessage() {
        // Defaults to false; it is the only value here that starts off.
        return mPreferences.getBoolean(KEY_NEW_MESSAGE, false);
    }

    public void setNewMessageAlert(boolean alert) {
        // Constants.showDeleteMessageNotification sets this to true before posting its alert.
        mPreferences.edit().putBoolean(KEY_NEW_MESSAGE, alert).apply();
    }
}
