/*
 * Static routing helpers that decide which screen an activity opens next. Entry calls open
 * ChatActivity only when ChatService has notification listener access and storage permission is
 * granted, and otherwise open TutorialActivity with skipping disabled. Notification taps carry a
 * user name extra under interceptKey, which interceptNotification uses to open either a
 * conversation or the media view. A new-message flag kept in DeletePreferences can be read and
 * cleared.
 */
package com.developer.whatsdelete.delegate;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.provider.Settings;

import com.developer.whatsdelete.activity.ChatActivity;
import com.developer.whatsdelete.activity.ConversationActivity;
import com.developer.whatsdelete.service.ChatService;
import com.developer.whatsdelete.tutorial.TutorialActivity;
import com.developer.whatsdelete.utils.DeletePreferences;

public class Interceptor {

    public static void engage(Activity activity) {

        if (isNotificationAccessGranted(activity) && isStoragePermissionGranted(activity)) {
            ChatActivity.start(activity);
        } else {
            TutorialActivity.start(activity, false);
        }
    }

    public static void engageTutorial(Activity activity, boolean hasSkip) {
        TutorialActivity.start(activity, hasSkip);
    }

    /**
     * Uses the same permission gate as engage, but passes position on to startFromNotification.
     */
    public static void engageOnlyNotification(Activity activity,
            boolean position) {

        if (isNotificationAccessGranted(activity) && isStoragePermissionGranted(activity)) {
            ChatActivity.startFromNotification(activity,
                    position);
        } else {
            TutorialActivity.start(activity, false);
        }
    }

    private static boolean isStoragePermissionGranted(Activity activity) {

        // Permissions below API 23 are granted at install time, so this is true without a check.
        if (Build.VERSION.SDK_INT >= 23)
            return activity.checkSelfPermission(android.Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    == PackageManager.PERMISSION_GRANTED;
        else
            return true;
    }

    /**
     * Returns "NA" when there is no intent or reading it throws; a stored value other than "NA" is
     * returned as it is.
     */
    public static String interceptValue(Activity activity) {

        String username = "NA";

        try {
            Intent intent = activity.getIntent();
            if (intent != null) {
                username = intent.getStringExtra(interceptKey());

                if (username != null && !username.equals("NA"))
                    return username;
            }
        } catch (Exception e) {
        }

        return username;
    }

    public static boolean isNewMessageAlert(Activity activity) {
        return new DeletePreferences(activity).isNewMessage();
    }

    public static void reset(Activity activity) {
        // Clears the new-message flag, so isNewMessageAlert reads false afterwards.
        new DeletePreferences(activity).setNewMessageAlert(false);
    }

    /**
     * Shared extra key that both interceptValue and interceptNotification use to read the user
     * name.
     */
    public static String interceptKey() {
        return "_user_name_";
    }

    public static boolean isNotificationAccessGranted(Activity activity) {

        ComponentName componentName = new ComponentName(activity, ChatService.class);
        String enabledListeners = Settings.Secure.getString(activity.getContentResolver(),
                "enabled_notification_listeners");

        return (enabledListeners != null
                && enabledListeners.contains(componentName.flattenToString()));
    }

    public static void interceptNotification(Activity activity) {

        try {
            Intent intent = activity.getIntent();

            if (intent != null) {
                String username = intent.getStringExtra(interceptKey());

                // Without the extra, nothing is opened.
                if (username != null) {

                    // "default_user" opens ChatActivity for media, and any other name opens
                    // ConversationActivity for that name.
                    if (!username.equals("default_user")) {
                        ConversationActivity.start(activity,
                                username);
                    } else
                        ChatActivity.startForMedia(activity, true);
                }
            }
        } catch (Exception ignored) {
        }
    }
}
