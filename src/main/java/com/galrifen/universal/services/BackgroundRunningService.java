/*
 * Runs link downloads as a started service. A link arrives through startDownloadingLink's intent
 * or the clipboard listener. readLink reads the page on the single-thread pageReader, then posts
 * back to mainHandler, which either shows a message or calls download. download starts one
 * PRDownloader job per media entry, reports each through ClipBoardService and the progress
 * notification, and counts finished or failed jobs so that onLinkDone runs once per link.
 * stopIfIdle ends the service once nothing is downloading, unless getdisableDownload keeps it
 * running.
 */
package com.galrifen.universal.services;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.widget.Toast;

import androidx.core.app.NotificationCompat;

import com.downloader.Error;
import com.downloader.OnDownloadListener;
import com.downloader.PRDownloader;
import com.galrifen.universal.app_notification.AppNotification;
import com.galrifen.universal.gallery.AppPreference;
import com.galrifen.universal.gallery.AppUtils;
import com.galrifen.universal.helper.ClipBoardService;
import com.galrifen.universal.helper.DownloadingMediaInfo;
import com.galrifen.universal.helper.SimpleEvent;
import com.galrifen.universal.instagram.MessageEvent;
import com.galrifen.universal.transparent.TransparentActivityShowPrompt;
import com.ralrovo.socialvideo.R;

import org.greenrobot.eventbus.EventBus;
import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;
import org.jsoup.select.Elements;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import version2.retrofit.Api;
import version2.retrofit.PinterestRequest;

/**
 * The link download. A link (pasted in the app, or copied while auto download is on) is read
 * off the main thread: its page gives the media the way each site's page does (see the
 * single-site downloaders), and each file is downloaded into the app's download folder with a
 * progress notification and an entry in the progress list. When a link's files are all in,
 * the download-complete prompt opens (if switched on in settings) and SimpleEvent 123123 tells
 * the screens to close their waiting dialog and reload.
 */
public class BackgroundRunningService extends Service implements ClipboardManager.OnPrimaryClipChangedListener {
    /**
     * Intent extra keys read in onStartCommand; the two media extras stay null except for a
     * Pinterest look-up.
     */
    public static final String EXTRA_LINK = "extra_link";
    public static final String EXTRA_FROM_APP = "extra_from_app";
    public static final String EXTRA_MEDIA_URL = "extra_media_url";
    public static final String EXTRA_MEDIA = "extra_media";
    private static final int AUTO_DOWNLOAD_NOTIFICATION_ID = 5001;

    /**
     * One thread, so pages are read one at a time in arrival order. shutdown in onDestroy lets
     * queued reads run but accepts no new ones.
     */
    private final ExecutorService pageReader = Executors.newSingleThreadExecutor();
    /**
     * Page-read results are posted here, so Toasts, EventBus posts and PRDownloader starts all
     * happen on the main thread.
     */
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private ClipboardManager clipboardManager;
    private AppPreference preference;
    private AppNotification appNotification;
    /**
     * The last percent shown in the notification, shared by every download of the service; -1
     * means nothing shown yet, so the first report, even 0%, updates it.
     */
    private int lastNotifiedPercent = -1;

    public static void startDownloadingLink(Context context, String link, boolean fromApp) {
        // No look-up data, so readLink reads the link's page itself.
        startDownloadingLink(context, link, fromApp, null, null);
    }

    /**
     * mediaUrl and media come from the look-up server for a Pinterest link (link is then the
     * page's title); otherwise they are null and the link's page is read for its media.
     */
    public static void startDownloadingLink(Context context, String link, boolean fromApp, String mediaUrl, String media) {
        Intent intent = new Intent(context, BackgroundRunningService.class);
        intent.putExtra(EXTRA_LINK, link);
        intent.putExtra(EXTRA_FROM_APP, fromApp);
        intent.putExtra(EXTRA_MEDIA_URL, mediaUrl);
        intent.putExtra(EXTRA_MEDIA, media);
        // Each call delivers another intent to onStartCommand, while onCreate runs only when the
        // service is not already alive.
        context.startService(intent);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // PRDownloader is initialized before any download can start; the clipboard listener added
        // here is removed in onDestroy.
        preference = new AppPreference(this);
        appNotification = new AppNotification();
        PRDownloader.initialize(getApplicationContext());
        clipboardManager = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
        clipboardManager.addPrimaryClipChangedListener(this);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // When getdisableDownload is true the service runs in the foreground with a steady
        // notification; the same flag lets the clipboard listener download and keeps stopIfIdle
        // from stopping the service.
        if (preference.getdisableDownload()) {
            startForeground(AUTO_DOWNLOAD_NOTIFICATION_ID, autoDownloadNotification());
        }
        // After the system restarts a sticky service the intent is null, so a restart only
        // restores the foreground state and the clipboard listener.
        if (intent != null && intent.getStringExtra(EXTRA_LINK) != null) {
            readLink(intent.getStringExtra(EXTRA_LINK), intent.getBooleanExtra(EXTRA_FROM_APP, false),
                    intent.getStringExtra(EXTRA_MEDIA_URL), intent.getStringExtra(EXTRA_MEDIA));
        }
        // START_STICKY has the system recreate the service after killing it, without redelivering
        // the last intent.
        return START_STICKY;
    }

