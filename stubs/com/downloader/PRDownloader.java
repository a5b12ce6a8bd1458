// Stand-in for PRDownloader's com.downloader.PRDownloader (com.mindorks.android:prdownloader, not served here).
package com.downloader;

import android.content.Context;

import com.downloader.internal.DownloadRequestQueue;
import com.downloader.request.DownloadRequest;
import com.downloader.request.DownloadRequestBuilder;

/**
 * Downloads over HTTP on background threads and reports on the main thread. A request is known by
 * the id that {@link DownloadRequest#start} returns until it completes, fails or is cancelled.
 */
public final class PRDownloader {

    private PRDownloader() {
    }

    public static void initialize(Context context) {
        // The context is ignored here; the library keeps it for its configuration and resume
        // database.
        DownloadRequestQueue.initialize();
    }

    public static DownloadRequestBuilder download(String url, String dirPath, String fileName) {
        return new DownloadRequestBuilder(url, dirPath, fileName);
    }

    public static void pause(int downloadId) {
        DownloadRequest request = DownloadRequestQueue.get(downloadId);
        if (request != null) {
            request.pause();
        }
    }

    public static void resume(int downloadId) {
        DownloadRequest request = DownloadRequestQueue.get(downloadId);
        if (request != null) {
            request.resume();
        }
    }

    public static void cancel(int downloadId) {
        DownloadRequest request = DownloadRequestQueue.get(downloadId);
        if (request != null) {
            request.cancel();
        }
    }
}
