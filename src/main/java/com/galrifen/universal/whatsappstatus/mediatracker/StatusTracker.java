/*
 * Service that watches the WhatsApp status folder and posts a big-picture notification announcing
 * newly arrived .jpg statuses. onCreate prepares preferences, a main-thread handler, an image
 * observer and a Timer, and each onStartCommand schedules a NotificationTimer on that Timer at the
 * period stored in preferences. Every tick hops to the main looper, counts .jpg files changed in
 * the last two minutes, and, once the stored last-notification time is at least one period old,
 * shows the newest status of the past 24 hours through showNotification and restamps that time.
 * ImageObserver is a second path: on a MediaStore image change it notifies about the newest image
 * if its path lies under WhatsApp. onDestroy cancels both timers, ending the scheduled ticks.
 */
package com.galrifen.universal.whatsappstatus.mediatracker;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.database.ContentObserver;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.provider.MediaStore;

import androidx.core.app.NotificationCompat;

import com.ralrovo.socialvideo.R;
import com.galrifen.universal.whatsappstatus.AppUtils;
import com.ralrovo.whatsappstatus.activity.FileViewActivity;
import com.galrifen.universal.whatsappstatus.activity.StoryViewActivity;
import com.galrifen.universal.whatsappstatus.helper.MediaPreferences;

import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Comparator;
import java.util.Date;
import java.util.Timer;
import java.util.TimerTask;

public class StatusTracker extends Service {

    /**
     * Minute offset added to the current time to form the two-minute cutoff that each timer tick
     * uses to decide which statuses are new.
     */
    private static final int DIFFERENCE_2 = -2;

    private static final int DIFFERENCE_3 = -3;

    private static final int DIFFERENCE_4 = -4;

    private static final int DIFFERENCE_5 = -5;

    /**
     * Class-wide timer shared by every instance; onDestroy cancels it, and a cancelled Timer
     * accepts no further tasks.
     */
    private static Timer _timer = new Timer();
    /**
     * Per-instance timer created in onCreate; onStartCommand schedules NotificationTimer on it and
     * onDestroy cancels it through stopTimer.
     */
    private Timer timer;

    private ImageObserver imageObserver;

    private int ID = 1;
    /**
     * Name and description given to the channel that showNotification registers on Android O and
     * later.
     */
    private String CHANNEL_NAME = "quantum4u";
    private String NOTIFICATION_CHANNEL_DISCRIPTION = "quantum4u_notification_channel";

    private MediaPreferences sharedPreferences;
    /**
     * Set to this service in onCreate; lastFileModified and the timer task use it to resolve the
     * status folder, so both depend on onCreate having run.
     */
    private Context context;
    private Handler handler;

