/*
 * Builds gallery lists from one folder on each call, with nothing cached between calls. listFolder
 * reads the folder's plain, non-hidden files and sorts them newest first by last-modified time. It
 * then keeps the files that are media (a name ending ".mp4" or ".jpg", or a reel) and that pass
 * the caller's Filter. Each public getter only chooses that Filter, and the per-site ones match
 * the tail of the file name, so "x_fb.jpg" lands in the Facebook list.
 */
package com.galrifen.universal.gallery;

import android.content.Context;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Lists the media files of a folder, newest first, whole or filtered by kind or by the site
 * that the download's file name ends with ("insta.mp4" and the like).
 */
public class EffectManager {

    /**
     * Applied after the media check, so a Filter can only narrow the list; returning true keeps
     * the file.
     */
    private interface Filter {
        boolean accept(File file);
    }

    /**
     * A saved reel is its picture, named "Reels" and the encrypted link of the video (see
     * GalleryAdapterV2), with no extension.
     */
    private static boolean isReel(File file) {
        // A reel name has no extension, so this prefix test is the only thing that lets it pass
        // the media check.
        return file.getName().startsWith("Reels");
    }

    /** The names GalleryAdapterV2 opens: ".mp4" and ".jpg", case as written, and reels. */
    private static boolean isVideo(File file) {
        // endsWith is case-sensitive: "clip.MP4" is neither video nor image and is never listed.
        return file.getName().endsWith(".mp4") || isReel(file);
    }

    private static boolean isImage(File file) {
        return file.getName().endsWith(".jpg");
    }

    /**
     * The first matching suffix returns true; called with no suffixes it returns false.
     */
    private static boolean endsWithAny(File file, String... suffixes) {
        for (String suffix : suffixes) {
            if (file.getName().endsWith(suffix)) {
                return true;
            }
        }
        return false;
    }

    private static List<MediaData> listFolder(String folderPath, Filter filter) {
        List<File> files = new ArrayList<>();
        // listFiles gives null when the path is not a readable directory, which yields an empty
        // list rather than an exception.
        File[] all = new File(folderPath).listFiles();
        if (all != null) {
            for (File file : all) {
                // Subfolders and dot-names such as ".nomedia" are dropped before sorting.
                if (file.isFile() && !file.getName().startsWith(".")) {
                    files.add(file);
                }
            }
        }
        // Compares b to a, so the order is descending: files modified at 200 and 100 come out as
        // 200, then 100. Equal times keep the listing order because the sort is stable.
        Collections.sort(files, (a, b) -> Long.compare(b.lastModified(), a.lastModified()));
        List<MediaData> list = new ArrayList<>();
        for (File file : files) {
            if ((isVideo(file) || isImage(file)) && filter.accept(file)) {
                MediaData data = new MediaData();
                data.setName(file.getName());
                data.setPath(file.getAbsolutePath());
                // The date is the millisecond count as decimal text, for example 1500 becomes
                // "1500".
                data.setDate(String.valueOf(file.lastModified()));
                list.add(data);
            }
        }
        return list;
    }

    /**
     * Every image and video in the folder.
     */
    public static List<MediaData> getVideoFromFolder(Context context, String folderPath) {
        // Images and videos alike: the Filter accepts everything that passed the media check.
        return listFolder(folderPath, file -> true);
    }

    public static List<MediaData> getAllDataFromFolder(String folderPath) {
        return listFolder(folderPath, file -> true);
    }

    public static List<MediaData> getStatusFromFolder(Context context, String folderPath) {
        return listFolder(folderPath, file -> true);
    }

    public static List<MediaData> getonlyVideoFromFolder(Context context, String folderPath) {
        return listFolder(folderPath, EffectManager::isVideo);
    }

    public static List<MediaData> getonlyImageFromFolder(Context context, String folderPath) {
        return listFolder(folderPath, EffectManager::isImage);
    }

    /**
     * Reels count as Instagram along with names ending "insta.jpg" or "insta.mp4".
     */
    public static List<MediaData> getonlyInstagramFromFolder(Context context, String folderPath) {
        return listFolder(folderPath, file -> endsWithAny(file, "insta.jpg", "insta.mp4")
                || isReel(file));
    }

    public static List<MediaData> getonlyFacebookFromFolder(Context context, String folderPath) {
        return listFolder(folderPath, file -> endsWithAny(file, "fb.jpg", "fb.mp4"));
    }

    public static List<MediaData> getonlyPinterestFromFolder(Context context, String folderPath) {
        return listFolder(folderPath, file -> endsWithAny(file, "pin.jpg", "pin.mp4"));
    }

    public static List<MediaData> getonlytumblrFromFolder(Context context, String folderPath) {
        return listFolder(folderPath, file -> endsWithAny(file, "tum.jpg", "tum.mp4"));
    }

    /**
     * Only a video ending matches here, so a file ending "like.jpg" passes the media check but not
     * this filter.
     */
    public static List<MediaData> getonlyLikeFromFolder(Context context, String folderPath) {
        return listFolder(folderPath, file -> endsWithAny(file, "like.mp4"));
    }

    public static List<MediaData> getonlyTiktokFromFolder(Context context, String folderPath) {
        return listFolder(folderPath, file -> endsWithAny(file, "tiktok.mp4"));
    }
}
