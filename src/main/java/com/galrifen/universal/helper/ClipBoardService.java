/*
 * Static bookkeeping shared by the download service and whatever listener is set. onProgress adds
 * a download to the front of the running list and forwards it. onComplete moves it into the list
 * saved in preferences and hands the listener the running and finished entries together.
 * removeDownloadingItem drops an entry and blocks its later progress. Entries are matched through
 * DownloadingMediaInfo.equals, that is, by id and file path, not by instance.
 */
package com.galrifen.universal.helper;

import android.content.Context;

import com.galrifen.universal.DownloadingListener;
import com.galrifen.universal.gallery.AppPreference;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * The book of the link download: the downloads running now, the finished ones (kept in the
 * "progress_key_pref" list) and the one listener (the progress list while it is started) told
 * of both.
 */
public class ClipBoardService {
    public static final String PROGRESS_KEY = "progress_key_pref";

    /**
     * Newest started first, because onProgress inserts at index 0.
     */
    private static final List<DownloadingMediaInfo> downloading = new ArrayList<>();
    // removed by the user: progress still on its way for them is dropped
    private static final Set<DownloadingMediaInfo> removed = new HashSet<>();
    /**
     * Holds one listener only: a new one replaces the old, and null stops all forwarding.
     */
    private static DownloadingListener downloadingListener;

    public static void setDownloadingListener(DownloadingListener listener) {
        downloadingListener = listener;
    }

    public static void removeDownloadingItem(Context context, DownloadingMediaInfo info) {
        // Adding to removed matters as much as the removal: a progress report still arriving would
        // otherwise put the entry back.
        downloading.remove(info);
        removed.add(info);
    }

    public static boolean isDownloading() {
        return !downloading.isEmpty();
    }

    /** The page of a link has been read (its downloads started, or none found). */
    public static void onPageRead() {
        if (downloadingListener != null) {
            downloadingListener.dismissProgressDialog();
        }
    }

    public static void onProgress(DownloadingMediaInfo info) {
        // Checked before anything else, so a removed download is neither re-added nor forwarded.
        if (removed.contains(info)) {
            return;
        }
        // The first report for a download adds it; later reports for an equal entry only forward
        // the new values.
        if (!downloading.contains(info)) {
            downloading.add(0, info);
        }
        if (downloadingListener != null) {
            downloadingListener.onProgress(info);
        }
    }

    /** Moves a finished download from the running ones to the saved list. */
    public static void onComplete(Context context, DownloadingMediaInfo info) {
        // Removed from the running list first, so the list handed to the listener does not hold it
        // twice.
        downloading.remove(info);
        info.setCompleted(true);
        info.setProgress(100);
        // Reads the whole saved list, appends and writes it back; the list is null before the
        // first completion.
        List<DownloadingMediaInfo> finished = AppPreference.getList(context, PROGRESS_KEY, DownloadingMediaInfo.class);
        if (finished == null) {
            finished = new ArrayList<>();
        }
        finished.add(info);
        AppPreference.saveList(context, PROGRESS_KEY, finished);
        if (downloadingListener != null) {
            // The sort runs after the save, so the saved list stays in completion order and only
            // the listener's copy is ordered by date, newest first.
            Collections.sort(finished, new Comparator<DownloadingMediaInfo>() {
                @Override
                public int compare(DownloadingMediaInfo a, DownloadingMediaInfo b) {
                    return Long.compare(b.getDate(), a.getDate());
                }
            });
            // Running downloads come first (newest started first), then the finished ones.
            List<DownloadingMediaInfo> all = new ArrayList<>(downloading);
            all.addAll(finished);
            downloadingListener.onComplete(all);
        }
    }
}