    /**
     * Builds a minimal notification showing the app name; on Android O and later it first
     * registers a high-importance channel, and registering an existing channel id again only
     * updates its name and description.
     */
    private Notification getNotification() {
        NotificationCompat.Builder builder = new NotificationCompat.Builder(this, "PUSH_CHANNEL_SILENT_ID");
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


    /**
     * Reacts to MediaStore content changes; its callbacks run on the handler passed in, which
     * onCreate builds on the service's main thread.
     */
    public class ImageObserver extends ContentObserver {

        public ImageObserver(Handler handler) {
            super(handler);
        }

        @Override
        public void onChange(boolean selfChange) {
            super.onChange(selfChange);
            try {
                // Acts only when the image setting is on. When MediaStore holds no images
                // readFromMediaStore returns null, the exception from using it lands in the empty
                // catch, and nothing is posted.
                if (sharedPreferences.getSettingImage()) {
                    TargetFile targetFile = readFromMediaStore(getApplicationContext(), MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                    File file = new File(targetFile.file.getPath());
                    Date lastModDate = new Date(file.lastModified());
                    // Only an image whose path contains "WhatsApp" (case-sensitive) is announced;
                    // any other newest image is ignored.
                    if (targetFile.file.getPath().contains("WhatsApp")) {
                        String name = targetFile.file.getName();
                        // Downscaled to fit 1080x1920 for the expanded big-picture view; the path
                        // is saved in preferences before the notification goes out.
                        Bitmap bitmap = TrackerConstant.ImageUtils.getInstant().getCompressedBitmap(targetFile.file.getPath());
                        sharedPreferences.setMediaPath(targetFile.file.getPath());

                        Intent intent = new Intent(getApplicationContext(), FileViewActivity.class);
                        intent.addCategory(getPackageName());
                        intent.putExtra(TrackerConstant.MEDIA_TYPE_, targetFile.file.getPath());
                        intent.putExtra("noti_boolean", true);

                        // Request code 0 with FLAG_UPDATE_CURRENT reuses one PendingIntent for
                        // every such notification and overwrites its extras, so a tap opens the
                        // latest path; FLAG_IMMUTABLE is required from Android 12.
                        PendingIntent contentIntent = PendingIntent.getActivity(getApplicationContext(), 0, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
                        NotificationCompat.BigPictureStyle bigPictureStyle = new NotificationCompat.BigPictureStyle();
                        bigPictureStyle.bigPicture(bitmap);

                        NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(getApplicationContext());
                        notificationBuilder.setAutoCancel(true);
                        notificationBuilder.setContentIntent(contentIntent);
                        notificationBuilder.setContentTitle(name);
                        notificationBuilder.setContentText("Touch to view");
                        notificationBuilder.setStyle(bigPictureStyle);
                        notificationBuilder.build();

                        // The builder is built again below, after the small icon is chosen, so the
                        // posted notification carries that icon.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                            notificationBuilder.setSmallIcon(R.drawable.status_app_icon);
                        } else {
                            notificationBuilder.setSmallIcon(R.drawable.app_icon);
                        }

                        NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
                        // Id 0 is shared with showNotification, so each post replaces whichever of
                        // the two notifications is showing.
                        notificationManager.notify(0, notificationBuilder.build());
                    }
                }
            } catch (Exception e) {
            }
        }
    }


    /**
     * Pairs a media file with its MIME type as read from MediaStore.
     */
    public class TargetFile {
        private File file;

        public String getType() {
            return this.type;
        }

        private String type;

        public TargetFile(File file, String type) {
            this.file = file;
            this.type = type;
        }

        public File getFile() {
            return this.file;
        }

    }

    /**
     * Returns the most recently added row of the given collection, because the query sorts by
     * DATE_ADDED descending and reads only the first row; the path comes from the DATA column, and
     * the result is null when the collection is empty.
     */
    private TargetFile readFromMediaStore(Context context, Uri uri) {
        Cursor cursor = context.getContentResolver().query(uri, null, null, null, MediaStore.Images.Media.DATE_ADDED + " DESC");

        TargetFile targetFile = null;
        if (cursor.moveToNext()) {
            int columnIndex = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
            String path = cursor.getString(columnIndex);
            String mimeType = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Images.Media.MIME_TYPE));

            targetFile = new TargetFile(new File(path), mimeType);
        }

        // Reached on both the found and empty paths, so the cursor is closed before returning
        // either way.
        cursor.close();

        return targetFile;

    }

    /**
     * Lists the status folder resolved from context and returns the .jpg or .JPG file with the
     * newest modification time among those changed in the last 24 hours. Callers reach it only
     * after finding a .jpg in the same folder that changed within two minutes, and such a file
     * also passes this filter.
     */
    private File lastFileModified(String dir) {
        File fl = new File(AppUtils.getWHATSAPP_STATUS_PATH(context));
        File[] listFilesup = fl.listFiles();
        ArrayList<File> mArrayList = new ArrayList<File>();

        if (listFilesup != null) {

            for (File f : listFilesup) {
                boolean DIFFERENCE_0 = is24Hour(f);
                if (DIFFERENCE_0 == true && (f.getName().endsWith(".jpg") || f.getName().endsWith(".JPG"))) {
                    if (!mArrayList.contains(f)) {
                        mArrayList.add(f);
                    }
                }
            }
            System.out.println("my in file size112a "+mArrayList.size());

        }


        File choosenFile = null;

        // Starting at Long.MIN_VALUE lets the first candidate win; the strict comparison keeps the
        // earlier-listed file when two share a timestamp.
        long lastMod = Long.MIN_VALUE;


        for (File f : mArrayList) {

            if (f.lastModified() > lastMod) {
                choosenFile = f;
                lastMod = f.lastModified();
                System.out.println("my in file size112b "+lastMod);
            }

        }
        System.out.println("my in file size112c "+choosenFile.length());

        return choosenFile;

    }

