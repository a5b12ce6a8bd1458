/*
 * Download and gallery settings share one preference file, "app_preference", with the lists stored
 * as JSON. Keys passed to saveList must therefore not clash with the setting keys below. Instance
 * getters read with fixed defaults. Setters go through one Editor made in the constructor and
 * apply at once. The static list helpers open the file themselves and need no instance.
 */
package com.galrifen.universal.gallery;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.List;

/**
 * Download and gallery settings kept in shared preferences.
 */
public class AppPreference {
    private static final String PREF_NAME = "app_preference";
    private static final String KEY_FILTER_NAME = "filter_name";
    private static final String KEY_DISABLE_DOWNLOAD = "disable_download";
    private static final String KEY_AUTO_DOWNLOAD = "key_auto_download";
    private static final String KEY_SHARE_PATH_NAME = "share_path_name";
    private static final String KEY_DELETE = "delete";
    private static final String KEY_DELETE_AFTER_SHARE = "delete_after_share";
    private static final String KEY_LAUNCH_WITH_AUTODOWNLOAD = "launch_with_autodownload";

    private final SharedPreferences preferences;
    /**
     * Reused by every setter. Each apply commits all of this Editor's pending changes, including
     * any left by an earlier call.
     */
    private final SharedPreferences.Editor editor;

    public AppPreference(Context context) {
        preferences = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
        editor = preferences.edit();
    }

    public String getFilterName() {
        // Returns "all" until a filter is chosen.
        return preferences.getString(KEY_FILTER_NAME, "all");
    }

    public void setFilterName(String name) {
        editor.putString(KEY_FILTER_NAME, name).apply();
    }

    public boolean getdisableDownload() {
        return preferences.getBoolean(KEY_DISABLE_DOWNLOAD, false);
    }

    public void setdisableDownload(boolean value) {
        editor.putBoolean(KEY_DISABLE_DOWNLOAD, value).apply();
    }

    public boolean getKeyAutoDownload() {
        // The one switch here that defaults to true.
        return preferences.getBoolean(KEY_AUTO_DOWNLOAD, true);
    }

    public void setKeyAutoDownload(boolean value) {
        editor.putBoolean(KEY_AUTO_DOWNLOAD, value).apply();
    }

    public String getSharepathname() {
        // Returns an empty string when no path has been stored.
        return preferences.getString(KEY_SHARE_PATH_NAME, "");
    }

    public void setSharepathname(String path) {
        editor.putString(KEY_SHARE_PATH_NAME, path).apply();
    }

    public boolean getDelete() {
        return preferences.getBoolean(KEY_DELETE, false);
    }

    public void setDelete(boolean value) {
        editor.putBoolean(KEY_DELETE, value).apply();
    }

    public boolean getDeleteaftershare() {
        return preferences.getBoolean(KEY_DELETE_AFTER_SHARE, false);
    }

    public void setDeleteaftershare(boolean value) {
        editor.putBoolean(KEY_DELETE_AFTER_SHARE, value).apply();
    }

    public boolean getlaunchwith_autodownload() {
        return preferences.getBoolean(KEY_LAUNCH_WITH_AUTODOWNLOAD, false);
    }

    public void setlaunchwith_autodownload(boolean value) {
        editor.putBoolean(KEY_LAUNCH_WITH_AUTODOWNLOAD, value).apply();
    }

    /**
     * Stores the list as JSON under the key.
     */
    public static <T> void saveList(Context context, String key, List<T> list) {
        // Gson writes the list as a JSON array; two items give "[{...},{...}]". A later save under
        // the same key overwrites it.
        context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE).edit()
                .putString(key, new Gson().toJson(list)).apply();
    }

    /**
     * Reads a list stored by saveList, or null when nothing is stored under the key.
     */
    public static <T> List<T> getList(Context context, String key, Class<T> type) {
        String json = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE).getString(key, null);
        if (json == null) {
            // Null means nothing was saved. A saved empty list comes back as an empty list, not
            // null.
            return null;
        }
        Gson gson = new Gson();
        List<T> list = new ArrayList<>();
        // Each element is decoded separately with the given class, because a generic T can't form
        // a List type token at runtime. Text under the key that isn't a JSON array throws
        // IllegalStateException.
        JsonArray array = JsonParser.parseString(json).getAsJsonArray();
        for (JsonElement element : array) {
            list.add(gson.fromJson(element, type));
        }
        return list;
    }
}
