package com.galrifen.universal.whatsappstatus.helper;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.galrifen.universal.whatsappstatus.AppUtils;
import com.ralrovo.whatsappstatus.listener.HelperListener;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;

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
        final ArrayList<File> files = new ArrayList<>();
        File[] all = new File(AppUtils.getWHATSAPP_STATUS_PATH(context)).listFiles();
        if (all != null) {
            for (File file : all) {
                String name = file.getName().toLowerCase();
                if (file.isFile() && (name.endsWith(".jpg") || name.endsWith(".mp4"))) {
                    files.add(file);
                }
            }
        }
        Collections.sort(files, (a, b) -> Long.compare(b.lastModified(), a.lastModified()));
        new Handler(Looper.getMainLooper()).post(() -> listener.onHelperFinished(files));
    }
}
