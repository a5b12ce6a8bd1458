/*
 * Sticky service that, on Android O and later, runs in the foreground with a plain app-name
 * notification and otherwise only logs. onCreate and every onStartCommand call startForeground
 * with the same notification id, so that notification is updated rather than duplicated. onCreate
 * also sets up preferences, a handler, a Timer and a NotificationTimer task whose run only logs.
 */
package com.galrifen.universal.whatsappstatus.mediatracker;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;

import androidx.core.app.NotificationCompat;

import com.ralrovo.socialvideo.R;
import com.galrifen.universal.whatsappstatus.helper.MediaPreferences;

import java.util.Timer;
import java.util.TimerTask;

public class StatusTrackerV1 extends Service {
    private Timer timer;
    private NotificationTimer mTimer;
    private Handler handler;
    private MediaPreferences sharedPreferences;
    private long value;
    private int ID = 1;
    private String CHANNEL_NAME = "quantum4u";
    private String NOTIFICATION_CHANNEL_DISCRIPTION = "quantum4u_notification_channel";

    private Notification getNotification() {
        NotificationCompat.Builder builder = new NotificationCompat.Builder(this, "12345");
        builder.setSmallIcon(R.drawable.app_icon);
        builder.setContentTitle(getResources().getString(R.string.app_name));
        builder.setPriority(0);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
            NotificationChannel serviceChannel = new NotificationChannel("12345", "CHANNEL_NAME", NotificationManager.IMPORTANCE_HIGH);
            serviceChannel.setDescription("NOTIFICATION_CHANNEL_DISCRIPTION");
            notificationManager.createNotificationChannel(serviceChannel);
        }
        return builder.build();
    }

    @Override
    public void onCreate() {
        super.onCreate();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Marks the service as foreground on O and later and posts notification ID 1;
            // getNotification registers the channel before the notification is built.
            super.startForeground(ID, getNotification());
        }

        sharedPreferences = new MediaPreferences(getApplicationContext());
        handler = new Handler();

        timer = new Timer();
        mTimer = new NotificationTimer();
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        System.out.println("onstop called");
    }


    /**
     * Action strings for start intents; onStartCommand reads the incoming action only to log it.
     */
    public static final String
            ACTION_00 = "com.yourcompany.yourapp.SampleService.ACTION_START",
            ACTION_01 = "com.yourcompany.yourapp.SampleService.DO_SOMETHING_1",
            ACTION_02 = "com.yourcompany.yourapp.SampleService.DO_SOMETHING_2",
            ACTION_03 = "com.yourcompany.yourapp.SampleService.STOP_SERVICE";

    public int onStartCommand(Intent intent, int flags, int startId) {
        // A sticky restart delivers a null intent
        final String action = intent != null ? intent.getAction() : null;
        System.out.println("here is the getting action " + action);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            super.startForeground(ID, getNotification());
        }

        // START_STICKY asks the system to restart the service after it is killed, and that restart
        // delivers the null intent handled above.
        return START_STICKY;
    }

    public IBinder onBind(Intent intent) {
        return null;
    }

    public class NotificationTimer extends TimerTask {

        private NotificationTimer() {
        }

        @Override
        public void run() {
            System.out.println("current time inside ");
        }

    }

}
