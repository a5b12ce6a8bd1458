package com.ralrovo.whatsappstatus.helper;

import android.content.ContentResolver;
import android.net.Uri;
import android.provider.MediaStore;

import java.io.File;
import java.io.IOException;

public class Utility {

    /**
     * Removes the file's row from the media store, by canonical path and then by absolute path.
     * True when a row was removed.
     */
    public static boolean deleteFileFromMediaStore(ContentResolver contentResolver, File file) {
        String canonicalPath;
        try {
            canonicalPath = file.getCanonicalPath();
        } catch (IOException e) {
            canonicalPath = file.getAbsolutePath();
        }
        Uri uri = MediaStore.Files.getContentUri("external");
        String where = MediaStore.Files.FileColumns.DATA + "=?";
        if (contentResolver.delete(uri, where, new String[]{canonicalPath}) > 0) {
            return true;
        }
        String absolutePath = file.getAbsolutePath();
        return !absolutePath.equals(canonicalPath) && contentResolver.delete(uri, where, new String[]{absolutePath}) > 0;
    }
}