    /**
     * True when the file's modification time is later than exactly 24 hours before now; adding -24
     * to Calendar.HOUR moves the date back a full day. A missing file reports lastModified 0,
     * which is before any cutoff, so it returns false.
     */
    public static boolean is24Hour(File file) {
        boolean isRecent = false;


        Date now = new Date();
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(now);
        calendar.add(Calendar.HOUR, -24);
        Date cutoff = calendar.getTime();
        Date modified = new Date(file.lastModified());
        if (modified.after(cutoff)) {                                  // modified within the last 24 hours
            isRecent = true;
        }

        return isRecent;
    }


    /**
     * Orders files by modification time, oldest first.
     */
    public class Compare implements Comparator<File> {
        private Compare() {
        }

        public int compare(File file, File file2) {
            return Long.valueOf(file.lastModified()).compareTo(Long.valueOf(file2.lastModified()));
        }
    }


    @Override
    public void onCreate() {
        super.onCreate();
        context = StatusTracker.this;

        sharedPreferences = new MediaPreferences(getApplicationContext());
        // Created on the main thread in onCreate, so observer callbacks are delivered there.
        handler = new Handler();
        imageObserver = new ImageObserver(handler);

        timer = new Timer();

    }


    @Override
    public void onDestroy() {
        super.onDestroy();

        if (_timer != null) {
            System.out.println("my timer is here " + _timer);
        }

        _timer.cancel();
        stopTimer(timer);

    }


    /**
     * Every start command schedules another NotificationTimer on the same timer: first run after 1
     * s, then every getNotificationtiming() milliseconds. Timer throws IllegalArgumentException
     * for a period of zero or less and IllegalStateException once cancelled. START_STICKY asks the
     * system to recreate the service after it is killed.
     */
    public int onStartCommand(Intent intent, int flags, int startId) {

        timer.scheduleAtFixedRate(new NotificationTimer(), 1000, sharedPreferences.getNotificationtiming());

        return START_STICKY;
    }

    /**
     * Start-only service; binding returns null.
     */
    public IBinder onBind(Intent intent) {
        return null;
    }

    // Collects .jpg statuses modified in the last two minutes and notifies once the configured interval has passed.
    public class NotificationTimer extends TimerTask {

        private NotificationTimer() {
        }

