package com.ralrovo.whatsappstatus.services;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Intent;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;

import androidx.core.app.NotificationCompat;

import com.ralrovo.socialvideo.R;
import com.ralrovo.whatsappstatus.activity.StoryViewActivity;
import com.ralrovo.whatsappstatus.helper.FilesHelper;
import com.ralrovo.whatsappstatus.helper.MediaPreferences;

import java.io.File;
import java.util.ArrayList;

/**
 * The status-notification service: while the setting is on, it runs in the foreground and, every
 * interval, looks into the status folder; when statuses newer than the last look are there, it
 * posts a notification that opens the statuses screen. MyFirst..MyFourth only choose the interval.
 */
public abstract class StatusNotifyService extends Service {
    private static final String CHANNEL_ID = "status_notification";
    private static final int FOREGROUND_ID = 4101;
    public static final int NOTIFICATION_ID = 4102;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable check = new Runnable() {
        @Override
        public void run() {
            checkNewStatuses();
            handler.postDelayed(this, getInterval());
        }
    };

    /** Time between two looks into the status folder, in milliseconds. */
    protected abstract long getInterval();

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        createChannel();
        startForeground(FOREGROUND_ID, new NotificationCompat.Builder(this, CHANNEL_ID)
                .setSmallIcon(android.R.drawable.stat_notify_sync_noanim)
                .setContentTitle(getString(R.string.status_notification_running))
                .setPriority(NotificationCompat.PRIORITY_MIN)
                .build());
        if (!new MediaPreferences(this).getSettingImage()) {
            // Notifications are off: the foreground start is ended at once and nothing is looked at.
            stopForeground(true);
            stopSelf();
            return START_NOT_STICKY;
        }
        handler.removeCallbacks(check);
        handler.post(check);
        return START_STICKY;
    }

    void checkNewStatuses() {
        MediaPreferences preferences = new MediaPreferences(this);
        if (!preferences.getSettingImage()) {
            return;
        }
        ArrayList<File> files = FilesHelper.listStatuses();
        long last = preferences.getLastStatusCheck();
        int count = 0;
        for (File file : files) {
            if (file.lastModified() > last) {
                count++;
            }
        }
        if (count == 0) {
            return;
        }
        preferences.setLastStatusCheck(files.get(0).lastModified());
        preferences.setMediaPath(files.get(0).getAbsolutePath());
        Intent intent = new Intent(this, StoryViewActivity.class)
                .putExtra("isNotification", true)
                .putExtra("latestFiles", count)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        PendingIntent pendingIntent = PendingIntent.getActivity(this, 0, intent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        Notification notification = new NotificationCompat.Builder(this, CHANNEL_ID)
                .setSmallIcon(android.R.drawable.ic_menu_gallery)
                .setContentTitle(getResources().getQuantityString(R.plurals.new_statuses, count, count))
                .setContentText(getString(R.string.status_notification_text))
                .setContentIntent(pendingIntent)
                .setAutoCancel(true)
                .build();
        ((NotificationManager) getSystemService(NOTIFICATION_SERVICE)).notify(NOTIFICATION_ID, notification);
    }

    private void createChannel() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel channel = new NotificationChannel(CHANNEL_ID,
                    getString(R.string.status_notification_channel), NotificationManager.IMPORTANCE_DEFAULT);
            ((NotificationManager) getSystemService(NOTIFICATION_SERVICE)).createNotificationChannel(channel);
        }
    }

    @Override
    public void onDestroy() {
        handler.removeCallbacks(check);
        super.onDestroy();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
