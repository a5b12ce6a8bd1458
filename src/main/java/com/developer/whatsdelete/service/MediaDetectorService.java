/*
 * Runs as a background service that watches several media folders, keeps a copy of each file
 * written into them in one backup folder, and, when a watched file is deleted, copies its backup
 * into a deleted-media folder and can post a notification. onCreate loads the preferences and then
 * starts six observers. Five are anonymous FileObserver subclasses that share the same flow; the
 * voice folder uses a RecursiveFileObserver whose events go to backupMediaOnEvent. Every handler
 * first checks the backup preference, so nothing is copied while it is off. Copies keep the
 * original bare file name, and notifications are posted after a 2.5 second delay on the main
 * thread.
 */
package com.developer.whatsdelete.service;

import android.annotation.SuppressLint;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.ThumbnailUtils;
import android.os.Build;
import android.os.FileObserver;
import android.os.IBinder;
import android.provider.MediaStore;
import android.util.Log;
import android.widget.RemoteViews;

import com.developer.whatsdelete.R;
import com.developer.whatsdelete.utils.Constants;
import com.developer.whatsdelete.utils.DeletePreferences;

import androidx.core.app.NotificationCompat;

import io.reactivex.Completable;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.io.File;
import java.io.IOException;
import java.util.concurrent.TimeUnit;

import org.apache.commons.io.FileUtils;

public class MediaDetectorService extends Service {
    /**
     * Media type tags read by showDeleteMediaNotification, which compares them case-insensitively:
     * VIDEO and GIF get a video thumbnail, IMAGE decodes the file itself, and any other tag gets
     * the document drawable.
     */
    private static final String MEDIA_TYPE_VIDEO = "Video_Notification";
    private static final String MEDIA_TYPE_GIF = "gif_notificaiton";
    private static final String MEDIA_TYPE_IMAGE = "IMAGE_Notification";
    private static final String MEDIA_TYPE_DOCS = "DOCS_Notification";


    /**
     * Held in static fields so the observers stay reachable after the start methods return; a
     * FileObserver that is garbage collected stops delivering events.
     */
    private static FileObserver observerImage, observerVideo, observerDocument, observerVoice, observerGif, observerAudio;
    /**
     * Created in onCreate before any observer starts, then queried on every event for the backup
     * and notify switches.
     */
    private DeletePreferences mPreference;

    /**
     * Posts the text-only notification for deleted voice files. It is declared with throws
     * Exception so it can run as the body of the RxJava Action passed to subscribe.
     */
    private void notifyDeletedMediaFound() throws Exception {
        shoWDeleteDocumentNotification(getString(R.string.app_name), getString(R.string.deleted_media_found));
    }

