package com.galrifen.universal.services;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;

/**
 * The link-download service. Only the entry the main screen calls is written here: it starts the
 * service with the link (and, for a looked-up Pinterest link, the media URL and kind) in the
 * Intent. The download itself belongs to the link-download engine.
 */
public class BackgroundRunningService extends Service {
    public static final String EXTRA_LINK = "extra_link";
    public static final String EXTRA_FROM_APP = "extra_from_app";
    public static final String EXTRA_MEDIA_URL = "extra_media_url";
    public static final String EXTRA_MEDIA = "extra_media";

    public static void startDownloadingLink(Context context, String link, boolean fromApp) {
        startDownloadingLink(context, link, fromApp, null, null);
    }

    public static void startDownloadingLink(Context context, String link, boolean fromApp, String mediaUrl, String media) {
        Intent intent = new Intent(context, BackgroundRunningService.class);
        intent.putExtra(EXTRA_LINK, link);
        intent.putExtra(EXTRA_FROM_APP, fromApp);
        intent.putExtra(EXTRA_MEDIA_URL, mediaUrl);
        intent.putExtra(EXTRA_MEDIA, media);
        context.startService(intent);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