    @Override
    public void onDestroy() {
        clipboardManager.removePrimaryClipChangedListener(this);
        pageReader.shutdown();
        super.onDestroy();
    }

    /**
     * A copied link of a known site is downloaded at once while auto download is on.
     */
    @Override
    public void onPrimaryClipChanged() {
        ClipData clip = clipboardManager.getPrimaryClip();
        // Skips an empty clipboard and a first item with no text, such as a copied URI.
        if (clip == null || clip.getItemCount() == 0 || clip.getItemAt(0).getText() == null) {
            return;
        }
        String text = clip.getItemAt(0).getText().toString().trim();
        // Only text that siteOf recognizes is downloaded; other copied text is ignored. A link
        // picked up this way is marked as not from the app.
        if (preference.getdisableDownload() && siteOf(text) != null) {
            readLink(text, false, null, null);
        }
    }

    private Notification autoDownloadNotification() {
        // The channel id is this string resource. On Android O and later the channel is created on
        // every call, and creating it again with the same id does not add a second one.
        String channel = getString(R.string.fcm_defaultSenderId);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationManager manager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
            manager.createNotificationChannel(new NotificationChannel(channel, getString(R.string.app_name),
                    NotificationManager.IMPORTANCE_DEFAULT));
        }
        return new NotificationCompat.Builder(this, channel)
                .setContentTitle(getString(R.string.app_name))
                .setContentText(getString(R.string.auto_download_running))
                .setSmallIcon(R.drawable.status_app_icon)
                .build();
    }

    /** The file name ending (AppUtils' per-site names) of a link's site, or null for no known site. */
    private static String siteOf(String link) {
        // The first match wins, and contains tests anywhere in the text, so a link that mentions
        // "instagram.com" in its query counts as Instagram whatever its host. Each site maps to
        // the ending of its default media kind.
        if (link.contains("instagram.com")) {
            return AppUtils.INSTA_JPG;
        } else if (link.contains("facebook.com") || link.contains("fb.watch")) {
            return AppUtils.FB_MP4;
        } else if (link.contains("like.video") || link.contains("likee.video") || link.contains("like-video")) {
            return AppUtils.LIKE_MP4;
        } else if (link.contains("tumblr.com")) {
            return AppUtils.TUMBLR_JPG;
        } else if (link.contains("tiktok.com")) {
            return AppUtils.TIKTOK_MP4;
        } else if (link.contains("pin.it") || link.contains("pinterest.")) {
            return AppUtils.PIN_JPG;
        }
        return null;
    }

    private void readLink(final String link, final boolean fromApp, final String mediaUrl, final String media) {
        // All network work happens inside this lambda, on the pageReader thread.
        pageReader.execute(() -> {
            List<String[]> found = new ArrayList<>();
            String message = null;
            try {
                // A Pinterest link already answered by the look-up server needs no page read.
                if (mediaUrl != null) {
                    found.add(pinterestMedia(mediaUrl, media));
                } else if (siteOf(link) == null) {
                    message = getString(R.string.link_not_valid);
                } else {
                    found = findMedia(link);
                }
            } catch (IOException | IllegalArgumentException e) {
                message = getString(R.string.link_read_failed);
            }
            // No error but nothing found still becomes a message, so download is never called with
            // an empty list, whose counter would never reach 0 and never call onLinkDone.
            if (message == null && found.isEmpty()) {
                message = getString(R.string.link_no_media);
            }
            // Effectively final copies for the main-thread lambda, since message and found are
            // reassigned above.
            final String shown = message;
            final List<String[]> files = found;
            mainHandler.post(() -> {
                // Both outcomes first release the waiting dialog and send the event, before the
                // message or the downloads.
                ClipBoardService.onPageRead();
                EventBus.getDefault().post(new SimpleEvent(123123L));
                if (shown != null) {
                    Toast.makeText(this, shown, Toast.LENGTH_LONG).show();
                    // A failed link may leave nothing running, so the service may stop here.
                    stopIfIdle();
                } else {
                    download(link, fromApp, files);
                }
            });
        });
    }

    /**
     * Each entry is {media address, file name ending}.
     */
    private List<String[]> findMedia(String link) throws IOException {
        List<String[]> found = new ArrayList<>();
        String site = siteOf(link);
        // Pinterest returns from here with at most one entry: the page title goes to the look-up
        // server, and an empty or missing answer gives no entry.
        if (site.equals(AppUtils.PIN_JPG)) {
            // a Pinterest page goes through the look-up server with its title
            String title = Jsoup.connect(link).get().title();
            // execute() blocks, which is acceptable on the pageReader thread; body() is null for a
            // non-success response.
            PinterestRequest answer = Api.getClient().registration(title).execute().body();
            if (answer != null && answer.getUrl() != null && !answer.getUrl().isEmpty()) {
                found.add(pinterestMedia(answer.getUrl(), answer.getMedia()));
            }
            return found;
        }
        Document doc = Jsoup.connect(link).get();
        if (site.equals(AppUtils.LIKE_MP4)) {
            // Likee gives at most one video: the videoPlayer element's src, resolved against the
            // page address by absUrl.
            Element player = doc.getElementById("videoPlayer");
            if (player != null && !player.attr("src").isEmpty()) {
                found.add(new String[]{player.absUrl("src"), AppUtils.LIKE_MP4});
            }
            return found;
        }
        if (site.equals(AppUtils.TUMBLR_JPG)) {
            // Tumblr takes every <source> tag as a video; with none it falls through to the
            // og:image tags below.
            for (Element source : doc.getElementsByTag("source")) {
                found.add(new String[]{source.absUrl("src"), AppUtils.TUMBLR_MP4});
            }
            if (!found.isEmpty()) {
                return found;
            }
        }
        // Facebook and TikTok default to video; Instagram is settled by og:type next; Tumblr
        // reaching this point is always an image.
        boolean video = !site.equals(AppUtils.INSTA_JPG) && !site.equals(AppUtils.TUMBLR_JPG);
        // An Instagram video gets the Instagram video ending; every other site keeps its siteOf
        // ending.
        String videoEnding = site.equals(AppUtils.INSTA_JPG) ? AppUtils.INSTA_MP4 : site;
        Elements metas = doc.select("meta");
        if (site.equals(AppUtils.INSTA_JPG)) {
            // an Instagram post is a video when its (last) og:type says so
            for (Element meta : metas) {
                if (meta.attr("property").equalsIgnoreCase("og:type")) {
                    video = meta.attr("content").equalsIgnoreCase("video");
                }
            }
        }
        // Every matching meta tag adds an entry, so a page with two og:image tags gives two
        // downloads.
        for (Element meta : metas) {
            String property = meta.attr("property");
            if (video && property.equalsIgnoreCase("og:video")) {
                found.add(new String[]{meta.absUrl("content"), videoEnding});
            } else if (!video && property.equalsIgnoreCase("og:image")) {
                found.add(new String[]{meta.absUrl("content"), site});
            }
        }
        return found;
    }

    private static String[] pinterestMedia(String url, String media) {
        // equalsIgnoreCase on the constant also handles null: only "video" in any case gives the
        // video ending, and anything else gives the image ending.
        return new String[]{url, "video".equalsIgnoreCase(media) ? AppUtils.PIN_MP4 : AppUtils.PIN_JPG};
    }

    private void download(String link, boolean fromApp, List<String[]> files) {
        // Every file of one link goes to the same folder.
        String folder = AppUtils.getAppMainDir();
        final List<DownloadingMediaInfo> done = new ArrayList<>();
        // One-element array so the listener classes can share the count; each completion or error
        // lowers it, and the callback that reaches 0 calls onLinkDone once.
        final int[] left = {files.size()};
        for (int i = 0; i < files.size(); i++) {
            String[] file = files.get(i);
            long date = System.currentTimeMillis();
            // the per-site ending last, as the gallery filters read it: <millis>_<n><ending>
            String name = date + "_" + i + file[1];
            final DownloadingMediaInfo info = new DownloadingMediaInfo(link, new File(folder, name).getPath(), date);
            int id = PRDownloader.download(file[0], folder, name).build()
                    .setOnProgressListener(progress -> {
                        // Unknown totals (0 or less) would divide by zero, so progress keeps its
                        // last value. Multiplying first gives 250 of 1000 bytes as 25, not 0.
                        if (progress.totalBytes > 0) {
                            info.setProgress((int) (progress.currentBytes * 100 / progress.totalBytes));
                        }
                        info.setBits(progress.currentBytes, progress.totalBytes);
                        // Every report goes to ClipBoardService, which drops it once the user has
                        // removed the download.
                        ClipBoardService.onProgress(info);
                        // The notification changes only when the whole percent changes, not on
                        // every byte report.
                        if (info.getProgress() != lastNotifiedPercent) {
                            lastNotifiedPercent = info.getProgress();
                            appNotification.updateProgressNotification(this, info.getProgress());
                        }
                    })
                    .start(new OnDownloadListener() {
                        @Override
                        public void onDownloadComplete() {
                            // The size is read from disk once the file is complete.
                            info.setTotalbitAfterDownload(new File(info.getDownloadFilePath()).length());
                            // Saved and reported before the counter drops, so the progress list
                            // already holds the entry when onLinkDone runs.
                            ClipBoardService.onComplete(BackgroundRunningService.this, info);
                            appNotification.updateProgressNotification(BackgroundRunningService.this, 100);
                            // Reset so the next download's first report shows in the notification.
                            lastNotifiedPercent = -1;
                            done.add(info);
                            // Sticky, so a screen that subscribes later still receives the path of
                            // the latest file.
                            EventBus.getDefault().postSticky(new MessageEvent(info.getDownloadFilePath()));
                            if (--left[0] == 0) {
                                onLinkDone(fromApp, done);
                            }
                        }

                        @Override
                        public void onError(Error error) {
                            // A failed download leaves the running list and is not added to done,
                            // but it still counts toward left.
                            ClipBoardService.removeDownloadingItem(BackgroundRunningService.this, info);
                            Toast.makeText(BackgroundRunningService.this, getString(R.string.link_read_failed),
                                    Toast.LENGTH_LONG).show();
                            if (--left[0] == 0) {
                                onLinkDone(fromApp, done);
                            }
                        }
                    });
            // Once the id is known, the entry is reported at 0% so it appears in the progress list
            // before any byte arrives.
            info.setDownloadingId(id);
            ClipBoardService.onProgress(info);
        }
    }

    /**
     * All files of one link are in (or failed): the screens reload, and the complete prompt
     * offers Play (one video), View (one picture) or View All.
     */
    private void onLinkDone(boolean fromApp, List<DownloadingMediaInfo> done) {
        // Sent once per link, after the last job, even when every job failed.
        EventBus.getDefault().post(new SimpleEvent(123123L));
        // The prompt opens only when at least one file finished and getKeyAutoDownload is true.
        if (!done.isEmpty() && preference.getKeyAutoDownload()) {
            Intent prompt = new Intent(this, TransparentActivityShowPrompt.class);
            // Starting an activity from a service context requires FLAG_ACTIVITY_NEW_TASK.
            prompt.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            prompt.putExtra(AppUtils.FROM_APP_SERVICE_DOWNLOAD_COMPLETE_PROMPT, fromApp);
            // The first file to finish, in completion order, decides a single-file prompt.
            DownloadingMediaInfo info = done.get(0);
            // Two or more finished files give the multiple-file prompt with their count; a single
            // file is sent as a video when its path ends ".mp4", otherwise as a picture.
            if (done.size() > 1) {
                prompt.putExtra(AppUtils.DOWNLOADED_WITH_MULTIPLE_TXT, AppUtils.DOWNLOADED_WITH_MULTIPLE_TXT);
                prompt.putExtra(AppUtils.DOWNLOADED_WITH_MULTIPLE_TXT_BTN, AppUtils.DOWNLOADED_WITH_MULTIPLE_TXT_BTN);
                prompt.putExtra(AppUtils.DOWNLOADED_WITH_MULTIPLE_SIZE, done.size());
            } else if (info.getDownloadFilePath().endsWith(".mp4")) {
                prompt.putExtra(AppUtils.DOWNLOADED_WITH_MP4, AppUtils.DOWNLOADED_WITH_MP4);
                prompt.putExtra(AppUtils.DOWNLOADED_WITH_MP4_BTN, AppUtils.DOWNLOADED_WITH_MP4_BTN);
                prompt.putExtra(AppUtils.MP4_PATH_FILE, info.getDownloadFilePath());
                prompt.putExtra(AppUtils.MP4_PATH_FILE_DATE, String.valueOf(info.getDate()));
            } else {
                prompt.putExtra(AppUtils.DOWNLOADED_WITH_JPG, AppUtils.DOWNLOADED_WITH_JPG);
                prompt.putExtra(AppUtils.DOWNLOADED_WITH_JPG_BTN, AppUtils.DOWNLOADED_WITH_JPG_BTN);
                prompt.putExtra(AppUtils.JPG_PATH_FILE, info.getDownloadFilePath());
                prompt.putExtra(AppUtils.JPG_PATH_FILE_DATE, String.valueOf(info.getDate()));
            }
            startActivity(prompt);
        }
        stopIfIdle();
    }

    /** Without auto download the service only lives while links are downloading. */
    private void stopIfIdle() {
        // ClipBoardService's running list spans all links, so one link finishing does not stop the
        // service while another is still downloading.
        if (!preference.getdisableDownload() && !ClipBoardService.isDownloading()) {
            stopSelf();
        }
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Binding is not supported; the service is only ever started.
        return null;
    }
}
