package com.galrifen.universal.whatsappstatus;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Environment;

import com.galrifen.universal.MainApplication;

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
        if (Build.VERSION.SDK_INT > 29) {
            return MainApplication.MAIN_DIR_ABOVE_PIE + "/WhatsApp story M24/";
        } else
            return MainApplication.MAIN_DIR + "/WhatsApp story M24/";
    }

    public static boolean isNetworkConnected(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
        return activeNetwork != null && activeNetwork.isConnected();
    }
}
