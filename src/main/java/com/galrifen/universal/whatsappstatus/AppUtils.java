/*
 * Builds the folder paths that the status screens read from and save into, and forwards the
 * network check. The saved-status folder and the network test both come from the gallery's
 * AppUtils, so the two features share one folder and one check.
 */
package com.galrifen.universal.whatsappstatus;

import android.content.Context;
import android.os.Build;
import android.os.Environment;

/**
 * Folders of the WhatsApp status screens and the network check.
 */
public class AppUtils {

    /**
     * The folder where WhatsApp keeps the statuses the user has seen: under Android/media from
     * Android 11 on, in the WhatsApp folder before.
     */
    public static String getWHATSAPP_STATUS_PATH(Context context) {
        if (Build.VERSION.SDK_INT > 29) {
            return Environment.getExternalStorageDirectory() + "/Android/media/com.whatsapp/WhatsApp/Media/.Statuses";
        } else
            return Environment.getExternalStorageDirectory() + "/WhatsApp/Media/.Statuses";
    }

    /**
     * The folder of the saved statuses, as gallery.AppUtils.getDownloadedPathFull gives it.
     */
    public static String getWhatsappStatusDirGallery() {
        return com.galrifen.universal.gallery.AppUtils.getDownloadedPathFull();
    }

    /**
     * The result is whatever the gallery's check returns for this context; nothing here adds to
     * it.
     */
    public static boolean isNetworkConnected(Context context) {
        return com.galrifen.universal.gallery.AppUtils.isNetworkConnected(context);
    }
}
