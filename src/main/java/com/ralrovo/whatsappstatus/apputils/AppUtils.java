package com.ralrovo.whatsappstatus.apputils;

import android.content.Context;
import android.os.Environment;

import java.io.File;

/**
 * Folders of the status saver: WhatsApp's status folder and the folders saved statuses go to.
 */
public class AppUtils {
    /** WhatsApp's status folder on this device (the SDK-based choice of the galrifen AppUtils). */
    public static final String WHATSAPP_STATUS_DIR = com.galrifen.universal.whatsappstatus.AppUtils.getWHATSAPP_STATUS_PATH(null);
    public static final String MY_GALLERY_DIR = new File(Environment.getExternalStorageDirectory(), "my_gallery").getAbsolutePath();
    public static final String STATUS_GALLERY_PATH = MY_GALLERY_DIR + "/WhatsApp story";
    public static final String STATUS_TRANDING_GALLERY_PATH = MY_GALLERY_DIR + "/Trending story";

    /**
     * Makes sure the saved-status folder exists and returns its path.
     */
    public static String createAppDir(Context context) {
        File dir = new File(STATUS_GALLERY_PATH);
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return dir.getAbsolutePath();
    }

    /**
     * The file behind a status path: a plain path, or the path of a document of the primary
     * volume ("/tree/primary:.../document/primary:relative/path"), which names a file under
     * external storage.
     */
    public static File statusFile(String path) {
        int at = path.lastIndexOf("/document/primary:");
        if (at >= 0) {
            return new File(Environment.getExternalStorageDirectory(), path.substring(at + "/document/primary:".length()));
        }
        return new File(path);
    }

    public static boolean isNetworkConnected(Context context) {
        return com.galrifen.universal.gallery.AppUtils.isNetworkConnected(context);
    }
}
