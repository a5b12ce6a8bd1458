/*
 * Turns on the auto-download preference, starts BackgroundRunningService, then puts a TikTok link
 * on the clipboard. It checks that the first entry in the progress preference list is completed
 * and points at the matching file in the app's main folder. The service is started, and waitUntil
 * is passed once, before the clip is set, so the service is already running when the clipboard
 * changes.
 */
package com.galrifen.universal.services;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static sites.SiteStandIn.files;
import static sites.SiteStandIn.waitUntil;

import android.app.Application;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;

import com.galrifen.universal.gallery.AppPreference;
import com.galrifen.universal.gallery.AppUtils;
import com.galrifen.universal.helper.DownloadingMediaInfo;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.ConscryptMode;

import java.io.File;

import sites.SiteStandIn;

@RunWith(RobolectricTestRunner.class)
@ConscryptMode(ConscryptMode.Mode.OFF)
public class BackgroundRunningServiceTest {
    private final Application app = RuntimeEnvironment.getApplication();
    @Rule
    public final SiteStandIn sites = new SiteStandIn();

    @Test
    public void withAutoDownloadOnACopiedLinkIsDownloaded() throws Exception {
        // what the settings' auto download switch does
        new AppPreference(app).setdisableDownload(true);
        app.startForegroundService(new Intent(app, BackgroundRunningService.class));
        // The condition is always true, so the call only gives waitUntil one pass between starting
        // the service and changing the clipboard.
        waitUntil(() -> true);

        ((ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE))
                .setPrimaryClip(ClipData.newPlainText("link", "https://www.tiktok.com/@cy/video/8"));
        File folder = new File(AppUtils.getAppMainDir());
        // The list under progress_key_pref stays null until something writes it. The get(0) below
        // assumes its first entry is this download.
        waitUntil(() -> AppPreference.getList(app, "progress_key_pref", DownloadingMediaInfo.class) != null);
        DownloadingMediaInfo entry = AppPreference.getList(app, "progress_key_pref", DownloadingMediaInfo.class).get(0);
        assertTrue(entry.isCompleted());
        assertEquals(files(folder, "tiktok.mp4")[0].getPath(), entry.getDownloadFilePath());
        // The file on disk must be exactly 65536 bytes long, so a completed flag alone does not
        // pass the test.
        assertEquals(65536, new File(entry.getDownloadFilePath()).length());
    }
}
