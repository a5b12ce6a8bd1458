/*
 * Sets MediaPreferences, writes one JPEG into an emptied WhatsApp status folder and starts
 * StatusTracker. It then waits for notification id 0 and checks its text, and that its content
 * intent opens StoryViewActivity flagged as a notification with one latest file. The tracker posts
 * from its own timer thread, so the test alternates sleeping with draining the main looper until
 * the notification appears.
 */
package com.galrifen.universal.whatsappstatus.mediatracker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Looper;

import com.galrifen.universal.whatsappstatus.AppUtils;
import com.galrifen.universal.whatsappstatus.activity.StoryViewActivity;
import com.galrifen.universal.whatsappstatus.helper.MediaPreferences;

import org.apache.commons.io.FileUtils;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;

import java.io.File;
import java.io.FileOutputStream;

@RunWith(RobolectricTestRunner.class)
public class StatusTrackerTest {

    @Test
    public void newStatusFilePostsANotificationOpeningTheStoryViewer() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        MediaPreferences preferences = new MediaPreferences(context);
        // All three preferences are written before the service is built, so its first run sees
        // them.
        preferences.setRadioAleartpost(0);
        preferences.setNotificationtiming(60_000);
        preferences.setLastNotificationTime(1);
        File statuses = new File(AppUtils.getWHATSAPP_STATUS_PATH(context));
        // The folder is wiped so that new.jpg is the only status, which is why the text must
        // report exactly one.
        FileUtils.deleteQuietly(statuses);
        statuses.mkdirs();
        try (FileOutputStream out = new FileOutputStream(new File(statuses, "new.jpg"))) {
            Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }

        // startCommand(0, 1) passes flags 0 and start id 1, the same arguments onStartCommand
        // receives.
        ServiceController<StatusTracker> tracker = Robolectric.buildService(StatusTracker.class).create().startCommand(0, 1);
        NotificationManager notifications = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        for (int i = 0; i < 200 && shadowOf(notifications).getNotification(0) == null; i++) { // the timer first fires after 1 s, on its own thread
            // The loop allows at most 200 rounds of 50 ms, about 10 s in total. Each round drains
            // the main looper so that work the timer handed to it runs. The assertions below run
            // whether or not anything was posted.
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }

        Notification posted = shadowOf(notifications).getNotification(0);
        // The count in the text must be 1 because new.jpg is the only file in the folder.
        assertEquals("1 new status found", shadowOf(posted).getContentText().toString());
        Intent opens = shadowOf(posted.contentIntent).getSavedIntent();
        assertEquals(StoryViewActivity.class.getName(), opens.getComponent().getClassName());
        assertTrue(opens.getBooleanExtra("isNotification", false));
        assertEquals(1, opens.getIntExtra("latestFiles", 0));
        tracker.destroy();
    }
}
