package com.ralrovo.whatsappstatus.helper;

import android.content.Context;

import com.ralrovo.whatsappstatus.apputils.AppUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Reads the saved-status folders: the images or the videos of one folder, newest first. A bare
 * folder name is taken under the app's my_gallery folder.
 */
public class EffectManager {

    public static List<MediaData> getAllGalleryImages(Context context, String folder) {
        return listFolder(folder, ".jpg", ".jpeg", ".png");
    }

    public static List<MediaData> getVideoFromFolder(Context context, String folder) {
        return listFolder(folder, ".mp4");
    }

    private static List<MediaData> listFolder(String folder, String... extensions) {
        File dir = folder.startsWith("/") ? new File(folder) : new File(AppUtils.MY_GALLERY_DIR, folder);
        List<MediaData> list = new ArrayList<>();
        for (File file : FilesHelper.listNewestFirst(dir, extensions)) {
            list.add(new MediaData(file.getAbsolutePath(), Long.toString(file.lastModified())));
        }
        return list;
    }
}