    /**
     * Callback for the voice observer, which supplies a File instead of a bare name. A DELETE
     * restores from the backup, and the write-type events refresh the backup. Events are compared
     * with ==, so a value carrying extra flag bits matches no branch.
     */
    private void backupMediaOnEvent(int event, File file) {
        if (!mPreference.isWhatsAppMediaBackUp()) {
            return;
        }
        if (event == FileObserver.DELETE) {
            // Only the name part of the file is used, joined to the backup path without an added
            // separator. A file of the same name in any watched folder therefore maps to the same
            // backup file.
            File backupFile = new File(Constants.getMediaBackupPath() + file.getName());
            if(backupFile.exists()){
                // Deleted voice notes are kept with an .mp3 extension
                File delFile = changeFileExtension(file);
                // For example, a backup named PTT-1.opus is copied to the deleted folder as
                // PTT-1.mp3. Only the name changes; the bytes are copied as they are.
                File file2 = new File(Constants.getMediaDeletedPath(), delFile.getName());
                try {
                    FileUtils.copyFile(backupFile, file2);
                    if (mPreference.isNotifyOnMediaDelete()) {
                        // Schedules the notification 2500 ms later on the main thread. The
                        // returned Disposable is not kept, so the timer cannot be cancelled.
                        Completable.timer(2500L, TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread()).subscribe(() -> notifyDeletedMediaFound());
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }

        // Each of these events copies the live file over its backup, so the backup follows the
        // latest write. MODIFY can fire many times while a file is being written, and each time
        // triggers a full copy.
        if (event == FileObserver.MOVED_TO ||
                event == FileObserver.CLOSE_WRITE || event == FileObserver.CREATE ||
                event == FileObserver.MODIFY) {
            File backupFile = new File(Constants.getMediaBackupPath() + file.getName());
            try {
                FileUtils.copyFile(file, backupFile);
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Keeps the parent path and the name up to the last '.', then appends .mp3. For example,
     * /v/a.b.opus becomes /v/a.b.mp3. If the name has no '.', lastIndexOf returns -1 and
     * substring(0, -1) throws StringIndexOutOfBoundsException.
     */
    private File changeFileExtension(File file) {
        int extensionSeperatorIndex = file.getName().lastIndexOf('.');

        String WithOut_Ext = file.getName().substring(0, extensionSeperatorIndex);

        File newName = new File(file.getParent() + "/" + WithOut_Ext + ".mp3");
        return newName;
    }


    /**
     * Builds a notification from a small custom layout that shows the given title and message.
     * Tapping it opens the app's launch activity with the _from_media_remove_ extra set.
     */
    private void shoWDeleteDocumentNotification(String title, String message) {
        Log.d("MediaDetectorService", "Test shoWDeleteDocumentNotification from media");
        Intent intent = getPackageManager().getLaunchIntentForPackage(getPackageName());
        intent.putExtra("_user_name_", "default_user");

        intent.putExtra("_from_media_remove_",true);

        NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        // Request code 0 with FLAG_UPDATE_CURRENT means both notification methods share one
        // PendingIntent, whose extras are replaced on each call. FLAG_IMMUTABLE keeps the receiver
        // from altering the intent.
        PendingIntent pendingIntent = PendingIntent.getActivity(this, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        RemoteViews remoteViewsNo = new RemoteViews(getPackageName(), R.layout.notification);

        remoteViewsNo.setTextViewText(R.id.contentTitle, "" + message);
        remoteViewsNo.setTextViewText(R.id.title, "" + title);
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
            // Channels only exist from Android O onward. Creating a channel with an id that
            // already exists updates its name and description rather than adding a second channel.
            NotificationChannel notificationChannel = new NotificationChannel(getResources().getString(R.string.fcm_defaultSenderId), getString(R.string.app_name), NotificationManager.IMPORTANCE_DEFAULT);
            notificationChannel.setDescription(getString(R.string.app_name) + " Notification");
            notificationManager.createNotificationChannel(notificationChannel);
        }
        NotificationCompat.Builder builder = new NotificationCompat.Builder(this, getResources().getString(R.string.fcm_defaultSenderId));
        builder.setAutoCancel(true);
        builder.setContentTitle(getResources().getString(R.string.app_name));
        builder.setCustomContentView(remoteViewsNo);
        // The status-bar icon is used from Lollipop onward; older versions get the full app icon.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP)
            builder.setSmallIcon(R.drawable.status_app_icon);
        else builder.setSmallIcon(R.drawable.app_icon);

        Notification notification = builder.build();
        // The content intent is set on the built Notification rather than through the builder.
        // Either way, a tap fires pendingIntent.
        notification.contentIntent = pendingIntent;
        // Both notification methods use id 0, so each new notification replaces whichever one was
        // shown before.
        notificationManager.notify(0, notification);
    }

    /**
     * Picks a bitmap by media type and shows it in the expanded layout notification_delete_media.
     * The observers pass the backup file's path, because the original has already been deleted by
     * then.
     */
    private void showDeleteMediaNotification(String path, String mediaType) {
        Bitmap bm = null;
        if (mediaType.equalsIgnoreCase(MEDIA_TYPE_VIDEO) || mediaType.equalsIgnoreCase(MEDIA_TYPE_GIF)) {
            // Reads a frame from the video or GIF file at MINI_KIND size.
            bm = ThumbnailUtils.createVideoThumbnail(path, MediaStore.Images.Thumbnails.MINI_KIND);
        } else {
            if (mediaType.equalsIgnoreCase(MEDIA_TYPE_IMAGE)) {
                BitmapFactory.Options options = null;
                // A null Options decodes the image at full size before it is passed to
                // Constants.instantBlurBitmap.
                bm = BitmapFactory.decodeFile(path, options);
                bm = Constants.instantBlurBitmap(bm, getApplicationContext());
            } else {
                Resources res = getResources();
                bm = BitmapFactory.decodeResource(res, R.drawable.thumb_doc);
                bm = Constants.instantBlurBitmap(bm, getApplicationContext());
            }
        }

        // If the bitmap is null here, for example because decoding or thumbnail extraction failed,
        // no notification is posted at all.
        if (bm == null) return;

        Intent intent = getPackageManager().getLaunchIntentForPackage(getPackageName());
        intent.putExtra("_user_name_", "default_user");
        intent.putExtra("_from_media_remove_",true);


        NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        PendingIntent pendingIntent = PendingIntent.getActivity(this, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);


        RemoteViews remoteViewsNo = new RemoteViews(getPackageName(), R.layout.notification_delete_media);
        remoteViewsNo.setTextViewText(R.id.contentTitle, getString(R.string.deleted_media_found));


        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inSampleSize = 4;
        options.inJustDecodeBounds = false;
        remoteViewsNo.setImageViewBitmap(R.id.image, bm);


        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
            NotificationChannel notificationChannel = new NotificationChannel(getResources().getString(R.string.fcm_defaultSenderId), getString(R.string.app_name), NotificationManager.IMPORTANCE_DEFAULT);
            notificationChannel.setDescription(getString(R.string.app_name) + " Notification");
            notificationManager.createNotificationChannel(notificationChannel);
        }
        NotificationCompat.Builder builder = new NotificationCompat.Builder(this, getResources().getString(R.string.fcm_defaultSenderId));
        builder.setAutoCancel(true);
        builder.setContentTitle(getResources().getString(R.string.app_name));
        // Unlike the document notification, the media layout is the expanded (big) view.
        builder.setCustomBigContentView(remoteViewsNo);
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP)
            builder.setSmallIcon(R.drawable.status_app_icon);
        else builder.setSmallIcon(R.drawable.app_icon);

        Notification notification = builder.build();
        notification.contentIntent = pendingIntent;
        notificationManager.notify(0, notification);
    }

    /**
     * Watches only the top level of the audio folder. FileObserver hands onEvent a name relative
     * to that folder, which is why it is joined to the folder path and the backup path. Unlike
     * voice files, deleted audio keeps its own extension.
     */
    private void startWatchingAudio() {

        observerAudio = new FileObserver(Constants.getWHATSAPP_MEDIA_PATH_AUDIO(), FileObserver.ALL_EVENTS) {
            // Shadows the service method of the same name and has the same body, so the Action
            // lambda below resolves to this one.
            private void notifyDeletedMediaFound() throws Exception {
                shoWDeleteDocumentNotification(getString(R.string.app_name), getString(R.string.deleted_media_found));
            }


            @SuppressLint("CheckResult")
            @Override
            public void onEvent(int event, String fileName) {
                if (!mPreference.isWhatsAppMediaBackUp()) {
                    return;
                }
                if (event == FileObserver.DELETE) {
                    File file = new File(Constants.getMediaBackupPath() + fileName);
                    if (file.exists()) {
                        // The restored copy keeps the original name, with no extension change.
                        File file2 = new File(Constants.getMediaDeletedPath(), fileName);
                        try {
                            FileUtils.copyFile(file, file2);
                            if (mPreference.isNotifyOnMediaDelete()) {
                                Completable.timer(2500L, TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread()).subscribe(() -> notifyDeletedMediaFound());
                            }
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                }

                if (event == FileObserver.MOVED_TO ||
                        event == FileObserver.CLOSE_WRITE || event == FileObserver.CREATE ||
                        event == FileObserver.MODIFY) {
                    // The source path is rebuilt from the folder path plus the event name. The
                    // folder path is used as a prefix with no separator added.
                    File sourceFile = new File(Constants.getWHATSAPP_MEDIA_PATH_AUDIO() + fileName);
                    File targetFile = new File(Constants.getMediaBackupPath() + fileName);
                    try {
                        FileUtils.copyFile(sourceFile, targetFile);
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }
        };
        observerAudio.startWatching();
    }

    private void startWatchingDocuments() {
        // Same flow as the audio observer, applied to the documents folder. A deletion produces
        // the text-only notification, not a thumbnail.
        observerDocument = new FileObserver(Constants.getWHATSAPP_MEDIA_PATH_DOCUMENTS(), FileObserver.ALL_EVENTS) {
            private void notifyDeletedMediaFound() throws Exception {
                shoWDeleteDocumentNotification(getString(R.string.app_name), getString(R.string.deleted_media_found));
            }

            @SuppressLint("CheckResult")
            @Override
            public void onEvent(int event, String fileName) {
                if (!mPreference.isWhatsAppMediaBackUp()) {
                    return;
                }
                if (event == FileObserver.DELETE) {
                    File file = new File(Constants.getMediaBackupPath() + fileName);
                    if(file.exists()){
                        File file2 = new File(Constants.getMediaDeletedPath(), fileName);
                        try {
                            FileUtils.copyFile(file, file2);
                            if (mPreference.isNotifyOnMediaDelete()) {
                                Completable.timer(2500L, TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread()).subscribe(() -> notifyDeletedMediaFound());
                            }
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                }

                if (event == FileObserver.MOVED_TO ||
                        event == FileObserver.CLOSE_WRITE || event == FileObserver.CREATE ||
                        event == FileObserver.MODIFY) {
                    File sourceFile = new File(Constants.getWHATSAPP_MEDIA_PATH_DOCUMENTS() + fileName);
                    File targetFile = new File(Constants.getMediaBackupPath() + fileName);
                    try {
                        FileUtils.copyFile(sourceFile, targetFile);
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }
        };
        observerDocument.startWatching();
    }

    /**
     * Same flow as the audio observer, but a deletion shows a thumbnail notification tagged as
     * GIF, built from the restored backup file.
     */
    private void startWatchingGIF() {
        Log.d("MediaDetectorService", "Hello onEvent deleted gif 001");
        observerGif = new FileObserver(Constants.getWHATSAPP_MEDIA_PATH_GIF(), FileObserver.ALL_EVENTS) {
            private void showMediaDeletedNotification(File file) throws Exception {
                showDeleteMediaNotification(file.getPath(), MEDIA_TYPE_GIF);
            }

            @SuppressLint("CheckResult")
            @Override
            public void onEvent(int event, final String fileName) {
                if (!mPreference.isWhatsAppMediaBackUp()) {
                    return;
                }
                if (event == FileObserver.DELETE) {
                    // On deletes, a name that is a single space or shorter than three characters
                    // is skipped. For example, "ab" is ignored while "a.b" goes ahead. Write
                    // events still back up such names.
                    if (fileName.equalsIgnoreCase(" ") || fileName.length() < 3) return;
                    // Declared final so the timer lambda can capture it. The notification reads
                    // this backup copy.
                    final File file = new File(Constants.getMediaBackupPath() + fileName);

                    if (file.exists()) {
                        File file2 = new File(Constants.getMediaDeletedPath(), fileName);
                        try {
                            FileUtils.copyFile(file, file2);
                            if (mPreference.isNotifyOnMediaDelete()) {
                                Completable.timer(2500L, TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread()).subscribe(() -> showMediaDeletedNotification(file));
                            }
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                }

                if (event == FileObserver.MOVED_TO ||
                        event == FileObserver.CLOSE_WRITE || event == FileObserver.CREATE ||
                        event == FileObserver.MODIFY) {
                    File sourceFile = new File(Constants.getWHATSAPP_MEDIA_PATH_GIF() + fileName);

                    File targetFile = new File(Constants.getMediaBackupPath() + fileName);
                    try {
                        FileUtils.copyFile(sourceFile, targetFile);
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }
        };
        observerGif.startWatching();
    }

    private void startWatchingImages() {
        // Image folder version of the same flow; a deletion leads to a notification built from the
        // decoded backup image.
        observerImage = new FileObserver(Constants.getWHATSAPP_MEDIA_PATH_IMAGES(), FileObserver.ALL_EVENTS) {
            private void showMediaDeletedNotification(File file) throws Exception {
                showDeleteMediaNotification(file.getPath(), MEDIA_TYPE_IMAGE);
            }

            @SuppressLint("CheckResult")
            @Override
            public void onEvent(int event, final String fileName) {
                if (!mPreference.isWhatsAppMediaBackUp()) {
                    return;
                }
                if (event == FileObserver.DELETE) {
                    Log.d("MediaDetectorService", "Hello onEvent file event is hereee>>>> " + fileName + " " + fileName.length());
                    // The same short-name filter as the GIF observer, applied only to deletes.
                    if (fileName.equalsIgnoreCase(" ") || fileName.length() < 3) return;
                    final File file = new File(Constants.getMediaBackupPath() + fileName);


                    if (file.exists()) {
                        File file2 = new File(Constants.getMediaDeletedPath(), fileName);
                        try {
                            FileUtils.copyFile(file, file2);
                            if (mPreference.isNotifyOnMediaDelete()) {
                                Completable.timer(2500L, TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread()).subscribe(() -> showMediaDeletedNotification(file));
                            }
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }

                }

                if (event == FileObserver.MOVED_TO ||
                        event == FileObserver.CLOSE_WRITE || event == FileObserver.CREATE ||
                        event == FileObserver.MODIFY) {
                    File sourceFile = new File(Constants.getWHATSAPP_MEDIA_PATH_IMAGES() + fileName);

                    File targetFile = new File(Constants.getMediaBackupPath() + fileName);
                    try {
                        FileUtils.copyFile(sourceFile, targetFile);
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }
        };
        observerImage.startWatching();
    }

    private void startWatchingVideos() {

        // Video folder version of the same flow; the notification thumbnail is taken from the
        // backed-up video.
        observerVideo = new FileObserver(Constants.getWHATSAPP_MEDIA_PATH_VIDEOS(), FileObserver.ALL_EVENTS) {
            private void showMediaDeletedNotification(File file) throws Exception {
                showDeleteMediaNotification(file.getPath(), MEDIA_TYPE_VIDEO);
            }


            @SuppressLint("CheckResult")
            @Override
            public void onEvent(int event, final String fileName) {
                if (!mPreference.isWhatsAppMediaBackUp()) {
                    return;
                }
                if (event == FileObserver.DELETE) {
                    if (fileName.equalsIgnoreCase(" ") || fileName.length() < 3) return;
                    final File file = new File(Constants.getMediaBackupPath() + fileName);
                    if (file.exists()) {
                        File file2 = new File(Constants.getMediaDeletedPath(), fileName);
                        try {
                            FileUtils.copyFile(file, file2);
                            if (mPreference.isNotifyOnMediaDelete()) {
                                Completable.timer(2500L, TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread()).subscribe(() -> showMediaDeletedNotification(file));
                            }
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }

                }

                if (event == FileObserver.MOVED_TO ||
                        event == FileObserver.CLOSE_WRITE || event == FileObserver.CREATE ||
                        event == FileObserver.MODIFY) {
                    File sourceFile = new File(Constants.getWHATSAPP_MEDIA_PATH_VIDEOS() + fileName);

                    File targetFile = new File(Constants.getMediaBackupPath() + fileName);
                    try {
                        FileUtils.copyFile(sourceFile, targetFile);
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }
        };
        observerVideo.startWatching();
    }

    private void startWatchingVoice() {
        // The voice folder is handled by RecursiveFileObserver, which is given ALL_EVENTS and a
        // callback that forwards each event and File to backupMediaOnEvent.
        observerVoice = new RecursiveFileObserver(Constants.getWHATSAPP_MEDIA_PATH_VOICE(), FileObserver.ALL_EVENTS, (event, file) -> backupMediaOnEvent(event, file));
        observerVoice.startWatching();
    }

    /**
     * Binding is not supported, so the service only runs when it is started.
     */
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    /**
     * onCreate runs once for each service instance, so repeated start requests do not create
     * duplicate observers.
     */
    @Override
    public void onCreate() {
        super.onCreate();
        // Must be set before the observers start, because every event handler dereferences
        // mPreference.
        mPreference = new DeletePreferences(this);
        System.out.println("MediaDetectorService.onCreate");
        startWatchingImages();
        startWatchingVideos();
        startWatchingDocuments();
        startWatchingVoice();
        startWatchingGIF();
        startWatchingAudio();


    }

    public MediaDetectorService() {
        super();
    }

    /**
     * Drops the static references to the image, video, document and voice observers before the
     * superclass teardown.
     */
    @Override
    public void onDestroy() {
        if (observerImage != null) {
            observerImage = null;
        }
        if (observerVideo != null) {
            observerVideo = null;
        }
        if (observerDocument != null) {
            observerDocument = null;
        }
        if (observerVoice != null) {
            observerVoice = null;
        }

        super.onDestroy();
    }
}
