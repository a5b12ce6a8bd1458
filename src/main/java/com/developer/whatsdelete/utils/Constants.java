/*
 * Static helpers for the recovery features. The path getters build folder paths from the external
 * storage root on every call. The fetch helpers list one folder, newest first, filtered by
 * extension lists. The rest format times, read stored message JSON, delete folder trees, blur
 * previews and post the deleted-message alert.
 */
package com.developer.whatsdelete.utils;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Environment;
import android.text.format.DateUtils;

import androidx.core.app.NotificationCompat;

import com.developer.whatsdelete.R;
import com.developer.whatsdelete.activity.VideoActivity;
import com.developer.whatsdelete.pojo.MediaData;
import com.developer.whatsdelete.receiver.DeletedChatBroadCast;
import com.developer.whatsdelete.room.entity.Conversation;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Folders of the app and of WhatsApp, stored-media lists and the helpers around them. Folder paths
 * that are joined with a file name end with a separator.
 */
public class Constants {

    public static final String WHATSAPP_SETTING_ACTIVITY_PATH = "com.whatsapp.settings.Settings";
    public static final String IF_FROM_GALLERY_STORY = "if_from_gallery_story";
    public static final String STATUS_GALLERY_TRANDING = "status_gallery_tranding";

    /**
     * A single fixed id, so each new alert replaces the one already shown instead of adding
     * another.
     */
    private static final int DELETED_MESSAGE_NOTIFICATION_ID = 1;

    /**
     * Extensions are matched case-sensitively at the end of the name. "A.JPG" is therefore not an
     * image and falls to the docs list.
     */
    private static final List<String> IMAGE_EXT = Arrays.asList(".jpg", ".png", ".jpeg", ".raw");
    private static final List<String> VIDEO_EXT = Arrays.asList(".mp4", ".gif", ".mkv");
    private static final List<String> VOICE_EXT = Arrays.asList(".mp3", ".3gpp", ".wav", ".ogg", ".aac");

    private static String externalRoot() {
        return Environment.getExternalStorageDirectory().getAbsolutePath();
    }

    public static String getAppMainDir() {
        return externalRoot();
    }

    /**
     * Has no trailing separator, unlike the paths built from it, which add their own.
     */
    public static String getAppRootGalleryPath() {
        return getAppMainDir() + "/WhatsDelete M24";
    }

    public static String getAppGalleryScreenShot() {
        return getAppRootGalleryPath() + "/Screenshots/";
    }

    /**
     * The name starts with a dot, so listings that hide dot entries leave this folder out. The
     * backup and deleted folders live below it.
     */
    private static String getAppHiddenDir() {
        return externalRoot() + "/.M24WhatsDelete/";
    }

    public static String getMediaBackupPath() {
        return getAppHiddenDir() + "backup/";
    }

    public static String getMediaDeletedPath() {
        return getAppHiddenDir() + "deleted/";
    }

    /**
     * WhatsApp keeps its media under Android/media from Android 11 on, and in /WhatsApp before.
     */
    private static String getWhatsAppMediaPath(String folder) {
        // The check runs on every call, so the newer location is used as soon as it exists. A
        // folder "X" gives "<base>/X/", which ends in a separator so a file name can be appended.
        File scoped = new File(externalRoot(), "Android/media/com.whatsapp/WhatsApp/Media");
        File base = scoped.exists() ? scoped : new File(externalRoot(), "WhatsApp/Media");
        return base.getAbsolutePath() + "/" + folder + "/";
    }

    public static String getWHATSAPP_MEDIA_PATH_IMAGES() {
        return getWhatsAppMediaPath("WhatsApp Images");
    }

    public static String getWHATSAPP_MEDIA_PATH_VIDEOS() {
        return getWhatsAppMediaPath("WhatsApp Video");
    }

    public static String getWHATSAPP_MEDIA_PATH_DOCUMENTS() {
        return getWhatsAppMediaPath("WhatsApp Documents");
    }

    public static String getWHATSAPP_MEDIA_PATH_VOICE() {
        return getWhatsAppMediaPath("WhatsApp Voice Notes");
    }

    public static String getWHATSAPP_MEDIA_PATH_GIF() {
        return getWhatsAppMediaPath("WhatsApp Animated Gifs");
    }

    public static String getWHATSAPP_MEDIA_PATH_AUDIO() {
        return getWhatsAppMediaPath("WhatsApp Audio");
    }

    /**
     * Clock time for today's stamps, the date for older ones.
     */
    public static String getActualTimeFromTimeStamp(long timeStamp) {
        // hh is the 12-hour clock, with an AM/PM marker from the default locale. A stamp from any
        // earlier day shows day, month and two-digit year instead. A new SimpleDateFormat is made
        // on each call because the class isn't thread-safe.
        String pattern = DateUtils.isToday(timeStamp) ? "hh:mm a" : "dd/MM/yy";
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(new Date(timeStamp));
    }

    public static List<Conversation> dSerializeJson(String json, Gson gson) {
        // The TypeToken keeps the element type, which a plain List.class would lose. Gson returns
        // null for null or empty text, and that becomes an empty list, so callers never get null.
        // Malformed text throws JsonSyntaxException.
        List<Conversation> list = gson.fromJson(json, new TypeToken<List<Conversation>>() {}.getType());
        return list != null ? list : new ArrayList<>();
    }

