/*
 * Scans WhatsApp's status folder on whatever thread calls loadHelper, so a worker thread keeps the
 * scan off the UI; only the delivery moves to the main looper. The listener gets one list per
 * call, and nothing is cached between calls.
 */
package com.galrifen.universal.whatsappstatus.helper;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.galrifen.universal.whatsappstatus.AppUtils;
import com.ralrovo.whatsappstatus.listener.HelperListener;

import java.io.File;
import java.util.ArrayList;

/**
 * Lists the images and videos in WhatsApp's status folder, newest first, and hands them to the
 * listener on the main thread once the caller's current work is done.
 */
public class FilesHelper {
    private final Context context;
    private final HelperListener listener;

    public FilesHelper(Context context, HelperListener listener) {
        this.context = context;
        this.listener = listener;
    }

    public void loadHelper() {
        final ArrayList<File> files = com.ralrovo.whatsappstatus.helper.FilesHelper.listStatuses(AppUtils.getWHATSAPP_STATUS_PATH(context));
        new Handler(Looper.getMainLooper()).post(() -> listener.onHelperFinished(files));
    }
}
