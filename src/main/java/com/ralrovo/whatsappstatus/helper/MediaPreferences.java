package com.ralrovo.whatsappstatus.helper;

import android.content.Context;
import android.content.SharedPreferences;

import com.ralrovo.whatsappstatus.modelClass.MediaModel;

import org.json.JSONArray;

import java.util.ArrayList;

/**
 * The status saver's settings and counters, kept in the SharedPreferences file that the galrifen
 * MediaPreferences also uses, so that what one writes the other reads.
 */
public class MediaPreferences {
    private static final String PREF_NAME = "media_preferences";
    private static final String SELECTED_RADIO_POSITION = "selected_radio_position";
    private static final String RADIO_SELECTED = "radio_selected";
    private static final String RADIO_ALEART_POST = "radio_aleart_post";
    private static final String NOTIFICATION_TIMING = "notification_timing";
    private static final String SERVICE_TIME = "service_time";
    private static final String SETTING_IMAGE = "setting_image";
    private static final String GALLERY_COUNT = "gallery_count";
    private static final String GALLERY_IMAGE_COUNT_BOOL = "gallery_image_count_bool";
    private static final String NEW_STORY_IMAGE = "new_story_image";
    private static final String DOWNLOADED = "downloaded";
    private static final String FILE_IMAGE = "file_image";
    private static final String FILE_URI = "file_uri";
    private static final String APP_NEW_MEDIA_COUNT = "app_new_media_count";
    private static final String MEDIA_PATH = "media_path";
    private static final String OVERLAY_PERMISSION = "overlay_permission";
    private static final String SKIP_PERMISSION = "skip_permission";
    private static final String STATUS_LIST = "status_list";
    private static final String LAST_STATUS_CHECK = "last_status_check";

    private final SharedPreferences preferences;

    public MediaPreferences(Context context) {
        preferences = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
    }

    /** Which of the four notification services (0 = 3 h ... 3 = 24 h) is chosen. */
    public int getSelectedRadionPosition() {
        return preferences.getInt(SELECTED_RADIO_POSITION, 0);
    }

    public void setSelectedRadioPosition(int position) {
        preferences.edit().putInt(SELECTED_RADIO_POSITION, position).apply();
    }

    /** Checked story-duration button (0 = 3 s, 1 = 5 s, 2 = 10 s). */
    public int getRadioSelected() {
        return preferences.getInt(RADIO_SELECTED, 0);
    }

    public void setRadioSelected(int value) {
        preferences.edit().putInt(RADIO_SELECTED, value).apply();
    }

    /** Checked notification-interval button (0 = 3 h ... 3 = 24 h). */
    public int getRadioAleartpost() {
        return preferences.getInt(RADIO_ALEART_POST, 0);
    }

    public void setRadioAleartpost(int value) {
        preferences.edit().putInt(RADIO_ALEART_POST, value).apply();
    }

    /** Notification interval in milliseconds. */
    public void setNotificationtiming(long timing) {
        preferences.edit().putLong(NOTIFICATION_TIMING, timing).apply();
    }

    /** How long each story stays on screen, in milliseconds. */
    public long getServiceTime() {
        return preferences.getLong(SERVICE_TIME, 3000L);
    }

    public void setServiceTime(long time) {
        preferences.edit().putLong(SERVICE_TIME, time).apply();
    }

    /** The status-notification switch. */
    public boolean getSettingImage() {
        return preferences.getBoolean(SETTING_IMAGE, false);
    }

    public void setSettingImage(boolean value) {
        preferences.edit().putBoolean(SETTING_IMAGE, value).apply();
    }

    public int getgallerycount() {
        return preferences.getInt(GALLERY_COUNT, 0);
    }

    public void setgallerycount(int count) {
        preferences.edit().putInt(GALLERY_COUNT, count).apply();
    }

    public void setgalleryimagecountbool(boolean value) {
        preferences.edit().putBoolean(GALLERY_IMAGE_COUNT_BOOL, value).apply();
    }

    public int getnewstoryimage() {
        return preferences.getInt(NEW_STORY_IMAGE, 0);
    }

    public void setnewstoryimage(int count) {
        preferences.edit().putInt(NEW_STORY_IMAGE, count).apply();
    }

    public boolean getdownloadedboolean() {
        return preferences.getBoolean(DOWNLOADED, false);
    }

    public void setdownloadedboolean(boolean value) {
        preferences.edit().putBoolean(DOWNLOADED, value).apply();
    }

    /** True once the user granted the status folder tree (Android 11 and later). */
    public boolean getFileImage() {
        return preferences.getBoolean(FILE_IMAGE, false);
    }

    public void setFileImage(boolean value) {
        preferences.edit().putBoolean(FILE_IMAGE, value).apply();
    }

    /** The granted tree Uri, as a string. */
    public String getFileUri() {
        return preferences.getString(FILE_URI, "");
    }

    public void setFileUri(String uri) {
        preferences.edit().putString(FILE_URI, uri).apply();
    }

    public int getAppNewMediaCount() {
        return preferences.getInt(APP_NEW_MEDIA_COUNT, 0);
    }

    public void setAppNewMediaCount(int count) {
        preferences.edit().putInt(APP_NEW_MEDIA_COUNT, count).apply();
    }

    /** Path of the status the last notification showed. */
    public String getMediaPath() {
        return preferences.getString(MEDIA_PATH, "");
    }

    public void setMediaPath(String path) {
        preferences.edit().putString(MEDIA_PATH, path).apply();
    }

    public boolean isOverlayPermission() {
        return preferences.getBoolean(OVERLAY_PERMISSION, false);
    }

    public void setoverlaypermission(boolean value) {
        preferences.edit().putBoolean(OVERLAY_PERMISSION, value).apply();
    }

    public void setSkipPermission(boolean value) {
        preferences.edit().putBoolean(SKIP_PERMISSION, value).apply();
    }

    /** Keeps the paths of the listed statuses; null clears them. */
    public void setStatusArraylist(ArrayList<MediaModel> list) {
        if (list == null) {
            preferences.edit().remove(STATUS_LIST).apply();
            return;
        }
        JSONArray paths = new JSONArray();
        for (MediaModel model : list) {
            paths.put(model.getFilePath());
        }
        preferences.edit().putString(STATUS_LIST, paths.toString()).apply();
    }

    /** Newest status time the notification services have already told of. */
    public long getLastStatusCheck() {
        return preferences.getLong(LAST_STATUS_CHECK, 0L);
    }

    public void setLastStatusCheck(long time) {
        preferences.edit().putLong(LAST_STATUS_CHECK, time).apply();
    }
}
