// Stand-in for PRDownloader's com.downloader.internal.DownloadRequestQueue (library not served here).
package com.downloader.internal;

import android.os.Handler;
import android.os.Looper;

import com.downloader.request.DownloadRequest;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;

/** Running requests by id, the background threads they run on, and the main-thread handler. */
public final class DownloadRequestQueue {

    private static final AtomicInteger nextId = new AtomicInteger(1);
    private static final Map<Integer, DownloadRequest> requests = new ConcurrentHashMap<>();
    private static ExecutorService executor;
    private static Handler mainHandler;

    private DownloadRequestQueue() {
    }

    public static synchronized void initialize() {
        if (executor == null) {
            executor = Executors.newCachedThreadPool(r -> {
                Thread t = new Thread(r, "PRDownloader");
                t.setDaemon(true);
                return t;
            });
            mainHandler = new Handler(Looper.getMainLooper());
        }
    }

    public static int add(DownloadRequest request) {
        int id = nextId.getAndIncrement();
        requests.put(id, request);
        return id;
    }

    public static DownloadRequest get(int downloadId) {
        return requests.get(downloadId);
    }

    public static void finish(int downloadId) {
        requests.remove(downloadId);
    }

    public static void execute(Runnable task) {
        initialize();
        executor.execute(task);
    }

    public static void post(Runnable task) {
        initialize();
        mainHandler.post(task);
    }
}
