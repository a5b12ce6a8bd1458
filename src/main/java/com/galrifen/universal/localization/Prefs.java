/*
 * Static helpers over one SharedPreferences file named by PREF. Typed setters write a single key
 * and commit synchronously, and getters fall back to the caller's default. Objects are stored as
 * Gson JSON strings by storeTemplates and read back into a given class by loadFavorites under the
 * same key.
 */
package com.galrifen.universal.localization;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;

public class Prefs {
    /**
     * Holds preference key names; the key's value is the same as its field name.
     */
    public interface SETTINGS {

        String PREF_LANGUAGE_POSTION = "PREF_LANGUAGE_POSTION";


    }

    public static final String PREF = "prefs_media_downloader";

    /**
     * Mode 0 is MODE_PRIVATE. commit() writes to disk before returning and blocks the caller; its
     * boolean result is ignored here and in the other setters.
     */
    public static void setStringPref(Context context, String name, String val) {
        SharedPreferences prefs = context.getSharedPreferences(PREF, 0);
        SharedPreferences.Editor edit = prefs.edit();
        edit.putString(name, val);
        edit.commit();
    }

    public static void setBooleanPref(Context context, String name, boolean val) {
        SharedPreferences prefs = context.getSharedPreferences(PREF, 0);
        SharedPreferences.Editor edit = prefs.edit();
        edit.putBoolean(name, val);
        edit.commit();
    }

    public static String getStringPref(Context context, String name, String defaultValue) {
        SharedPreferences prefs = context.getSharedPreferences(PREF, 0);
        return prefs.getString(name, defaultValue);
    }

    public static int getIntegerPref(Context context, String name, int defaultValue) {
        SharedPreferences prefs = context.getSharedPreferences(PREF, 0);

        return prefs.getInt(name, defaultValue);
    }

    public static void setIntegerPref(Context context, String name, int val) {
        SharedPreferences prefs = context.getSharedPreferences(PREF, 0);
        SharedPreferences.Editor edit = prefs.edit();
        edit.putInt(name, val);
        edit.commit();
    }


    /**
     * Unlike the other getters, a null context returns false even when the default is true.
     */
    public static boolean getBooleanPref(Context context, String name, boolean defaultValue) {

        if (context == null) {
            return false;
        } else {
            SharedPreferences prefs = context.getSharedPreferences(PREF, 0);
            return prefs.getBoolean(name, defaultValue);
        }

    }


    /**
     * If Gson serialization throws, the stack trace is printed and the editor is dropped without
     * commit, so any earlier value under the key remains.
     */
    public static void storeTemplates(Context context, Object ob, String name) {
        final SharedPreferences sp = context.getSharedPreferences(
                PREF, Context.MODE_PRIVATE);
        final SharedPreferences.Editor e = sp.edit();

        try {
            e.putString(name, new Gson().toJson(ob));
            e.commit();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }


    /**
     * Returns null when the key is absent or the JSON cannot be parsed into the class. The result
     * is typed Object, so callers must cast it to the class they passed.
     */
    public static <T> Object loadFavorites(Context gridStyleActivity, String currentTemplate, Class<T> favorite) {
        SharedPreferences settings;
        Object maps_favorites = null;
        settings = gridStyleActivity.getSharedPreferences(PREF,
                Context.MODE_PRIVATE);
        if (settings.contains(currentTemplate)) {
            String jsonFavorites = settings.getString(currentTemplate, null);
            Gson gson = new Gson();

            try {

                maps_favorites = gson.fromJson(jsonFavorites, favorite);

            } catch (Exception ex) {
                ex.printStackTrace();
            }

        }
        return maps_favorites;
    }


}
