/*
 * Wraps one private SharedPreferences file with a typed getter and setter per key, so screens read
 * and write the status counters, timings, flags and paths without repeating key names. Every
 * getter supplies its own default when the key has never been written. Every setter stores through
 * apply(), so later reads see the new value at once while the disk write finishes in the
 * background. Each key keeps a single type, and the getter and setter of a pair always use the
 * same one.
 */
package com.galrifen.universal.whatsappstatus.helper;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The WhatsApp status, alert, clipboard and onboarding settings kept in shared preferences.
 */
public class MediaPreferences {
    /**
     * The file name and every key are part of the stored data: renaming one makes existing
     * installs read the default instead of the saved value.
     */
    private static final String PREF_NAME = "media_preferences";
    private static final String KEY_SELECTED_RADIO_POSITION = "selected_radio_position";
    private static final String KEY_RADIO_ALERT_POST = "radio_alert_post";
    private static final String KEY_NOTIFICATION_TIMING = "notification_timing";
    private static final String KEY_NOTIFICATION_ACCESS_DASHBOARD = "notification_access_dashboard";
    private static final String KEY_SERVICE_TIME = "service_time";
    private static final String KEY_RADIO_SELECTED = "radio_selected";
    private static final String KEY_DOWNLOADED_BOOLEAN = "downloaded_boolean";
    private static final String KEY_SETTING_IMAGE = "setting_image";
    private static final String KEY_SKIP_PERMISSION = "skip_permission";
    private static final String KEY_LATEST_COPIED_DATA = "latest_copied_data";
    private static final String KEY_DUMMY_DOWNLOAD = "dummy_download";
    private static final String KEY_LAST_NOTIFICATION_TIME = "last_notification_time";
    private static final String KEY_FIRST_TIME_ONBOARD = "first_time_onboard";
    private static final String KEY_NEW_STORY_VIDEO = "new_story_video";
    private static final String KEY_NEW_STORY_IMAGE = "new_story_image";
    private static final String KEY_GALLERY_VIDEO_COUNT = "gallery_video_count";
    private static final String KEY_GALLERY_IMAGE_COUNT = "gallery_image_count";
    private static final String KEY_APP_NEW_MEDIA_COUNT = "app_new_media_count";
    private static final String KEY_SELECTED_LANGUAGE = "selected_language";
    private static final String KEY_OVERLAY_PERMISSION = "overlay_permission";
    private static final String KEY_LAUNCH = "launch";
    private static final String KEY_STATUS_COUNT_PREVIOUS = "status_count_previous";
    private static final String KEY_STATUS_COUNT_CURRENT = "status_count_current";
    private static final String KEY_MEDIA_PATH_TEXT = "media_path_text";
    private static final String KEY_MEDIA_PATH = "media_path";
    private static final String KEY_KEY_LANGUAGE = "key_language";

    private final SharedPreferences preferences;

    public MediaPreferences(Context context) {
        // Android returns the same SharedPreferences object for the same name within a process, so
        // separate MediaPreferences instances see each other's writes immediately.
        preferences = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
    }

    public int getSelectedRadionPosition() {
        return preferences.getInt(KEY_SELECTED_RADIO_POSITION, 0);
    }

    public void setSelectedRadioPosition(int value) {
        // apply() returns before the value reaches disk, so a process killed right afterwards can
        // lose the write; commit() would block until it is written.
        preferences.edit().putInt(KEY_SELECTED_RADIO_POSITION, value).apply();
    }

    public int getRadioAleartpost() {
        return preferences.getInt(KEY_RADIO_ALERT_POST, 0);
    }

    public void setRadioAleartpost(int value) {
        preferences.edit().putInt(KEY_RADIO_ALERT_POST, value).apply();
    }

    public long getNotificationtiming() {
        // With no stored value this returns 10800000, not 0, so a fresh install never reads a zero
        // here.
        return preferences.getLong(KEY_NOTIFICATION_TIMING, 10800000L);
    }

    public void setNotificationtiming(long value) {
        preferences.edit().putLong(KEY_NOTIFICATION_TIMING, value).apply();
    }

    public int isnotificationAccessPermissionDashboard() {
        // Despite the "is" prefix, this returns an int that stays 0 until set; the key is written
        // with putInt, and reading it with getBoolean would throw ClassCastException.
        return preferences.getInt(KEY_NOTIFICATION_ACCESS_DASHBOARD, 0);
    }

    public void setnotificationAccessPermissionDashboard(int value) {
        preferences.edit().putInt(KEY_NOTIFICATION_ACCESS_DASHBOARD, value).apply();
    }

    public long getServiceTime() {
        // Defaults to 3000 when unset, and the stored value is returned as saved, with no lower or
        // upper bound applied.
        return preferences.getLong(KEY_SERVICE_TIME, 3000L);
    }

    public void setServiceTime(long value) {
        preferences.edit().putLong(KEY_SERVICE_TIME, value).apply();
    }

    public int getRadioSelected() {
        return preferences.getInt(KEY_RADIO_SELECTED, 0);
    }

    public void setRadioSelected(int value) {
        preferences.edit().putInt(KEY_RADIO_SELECTED, value).apply();
    }

    public boolean getdownloadedboolean() {
        return preferences.getBoolean(KEY_DOWNLOADED_BOOLEAN, false);
    }

    public void setdownloadedboolean(boolean value) {
        preferences.edit().putBoolean(KEY_DOWNLOADED_BOOLEAN, value).apply();
    }

    public boolean getSettingImage() {
        // One of only two booleans here that default to true, so an unset key reads as enabled.
        return preferences.getBoolean(KEY_SETTING_IMAGE, true);
    }

    public void setSettingImage(boolean value) {
        preferences.edit().putBoolean(KEY_SETTING_IMAGE, value).apply();
    }

