/*
 * Both paths are built once, when the class is first used. Neither has a trailing separator, so
 * callers add "/" before a file name.
 */
package com.galrifen.universal;

import android.os.Environment;

/**
 * The app's download folders: MAIN_DIR on Android 10 and below, MAIN_DIR_ABOVE_PIE above it
 * (see gallery.AppUtils).
 */
public class MainApplication {
    public static final String MAIN_DIR = Environment.getExternalStorageDirectory() + "/Universal Youtube";
    public static final String MAIN_DIR_ABOVE_PIE =
            Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS) + "/Universal Youtube";
}
