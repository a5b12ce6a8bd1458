/*
 * Posts or refreshes one progress notification that shows a download percentage and opens the
 * splash screen when tapped. Each call rebuilds the tap intent, makes sure the notification
 * channel exists on API 26 and later, then builds and posts the notification under the fixed
 * NOTIFICATION_ID. Because the id never changes, repeated calls replace the same entry rather than
 * stacking new ones.
 */
package com.galrifen.universal.app_notification;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import com.ralrovo.socialvideo.R;
import com.galrifen.universal.SplashActivityV3;

import androidx.core.app.NotificationCompat;

public class AppNotification {

    /**
     * Serves as both the notification id and the PendingIntent request code; changing it between
     * calls posts a second notification instead of updating the first.
     */
    public int NOTIFICATION_ID = 101;
    /**
     * Overwritten on every call, so it only ever holds the intent from the latest update.
     */
    public Intent notificationIntent;

    /**
     * progress is measured against a maximum of 100, so 45 draws a bar 45% full.
     */
    public void updateProgressNotification(Context context,int progress)
    {


        NotificationManager notificationmanager = (NotificationManager) context.
                getSystemService(Context.NOTIFICATION_SERVICE);


        notificationIntent = new Intent(context, SplashActivityV3.class);
        notificationIntent.addCategory(context.getPackageName());
        // FLAG_UPDATE_CURRENT reuses the PendingIntent for this request code and swaps in the new
        // intent; FLAG_IMMUTABLE stops other apps from altering it.
        PendingIntent pintent = PendingIntent.getActivity(context, NOTIFICATION_ID,
                notificationIntent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);

        // Channels exist only from API 26; re-creating a channel that already exists keeps its
        // importance and only refreshes its name and description.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // The channel id is the fcm_defaultSenderId string, and the builder below must use the
            // same string or the notification has no channel on API 26 and later.
            NotificationChannel mNotificationChannel = new NotificationChannel(context.getResources().getString(R.string.fcm_defaultSenderId),
                    context.getResources().getString(R.string.app_name), NotificationManager.IMPORTANCE_DEFAULT);
            mNotificationChannel.setDescription(context.getResources().getString(R.string.app_name));
            notificationmanager.createNotificationChannel(mNotificationChannel);
        }


        NotificationCompat.Builder builder = new NotificationCompat.Builder(context,context.getResources().getString(R.string.fcm_defaultSenderId));
        builder.setContentTitle("Downloading Media Files");
        // Sound and vibration play only on the first post, so the frequent percentage updates stay
        // silent.
        builder.setOnlyAlertOnce(true);
        builder.setProgress(100, progress, false);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            builder.setSmallIcon(R.drawable.status_app_icon);
        } else {
            builder.setSmallIcon(R.drawable.app_icon);
        }
        Notification myNotication = builder.build();

        // Set on the built Notification rather than through the builder, so it must stay after
        // build().
        myNotication.contentIntent = pintent;

        // Auto-cancel removes the notification once the user taps it.
        myNotication.flags |= Notification.FLAG_AUTO_CANCEL;
        myNotication.defaults |= Notification.DEFAULT_SOUND;
        myNotication.defaults |= Notification.DEFAULT_VIBRATE;

        {
            // Posting with the same id replaces the earlier progress notification in place.
            notificationmanager.notify(NOTIFICATION_ID, myNotication);
        }}
}
