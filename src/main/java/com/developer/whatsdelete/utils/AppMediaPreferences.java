/*
 * Keeps one string under a single key in its own preference file, "app_media_prefs".
 */
package com.developer.whatsdelete.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Tells the saved-media galleries to reload: a screen that saves a file sets a code, the gallery
 * that owns it reads the code and resets it to "0".
 */
public class AppMediaPreferences {
    private static final String KEY_REFRESH_IMAGES = "refresh_images";

    private final SharedPreferences mPreferences;

    public AppMediaPreferences(Context context) {
        mPreferences = context.getSharedPreferences("app_media_prefs", Context.MODE_PRIVATE);
    }

    public String getRefreshImages() {
        // Returns "0" when the key was never set, the same value a gallery writes after it
        // reloads.
        return mPreferences.getString(KEY_REFRESH_IMAGES, "0");
    }

    public void setRefreshImages(String value) {
        // apply changes the in-memory value at once and writes it to disk later.
        mPreferences.edit().putString(KEY_REFRESH_IMAGES, value).apply();
    }
}
