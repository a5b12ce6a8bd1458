package com.ralrovo.whatsappstatus.helper;

import android.os.Handler;
import android.os.Looper;

import com.ralrovo.whatsappstatus.apputils.AppUtils;
import com.ralrovo.whatsappstatus.listener.HelperListener;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;

/**
 * Lists the images and videos in WhatsApp's status folder, newest first, and hands them to the
 * listener on the main thread after the caller's current work is done.
 */
public class FilesHelper {
    private final HelperListener listener;

    public FilesHelper(HelperListener listener) {
        this.listener = listener;
    }

    public void loadHelper() {
        new Handler(Looper.getMainLooper()).post(() -> listener.onHelperFinished(listStatuses()));
    }

    public static ArrayList<File> listStatuses() {
        return listStatuses(AppUtils.WHATSAPP_STATUS_DIR);
    }

    /** The .jpg and .mp4 files in dir, newest first. */
    public static ArrayList<File> listStatuses(String dir) {
        return listNewestFirst(new File(dir), ".jpg", ".mp4");
    }

    /**
     * The files in dir whose lowercased name ends with one of the extensions, newest first. A
     * missing folder gives an empty list.
     */
    static ArrayList<File> listNewestFirst(File dir, String... extensions) {
        ArrayList<File> files = new ArrayList<>();
        File[] all = dir.listFiles();
        if (all != null) {
            for (File file : all) {
                String name = file.getName().toLowerCase();
                for (String extension : extensions) {
                    if (file.isFile() && name.endsWith(extension)) {
                        files.add(file);
                        break;
                    }
                }
            }
        }
        Collections.sort(files, (a, b) -> Long.compare(b.lastModified(), a.lastModified()));
        return files;
    }
}