        @Override
        public void run() {
            // Timer ticks arrive on the Timer's background thread; posting to the main looper runs
            // the folder scan and the notifications on the main thread, one tick after another.
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    System.out.println("NotificationTimer start");
                    ArrayList<File> mListarray = new ArrayList<>();

                    // The folder is resolved again on every tick; when it is missing or unreadable
                    // listFiles returns null and the tick does nothing.
                    File dir = new File(AppUtils.getWHATSAPP_STATUS_PATH(context));


                    File[] files = dir.listFiles();
                    if (files != null) {
                        System.out.println("here is the size 01 of whatsapp folder " + files.length);
                    }
                    if (files != null) {
                        for (File f : files) {
                            // Only lowercase .jpg names are counted here, while lastFileModified
                            // also accepts .JPG.
                            if (f.exists() && f.getAbsolutePath().endsWith(".jpg")) {
                                Calendar cal = Calendar.getInstance();
                                // The cutoff is recomputed for each file as now minus two minutes:
                                // at 10:05:00 a file modified at 10:04:30 counts and one modified
                                // at 10:02:59 does not.
                                cal.add(Calendar.MINUTE, DIFFERENCE_2);
                                Date lastModDate = new Date(f.lastModified());


                                if (lastModDate.after(cal.getTime())) {
                                    // The list grows across the loop, so its size at any file is
                                    // the number of recent statuses seen so far in this pass, not
                                    // the final total.
                                    mListarray.add(f);
                                    System.out.println("here is the size of mListarray DIFFERENCE_3 " + mListarray.size() + " " + sharedPreferences.getNotificationtiming());

                                }

                                long milisec = sharedPreferences.getLastNotificationTime();

                                // Example: with a 60000 ms period and the last notice stamped
                                // 90000 ms ago, the check below passes; at 30000 ms it does not. A
                                // stored 0 makes difference equal the current epoch time, so the
                                // check passes, but milisec != 0 blocks the notification and the
                                // stamp is only initialised.
                                long difference = System.currentTimeMillis() - milisec;
                                System.out.println("NotificationTimer radio value " + sharedPreferences.getRadioAleartpost() + " " + sharedPreferences.getNotificationtiming());
                                // The stored alert mode selects one of four branches; any other
                                // value neither notifies nor restamps the time.
                                if (sharedPreferences.getRadioAleartpost() == 0) {

                                    if (difference >= sharedPreferences.getNotificationtiming()) {

                                        if (milisec != 0) {
                                            System.out.println("NotificationTimer.run DIFFERENCE_3");
                                            if (mListarray.size() > 0) {
                                                System.out.println("here is the size of mListarray DIFFERENCE_3 before " + mListarray.size() + " " + sharedPreferences.getNotificationtiming());
                                                // The notification shows the newest status of the
                                                // last 24 hours, which may differ from the file
                                                // under examination, and its image is decoded at
                                                // full size.
                                                File lastfile = lastFileModified(AppUtils.getWHATSAPP_STATUS_PATH(context));

                                                Bitmap mbitmap = BitmapFactory.decodeFile(lastfile.getAbsolutePath());

                                                showNotification(mbitmap, lastfile.getPath(), mListarray.size());
                                            }
                                            System.out.println("135 logs check 01 " + lastModDate + " " + cal.getTime() + " " + lastModDate.before(cal.getTime()));
                                        }
                                        // The interval restarts on the first tick or once something
                                        // is posted. Later files in the same pass then
                                        // see a gap near zero and are not announced again.
                                        if (milisec == 0 || mListarray.size() > 0) {
                                            sharedPreferences.setLastNotificationTime(System.currentTimeMillis());
                                        }
                                    }
                                } else if (sharedPreferences.getRadioAleartpost() == 1) {
                                    // Unlike mode 0, notifying here also requires the current file
                                    // itself to be recent, and that file is appended to the list
                                    // again before the count is taken.
                                    if (difference >= sharedPreferences.getNotificationtiming()) {

                                        if (milisec != 0) {
                                            System.out.println("NotificationTimer.run DIFFERENCE_6");
                                            if (lastModDate.after(cal.getTime())) {
                                                mListarray.add(f);
                                                System.out.println("here is the size of mListarray DIFFERENCE_6 " + mListarray.size() + " " + sharedPreferences.getNotificationtiming());
                                                if (mListarray.size() > 0) {
                                                    File lastfile = lastFileModified(AppUtils.getWHATSAPP_STATUS_PATH(context));
                                                    Bitmap mbitmap = BitmapFactory.decodeFile(lastfile.getAbsolutePath());
                                                    showNotification(mbitmap, lastfile.getPath(), mListarray.size());
                                                }
                                            }
                                        }
                                        if (milisec == 0 || mListarray.size() > 0) {
                                            sharedPreferences.setLastNotificationTime(System.currentTimeMillis());
                                        }
                                    }
                                } else if (sharedPreferences.getRadioAleartpost() == 2) {
                                    // Modes 2 and 3 follow the mode 1 logic step for step; only
                                    // their log text differs.
                                    if (difference >= sharedPreferences.getNotificationtiming()) {

                                        if (milisec != 0) {
                                            System.out.println("NotificationTimer.run DIFFERENCE_12");
                                            System.out.println("NotificationTimer.run DIFFERENCE_12 calender last modi " + lastModDate);
                                            if (lastModDate.after(cal.getTime())) {
                                                mListarray.add(f);
                                                System.out.println("here is the size of mListarray DIFFERENCE_12 " + mListarray.size() + " " + sharedPreferences.getNotificationtiming());
                                                if (mListarray.size() > 0) {
                                                    File lastfile = lastFileModified(AppUtils.getWHATSAPP_STATUS_PATH(context));

                                                    Bitmap mbitmap = BitmapFactory.decodeFile(lastfile.getAbsolutePath());

                                                    showNotification(mbitmap, lastfile.getPath(), mListarray.size());
                                                }
                                            }

                                        }
                                        if (milisec == 0 || mListarray.size() > 0) {
                                            sharedPreferences.setLastNotificationTime(System.currentTimeMillis());
                                        }
                                    }
                                } else if (sharedPreferences.getRadioAleartpost() == 3) {
                                    if (difference >= sharedPreferences.getNotificationtiming()) {

                                        if (milisec != 0) {
                                            System.out.println("NotificationTimer.run DIFFERENCE_24");
                                            if (lastModDate.after(cal.getTime())) {
                                                mListarray.add(f);
                                                System.out.println("here is the size of mListarray DIFFERENCE_24 " + mListarray.size() + " " + sharedPreferences.getNotificationtiming());
                                                if (mListarray.size() > 0) {
                                                    File lastfile = lastFileModified(AppUtils.getWHATSAPP_STATUS_PATH(context));
                                                    Bitmap mbitmap = BitmapFactory.decodeFile(lastfile.getAbsolutePath());

                                                    showNotification(mbitmap, lastfile.getPath(), mListarray.size());

                                                }
                                            }

                                        }
                                        if (milisec == 0 || mListarray.size() > 0) {
                                            sharedPreferences.setLastNotificationTime(System.currentTimeMillis());
                                        }
                                    }

                                }


                            }
                        }
                    }


                }
            });


        }
    }

    /**
     * Posts the "N new status found" notification; a tap opens StoryViewActivity with the file
     * path under bucketName, an isNotification flag, and the count under latestFiles.
     */
    private void showNotification(Bitmap bitmap1, String path, int mListarraysize) {
        System.out.println("LocalHost 00003 ");
        Intent intent = new Intent(getApplicationContext(), StoryViewActivity.class);
        System.out.println("LocalHost 00004 ");
        intent.addCategory(getPackageName());
        intent.putExtra("bucketName", path);
        intent.putExtra("isNotification", true);
        intent.putExtra("latestFiles", mListarraysize);

        PendingIntent contentIntent = PendingIntent.getActivity(getApplicationContext(), 0, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);

        NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);

        NotificationCompat.BigPictureStyle bigPictureStyle = new NotificationCompat.BigPictureStyle();
        bigPictureStyle.bigPicture(bitmap1);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // The channel id comes from a string resource and uses default importance; creating it
            // again on each call only refreshes its name and description.
            NotificationChannel notificationChannel = new NotificationChannel(getResources().getString(R.string.fcm_defaultSenderId), CHANNEL_NAME, NotificationManager.IMPORTANCE_DEFAULT);
            notificationChannel.setDescription(NOTIFICATION_CHANNEL_DISCRIPTION);
            notificationManager.createNotificationChannel(notificationChannel);
        }

        NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(StatusTracker.this, getResources().getString(R.string.fcm_defaultSenderId));
        notificationBuilder.setAutoCancel(true);
        notificationBuilder.setContentIntent(contentIntent);
        notificationBuilder.setContentTitle(getResources().getString(R.string.app_name));
        notificationBuilder.setContentText(mListarraysize + " new status found");
        notificationBuilder.setStyle(bigPictureStyle);
        notificationBuilder.build();

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            notificationBuilder.setSmallIcon(R.drawable.status_app_icon);
        } else {
            notificationBuilder.setSmallIcon(R.drawable.app_icon);
        }

        // Id 0 makes each new count replace the previous notification rather than stack beside it.
        notificationManager.notify(0, notificationBuilder.build());
    }

    /**
     * Cancels the given timer if present; repeated cancel calls have no effect, and any exception
     * is swallowed.
     */
    public void stopTimer(Timer _timer) {
        try {

            if (_timer != null) {

                _timer.cancel();
            }
        } catch (Exception e) {

        }
    }

}