    public boolean isSkipPermission() {
        return preferences.getBoolean(KEY_SKIP_PERMISSION, false);
    }

    public void setSkipPermission(boolean value) {
        preferences.edit().putBoolean(KEY_SKIP_PERMISSION, value).apply();
    }

    public String getLatestCopiedData() {
        // The default is the text "NA" rather than null or empty, so anything comparing against
        // the last copied data sees "NA" before a first save.
        return preferences.getString(KEY_LATEST_COPIED_DATA, "NA");
    }

    public void setLatestCopiedData(String value) {
        // Passing null to putString removes the key, after which the getter returns "NA" again.
        preferences.edit().putString(KEY_LATEST_COPIED_DATA, value).apply();
    }

    public boolean getDummyDownload() {
        return preferences.getBoolean(KEY_DUMMY_DOWNLOAD, false);
    }

    public void setDummyDownload(boolean value) {
        preferences.edit().putBoolean(KEY_DUMMY_DOWNLOAD, value).apply();
    }

    public long getLastNotificationTime() {
        // 0 means nothing has been stored yet; the value is whatever long the caller saved, with
        // no unit enforced here.
        return preferences.getLong(KEY_LAST_NOTIFICATION_TIME, 0L);
    }

    public void setLastNotificationTime(long value) {
        preferences.edit().putLong(KEY_LAST_NOTIFICATION_TIME, value).apply();
    }

    public boolean getFirstTimeOnboard() {
        return preferences.getBoolean(KEY_FIRST_TIME_ONBOARD, false);
    }

    public void setFirstTimeOnboard(boolean value) {
        preferences.edit().putBoolean(KEY_FIRST_TIME_ONBOARD, value).apply();
    }

    public int getnewstoryvideo() {
        // The video and image counters are separate keys that are updated independently; nothing
        // here keeps them in step.
        return preferences.getInt(KEY_NEW_STORY_VIDEO, 0);
    }

    public void setnewstoryvideo(int value) {
        preferences.edit().putInt(KEY_NEW_STORY_VIDEO, value).apply();
    }

    public int getnewstoryimage() {
        return preferences.getInt(KEY_NEW_STORY_IMAGE, 0);
    }

    public void setnewstoryimage(int value) {
        preferences.edit().putInt(KEY_NEW_STORY_IMAGE, value).apply();
    }

    public boolean getgalleryvideocountbool() {
        // Holds a boolean under this key; reading the same key with getInt would throw
        // ClassCastException, so the type of the pair must stay boolean.
        return preferences.getBoolean(KEY_GALLERY_VIDEO_COUNT, false);
    }

    public void setgalleryvideocountbool(boolean value) {
        preferences.edit().putBoolean(KEY_GALLERY_VIDEO_COUNT, value).apply();
    }

    public boolean getgalleryimagecountbool() {
        return preferences.getBoolean(KEY_GALLERY_IMAGE_COUNT, false);
    }

    public void setgalleryimagecountbool(boolean value) {
        preferences.edit().putBoolean(KEY_GALLERY_IMAGE_COUNT, value).apply();
    }

    public int getAppNewMediaCount() {
        return preferences.getInt(KEY_APP_NEW_MEDIA_COUNT, 0);
    }

    public void setAppNewMediaCount(int value) {
        preferences.edit().putInt(KEY_APP_NEW_MEDIA_COUNT, value).apply();
    }

    public int getSelectedLanguange() {
        return preferences.getInt(KEY_SELECTED_LANGUAGE, 0);
    }

    public void setSelectedLanguange(int value) {
        preferences.edit().putInt(KEY_SELECTED_LANGUAGE, value).apply();
    }

    public boolean isOverlayPermission() {
        return preferences.getBoolean(KEY_OVERLAY_PERMISSION, false);
    }

    public void setOverlayPermission(boolean value) {
        preferences.edit().putBoolean(KEY_OVERLAY_PERMISSION, value).apply();
    }

    public boolean getLaunch() {
        return preferences.getBoolean(KEY_LAUNCH, false);
    }

    public void setLaunch(boolean value) {
        preferences.edit().putBoolean(KEY_LAUNCH, value).apply();
    }

    public int getStatusCountPrivious() {
        // The previous and current status counts are separate keys that both read 0 until first
        // written; any comparison between them is left to the caller.
        return preferences.getInt(KEY_STATUS_COUNT_PREVIOUS, 0);
    }

    public void setStatusCountPrivious(int value) {
        preferences.edit().putInt(KEY_STATUS_COUNT_PREVIOUS, value).apply();
    }

    public int getStatusCountCurrent() {
        return preferences.getInt(KEY_STATUS_COUNT_CURRENT, 0);
    }

    public void setStatusCountCurrent(int value) {
        preferences.edit().putInt(KEY_STATUS_COUNT_CURRENT, value).apply();
    }

    public String getMediaPathText() {
        // Both media path keys read as an empty string, never null, until a value is stored;
        // storing null removes the key and brings the default back.
        return preferences.getString(KEY_MEDIA_PATH_TEXT, "");
    }

    public void setMediaPathText(String value) {
        preferences.edit().putString(KEY_MEDIA_PATH_TEXT, value).apply();
    }

    public String getMediaPath() {
        return preferences.getString(KEY_MEDIA_PATH, "");
    }

    public void setMediaPath(String value) {
        preferences.edit().putString(KEY_MEDIA_PATH, value).apply();
    }

    public boolean getKeyLanguage() {
        // Defaults to true like getSettingImage; every other boolean here starts as false.
        return preferences.getBoolean(KEY_KEY_LANGUAGE, true);
    }

    public void setKeyLanguage(boolean value) {
        preferences.edit().putBoolean(KEY_KEY_LANGUAGE, value).apply();
    }
}
