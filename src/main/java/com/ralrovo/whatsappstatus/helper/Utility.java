package com.ralrovo.whatsappstatus.helper;

import android.content.ContentResolver;

import com.developer.whatsdelete.utils.Constants;

import java.io.File;

public class Utility {

    /**
     * Removes the file's row from the media store, by canonical path and then by absolute path.
     * True when a row was removed.
     */
    public static boolean deleteFileFromMediaStore(ContentResolver contentResolver, File file) {
        return Constants.deleteFileFromMediaStore(contentResolver, file);
    }
}
