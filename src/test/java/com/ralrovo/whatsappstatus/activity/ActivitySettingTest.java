/*
 * Drives the settings screen through Robolectric. Turning notifications on must start the services
 * and save the chosen interval. The notification service must post a count of the current
 * statuses, and tapping that notification must lead to the story screen. A boot broadcast must
 * start the services again. A second test checks that a service started with the setting off posts
 * nothing. Each test clears the shared folders first, then writes status files with
 * WaStatusActivityTest.write. Started services and screens are read off Robolectric's shadows one
 * at a time, so each read takes one recorded start off its list.
 */
package com.ralrovo.whatsappstatus.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.galrifen.universal.whatsappstatus.activity.NotificationStoryActivity;
import com.ralrovo.socialvideo.R;
import com.ralrovo.socialvideo.Receiver.BootReciver;
import com.ralrovo.whatsappstatus.apputils.AppUtils;
import com.ralrovo.whatsappstatus.fragment.StoryImageFragmentTest;
import com.ralrovo.whatsappstatus.helper.MediaPreferences;
import com.ralrovo.whatsappstatus.services.MyFirst;
import com.ralrovo.whatsappstatus.services.MyThird;
import com.ralrovo.whatsappstatus.services.StatusNotifyService;

import org.apache.commons.io.FileUtils;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;

import java.io.File;
import java.time.Duration;

import version2.activity.WaStatusActivityTest;

@RunWith(RobolectricTestRunner.class)
public class ActivitySettingTest {

    /**
     * Robolectric runs every test in one process, so files left by an earlier test would change
     * the counts asserted here.
     */
    @Before
    public void emptyFolders() throws Exception {
        StoryImageFragmentTest.emptyFolders();
    }

    @Test
    public void notificationSettingStartsOneServiceWhoseNotificationShowsTheNewStatusesAndBootRestartsIt() throws Exception {
        WaStatusActivityTest.write(AppUtils.WHATSAPP_STATUS_DIR, "a.jpg");
        WaStatusActivityTest.write(AppUtils.WHATSAPP_STATUS_DIR, "b.mp4");
        // c.jpg is backdated by 7,200,000 ms, which is two hours, yet the title below still reads
        // 3, so the count includes files that old.
        WaStatusActivityTest.write(AppUtils.WHATSAPP_STATUS_DIR, "c.jpg").setLastModified(System.currentTimeMillis() - 7_200_000L);
        Application app = RuntimeEnvironment.getApplication();

        ActivitySetting screen = Robolectric.buildActivity(ActivitySetting.class).setup().get();
        // Each getNextStartedService read takes one recorded start. The toggle must start MyFirst,
        // and the notification radio must then start MyThird.
        screen.findViewById(R.id.toggleButton).performClick();
        assertEquals(MyFirst.class.getName(), shadowOf(app).getNextStartedService().getComponent().getClassName());
        screen.findViewById(R.id.radioButton3_notificaton).performClick();
        assertEquals(MyThird.class.getName(), shadowOf(app).getNextStartedService().getComponent().getClassName());
        // A fresh MediaPreferences reads back 5000 ms and position 2, which shows that the choice
        // is saved and not just held by the screen.
        screen.findViewById(R.id.radioButton2).performClick();
        MediaPreferences preferences = new MediaPreferences(app);
        assertEquals(5000L, preferences.getServiceTime());
        assertEquals(2, preferences.getSelectedRadionPosition());

        // Runs MyThird directly, so its check sees the three files written above. Its notification
        // is then looked up by StatusNotifyService.NOTIFICATION_ID.
        Robolectric.buildService(MyThird.class).create().startCommand(0, 1);
        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        Notification told = shadowOf(manager).getNotification(StatusNotifyService.NOTIFICATION_ID);
        assertEquals("3 new statuses", told.extras.getString(Notification.EXTRA_TITLE));
        // Opens the intent saved inside the notification's content intent. StoryViewActivity must
        // forward straight to NotificationStoryActivity with isNotification set to true and
        // latestFiles set to 3.
        StoryViewActivity tapped = Robolectric.buildActivity(StoryViewActivity.class, shadowOf(told.contentIntent).getSavedIntent()).setup().get();
        Intent story = shadowOf(tapped).getNextStartedActivity();
        assertEquals(NotificationStoryActivity.class.getName(), story.getComponent().getClassName());
        assertTrue(story.getBooleanExtra("isNotification", false));
        assertEquals(3, story.getIntExtra("latestFiles", 0));
        // The story moves on after the 5 s chosen above. It lists this test's storage, while the
        // status folder that the services read was fixed by the class's first test.
        File storage = new File(com.galrifen.universal.whatsappstatus.AppUtils.getWHATSAPP_STATUS_PATH(app));
        // FileUtils.copyDirectory rejects a destination that is the same as its source, so the
        // copy only runs when the two paths differ.
        if (!storage.equals(new File(AppUtils.WHATSAPP_STATUS_DIR))) {
            FileUtils.copyDirectory(new File(AppUtils.WHATSAPP_STATUS_DIR), storage);
        }
        NotificationStoryActivity shown = Robolectric.buildActivity(NotificationStoryActivity.class, story).setup().get();
        // This first idle lets the story load, so its first date can be read.
        shadowOf(Looper.getMainLooper()).idle();
        TextView date = shown.findViewById(R.id.date);
        String first = date.getText().toString();
        // After 4800 ms the date is unchanged, and after 400 ms more (5200 ms in all) it has
        // changed. This pins the step between those two times, around the 5000 ms chosen above.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(4800));
        assertEquals(first, date.getText().toString());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400));
        assertNotEquals(first, date.getText().toString());

        // Drops every service start recorded so far, so the next two reads see only what the boot
        // receiver starts.
        while (shadowOf(app).getNextStartedService() != null) { }
        // With the setting on, boot must start MyFirst and then MyThird.
        new BootReciver().onReceive(app, new Intent(Intent.ACTION_BOOT_COMPLETED));
        assertEquals(MyFirst.class.getName(), shadowOf(app).getNextStartedService().getComponent().getClassName());
        assertEquals(MyThird.class.getName(), shadowOf(app).getNextStartedService().getComponent().getClassName());
    }

    @Test
    public void withTheSettingOffAStartedServicePostsNothingAndKeepsTheLastCheck() throws Exception {
        WaStatusActivityTest.write(AppUtils.WHATSAPP_STATUS_DIR, "a.jpg");
        Application app = RuntimeEnvironment.getApplication();
        // The setting was never turned on here, yet the boot receiver still starts MyFirst. The
        // service is then run from that exact intent.
        new BootReciver().onReceive(app, new Intent(Intent.ACTION_BOOT_COMPLETED));
        ServiceController<MyFirst> service = Robolectric.buildService(MyFirst.class, shadowOf(app).getNextStartedService()).create().startCommand(0, 1);
        // Lets any work the service posted run before the checks.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(shadowOf(app.getSystemService(NotificationManager.class)).getAllNotifications().isEmpty());
        assertTrue(shadowOf(service.get()).isStoppedBySelf());
        // A last status check of 0 means this run recorded no check.
        assertEquals(0L, new MediaPreferences(app).getLastStatusCheck());
    }
}
