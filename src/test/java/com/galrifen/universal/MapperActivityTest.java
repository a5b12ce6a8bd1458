/*
 * Checks how MapperActivity routes a notification click according to its click_type and
 * click_value extras, and that AppNotification shows a download progress notification. Each
 * route() call builds a fresh MapperActivity. The next started activity read from it therefore
 * belongs to that click alone.
 */
package com.galrifen.universal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import com.galrifen.universal.app_notification.AppNotification;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import version2.activity.MainActivity_V2;

@RunWith(RobolectricTestRunner.class)
public class MapperActivityTest {

    private static Activity route(String type, String value) {
        Intent intent = new Intent().putExtra("click_type", type).putExtra("click_value", value);
        return Robolectric.buildActivity(MapperActivity.class, intent).setup().get();
    }

    @Test
    public void routesClicksAndShowsDownloadProgress() {
        // A deep link with gcm_applaunch goes straight to MainActivity_V2.
        Activity app = route("deeplink", "gcm_applaunch");
        assertEquals(MainActivity_V2.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        // Any other deep link goes through SplashActivityV3 and carries both extras along
        // unchanged.
        Activity gallery = route("deeplink", "app_gallery");
        Intent splash = shadowOf(gallery).getNextStartedActivity();
        assertEquals(SplashActivityV3.class.getName(), splash.getComponent().getClassName());
        assertEquals("app_gallery", splash.getStringExtra("click_value"));
        assertEquals("deeplink", splash.getStringExtra("click_type"));
        // A url click passes its address on unchanged in click_value.
        assertEquals("https://example.org", shadowOf(route("url", "https://example.org")).getNextStartedActivity()
                .getStringExtra("click_value"));
        // An unrecognised type starts nothing, and the activity finishes itself.
        Activity unknown = route("other", "x");
        assertNull(shadowOf(unknown).getNextStartedActivity());
        assertTrue(unknown.isFinishing());

        Context context = RuntimeEnvironment.getApplication();
        // Progress 40 must show on notification id 101 as 40 out of a maximum of 100.
        new AppNotification().updateProgressNotification(context, 40);
        Notification progress = shadowOf((NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE))
                .getNotification(101);
        assertEquals("Downloading Media Files", shadowOf(progress).getContentTitle().toString());
        assertEquals(40, progress.extras.getInt(Notification.EXTRA_PROGRESS));
        assertEquals(100, progress.extras.getInt(Notification.EXTRA_PROGRESS_MAX));
    }
}