    private static boolean hasExtension(String name, List<String> extensions) {
        for (String ext : extensions) {
            if (name.endsWith(ext))
                return true;
        }
        return false;
    }

    private static boolean isDoc(String name) {
        // A name with no extension at all counts as a document.
        return !hasExtension(name, IMAGE_EXT) && !hasExtension(name, VIDEO_EXT) && !hasExtension(name, VOICE_EXT);
    }

    private interface NameFilter {
        boolean accept(String name);
    }

    /**
     * Files of the folder that pass the filter, newest first. A missing folder gives an empty list.
     */
    private static List<MediaData> fetch(String path, NameFilter filter) {
        List<MediaData> list = new ArrayList<>();
        // Null when the folder is missing, isn't a folder or can't be read.
        File[] files = new File(path).listFiles();
        if (files == null)
            return list;
        // Sorts descending by lastModified: a file changed at 200 comes before one changed at 100.
        // Ties keep the listing's order, since the object sort is stable.
        Arrays.sort(files, (a, b) -> Long.compare(b.lastModified(), a.lastModified()));
        for (File file : files) {
            // Subfolders are skipped; only regular files are listed.
            if (file.isFile() && filter.accept(file.getName()))
                list.add(new MediaData(file.getName(), file.getAbsolutePath()));
        }
        return list;
    }

    public static List<MediaData> fetchStoredMedia(Context context, String path) {
        return fetch(path, name -> true);
    }

    public static List<MediaData> fetchStoreImages(String path) {
        return fetch(path, name -> hasExtension(name, IMAGE_EXT));
    }

    public static List<MediaData> fetchStoreVideo(String path) {
        return fetch(path, name -> hasExtension(name, VIDEO_EXT));
    }

    public static List<MediaData> fetchStoreVoice(String path) {
        return fetch(path, name -> hasExtension(name, VOICE_EXT));
    }

    public static List<MediaData> fetchStoreDocs(String path) {
        return fetch(path, Constants::isDoc);
    }

    public static void deleteRecursive(File fileOrDirectory) {
        // Deletes post-order, emptying a folder before removing it, because File.delete leaves a
        // non-empty folder in place. For a plain file listFiles is null, so only the file itself
        // is deleted.
        File[] children = fileOrDirectory.listFiles();
        if (children != null) {
            for (File child : children)
                deleteRecursive(child);
        }
        fileOrDirectory.delete();
    }

    /**
     * Removes the file's MediaStore row, matched by canonical and then absolute path; see
     * VideoActivity.deleteFileFromMediaStore.
     */
    public static boolean deleteFileFromMediaStore(ContentResolver contentResolver, File file) {
        return VideoActivity.deleteFileFromMediaStore(contentResolver, file);
    }

    /**
     * A blurred copy for previews of deleted media: scaled down and back up with filtering.
     */
    public static Bitmap instantBlurBitmap(Bitmap bitmap, Context context) {
        // Null in, null out.
        if (bitmap == null)
            return null;
        // Dividing by 8 shrinks a 1000×600 image to 125×75, and scaling back up with filtering
        // smears the detail. Math.max keeps each side at least 1, because createScaledBitmap
        // rejects a zero size, as a 5-pixel-wide image would give.
        int width = Math.max(1, bitmap.getWidth() / 8);
        int height = Math.max(1, bitmap.getHeight() / 8);
        Bitmap small = Bitmap.createScaledBitmap(bitmap, width, height, true);
        return Bitmap.createScaledBitmap(small, bitmap.getWidth(), bitmap.getHeight(), true);
    }

    /**
     * Tapping the notification goes through DeletedChatBroadCast, which opens the app at the chat
     * of userName.
     */
    public static void showDeleteMessageNotification(Context context, String title, String message, String userName) {
        // Set before posting, so isNewMessage stays true until something clears it.
        new DeletePreferences(context).setNewMessageAlert(true);
        Intent intent = new Intent(context, DeletedChatBroadCast.class);
        intent.putExtra("_user_name_", userName);
        // The request code is the name's hash, so each room keeps its own PendingIntent, and
        // FLAG_UPDATE_CURRENT refreshes its extras. Names with equal hashes share one
        // PendingIntent. A null userName fails here. FLAG_IMMUTABLE is required when targeting
        // Android 12 or later.
        PendingIntent pendingIntent = PendingIntent.getBroadcast(context, userName.hashCode(), intent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);

        // The channel id is read from a string resource rather than fixed in code.
        String channelId = context.getString(R.string.fcm_defaultSenderId);
        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // Channels exist from API 26 on. Creating a channel whose id already exists changes
        // nothing, so repeating this on every alert has no effect.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel channel = new NotificationChannel(channelId, context.getString(R.string.app_name), NotificationManager.IMPORTANCE_DEFAULT);
            notificationManager.createNotificationChannel(channel);
        }
        Notification notification = new NotificationCompat.Builder(context, channelId)
                .setSmallIcon(R.drawable.status_app_icon)
                .setContentTitle(title)
                .setContentText(message)
                .setAutoCancel(true)
                .setContentIntent(pendingIntent)
                .build();
        notificationManager.notify(DELETED_MESSAGE_NOTIFICATION_ID, notification);
    }
}
