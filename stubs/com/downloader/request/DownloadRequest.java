// Stand-in for PRDownloader's com.downloader.request.DownloadRequest (library not served here).
package com.downloader.request;

import com.downloader.Error;
import com.downloader.OnCancelListener;
import com.downloader.OnDownloadListener;
import com.downloader.OnPauseListener;
import com.downloader.OnProgressListener;
import com.downloader.OnStartOrResumeListener;
import com.downloader.Progress;
import com.downloader.internal.DownloadRequestQueue;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * One download of url into dirPath/fileName. It runs on a background thread; every listener is
 * called on the main thread. A pause keeps the bytes written so far, and resume asks the server
 * for the rest (Range), starting again from zero if the server sends the whole file.
 */
public class DownloadRequest {

    private static final int RUNNING = 1, PAUSED = 2, CANCELLED = 3, FINISHED = 4;
    private static final long PROGRESS_INTERVAL_NANOS = 100_000_000L;

    private final String url;
    private final String dirPath;
    private final String fileName;
    private OnStartOrResumeListener onStartOrResumeListener;
    private OnPauseListener onPauseListener;
    private OnCancelListener onCancelListener;
    private OnProgressListener onProgressListener;
    private OnDownloadListener onDownloadListener;
    private int downloadId;
    private volatile int state;
    private boolean working;

    DownloadRequest(String url, String dirPath, String fileName) {
        this.url = url;
        this.dirPath = dirPath;
        this.fileName = fileName;
    }

    public DownloadRequest setOnStartOrResumeListener(OnStartOrResumeListener listener) {
        onStartOrResumeListener = listener;
        return this;
    }

    public DownloadRequest setOnPauseListener(OnPauseListener listener) {
        onPauseListener = listener;
        return this;
    }

    public DownloadRequest setOnCancelListener(OnCancelListener listener) {
        onCancelListener = listener;
        return this;
    }

    public DownloadRequest setOnProgressListener(OnProgressListener listener) {
        onProgressListener = listener;
        return this;
    }

    public int start(OnDownloadListener listener) {
        onDownloadListener = listener;
        // Ids here are handed out in sequence by the queue, while the library derives a download's
        // id from its url, directory and file name, so the same download always gets the same id
        // there.
        downloadId = DownloadRequestQueue.add(this);
        synchronized (this) {
            state = RUNNING;
            launch(false);
        }
        return downloadId;
    }

    public int getDownloadId() {
        return downloadId;
    }

    public synchronized void pause() {
        if (state == RUNNING) {
            state = PAUSED;
        }
    }

    public synchronized void resume() {
        if (state == PAUSED) {
            state = RUNNING;
            if (!working) {
                launch(true);
            }
        }
    }

    public synchronized void cancel() {
        if (state == RUNNING || state == PAUSED) {
            state = CANCELLED;
            DownloadRequestQueue.finish(downloadId);
            if (!working) {
                cancelled();
            }
        }
    }

    private void launch(boolean resuming) {
        working = true;
        DownloadRequestQueue.post(() -> {
            if (onStartOrResumeListener != null) {
                onStartOrResumeListener.onStartOrResume();
            }
        });
        DownloadRequestQueue.execute(() -> run(resuming));
    }

    private void run(boolean resuming) {
        // Bytes go straight into the final file here, whereas the library writes to a temporary
        // file and renames it only when the download completes.
        File file = new File(dirPath, fileName);
        HttpURLConnection connection = null;
        try {
            file.getAbsoluteFile().getParentFile().mkdirs();
            long done = resuming && file.exists() ? file.length() : 0;
            connection = (HttpURLConnection) new URL(url).openConnection();
            connection.setConnectTimeout(20_000);
            connection.setReadTimeout(20_000);
            if (done > 0) {
                connection.setRequestProperty("Range", "bytes=" + done + "-");
            }
            int code = connection.getResponseCode();
            if (code >= 400) {
                failed(new Error(true, false, "HTTP " + code + " " + connection.getResponseMessage()));
                return;
            }
            boolean append = done > 0 && code == HttpURLConnection.HTTP_PARTIAL;
            if (!append) {
                done = 0;
            }
            long length = connection.getContentLengthLong();
            long total = length < 0 ? -1 : done + length;
            long lastReport = 0;
            boolean complete = false;
            try (InputStream in = connection.getInputStream();
                 OutputStream out = new FileOutputStream(file, append)) {
                byte[] buffer = new byte[8192];
                while (state == RUNNING) {
                    int read = in.read(buffer);
                    if (read == -1) {
                        complete = true;
                        break;
                    }
                    out.write(buffer, 0, read);
                    done += read;
                    long now = System.nanoTime();
                    if (now - lastReport >= PROGRESS_INTERVAL_NANOS) {
                        lastReport = now;
                        progress(done, total);
                    }
                }
            }
            synchronized (this) {
                working = false;
                if (state == CANCELLED) {
                    cancelled();
                    return;
                }
                if (!complete) {
                    if (state == RUNNING) {
                        // resumed before this thread saw the pause
                        launch(true);
                    } else {
                        DownloadRequestQueue.post(() -> {
                            if (onPauseListener != null) {
                                onPauseListener.onPause();
                            }
                        });
                    }
                    return;
                }
                state = FINISHED;
            }
            progress(done, total < 0 ? done : total);
            DownloadRequestQueue.finish(downloadId);
            DownloadRequestQueue.post(() -> {
                if (onDownloadListener != null) {
                    onDownloadListener.onDownloadComplete();
                }
            });
        } catch (IOException e) {
            failed(new Error(false, true, e.toString()));
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }

    private void progress(long done, long total) {
        Progress progress = new Progress(done, total);
        DownloadRequestQueue.post(() -> {
            if (onProgressListener != null) {
                onProgressListener.onProgress(progress);
            }
        });
    }

    private void cancelled() {
        new File(dirPath, fileName).delete();
        DownloadRequestQueue.post(() -> {
            if (onCancelListener != null) {
                onCancelListener.onCancel();
            }
        });
    }

    private void failed(Error error) {
        synchronized (this) {
            working = false;
            if (state == CANCELLED) {
                cancelled();
                return;
            }
            state = FINISHED;
        }
        DownloadRequestQueue.finish(downloadId);
        DownloadRequestQueue.post(() -> {
            if (onDownloadListener != null) {
                onDownloadListener.onError(error);
            }
        });
    }
}
