package com.ralrovo.whatsappstatus.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import com.ralrovo.socialvideo.R;
import com.ralrovo.socialvideo.Receiver.BootReciver;
import com.ralrovo.whatsappstatus.apputils.AppUtils;
import com.ralrovo.whatsappstatus.fragment.StoryImageFragmentTest;
import com.ralrovo.whatsappstatus.helper.MediaPreferences;
import com.ralrovo.whatsappstatus.services.MyFirst;
import com.ralrovo.whatsappstatus.services.MyThird;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;

@RunWith(RobolectricTestRunner.class)
public class ActivitySettingTest {

    @Before
    public void emptyFolders() throws Exception {
        StoryImageFragmentTest.emptyFolders();
    }

    @Test
    public void notificationSettingStartsOneServiceWhichTellsOfNewStatusesAndBootRestartsIt() throws Exception {
        File statuses = new File(AppUtils.WHATSAPP_STATUS_DIR);
        statuses.mkdirs();
        new FileOutputStream(new File(statuses, "a.jpg")).close();
        new FileOutputStream(new File(statuses, "b.mp4")).close();
        Application app = RuntimeEnvironment.getApplication();

        ActivitySetting screen = Robolectric.buildActivity(ActivitySetting.class).setup().get();
        screen.findViewById(R.id.toggleButton).performClick();
        assertEquals(MyFirst.class.getName(), shadowOf(app).getNextStartedService().getComponent().getClassName());
        screen.findViewById(R.id.radioButton3_notificaton).performClick();
        assertEquals(MyThird.class.getName(), shadowOf(app).getNextStartedService().getComponent().getClassName());
        screen.findViewById(R.id.radioButton2).performClick();
        MediaPreferences preferences = new MediaPreferences(app);
        assertEquals(5000L, preferences.getServiceTime());
        assertEquals(2, preferences.getSelectedRadionPosition());

        Robolectric.buildService(MyThird.class).create().startCommand(0, 1);
        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        boolean told = false;
        for (Notification n : shadowOf(manager).getAllNotifications()) {
            told |= "2 new statuses".equals(n.extras.getString(Notification.EXTRA_TITLE));
        }
        assertTrue(told);

        while (shadowOf(app).getNextStartedService() != null) { }
        new BootReciver().onReceive(app, new Intent(Intent.ACTION_BOOT_COMPLETED));
        assertEquals(MyFirst.class.getName(), shadowOf(app).getNextStartedService().getComponent().getClassName());
        assertEquals(MyThird.class.getName(), shadowOf(app).getNextStartedService().getComponent().getClassName());
    }
}
