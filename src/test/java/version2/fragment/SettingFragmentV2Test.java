/*
 * A Robolectric test of the settings page, opened in MainActivity_V2 through the open_setting
 * extra. It checks the default labels, then drives the switch, the second alert-interval radio
 * button and the two links. The radio choice must save a 6-hour interval and schedule a repeating
 * alarm with it. That alarm is fired by hand, with one status file present, and must post a
 * notification that reads "1 new status".
 */
package version2.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.galrifen.universal.gallery.AppPreference;
import com.galrifen.universal.gallery.AppUtils;
import com.galrifen.universal.whatsappstatus.helper.MediaPreferences;
import com.ralrovo.socialvideo.R;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlarmManager;

import version2.activity.MainActivity_V2;

@RunWith(RobolectricTestRunner.class)
public class SettingFragmentV2Test {

    private static String text(MainActivity_V2 activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void settingsKeepChoicesAndTheAlarmPostsTheAlert() throws Exception {
        MainActivity_V2 activity = Robolectric.buildActivity(MainActivity_V2.class,
                new Intent().putExtra("open_setting", "open_setting")).setup().get();
        // Idles the main looper, so the settings fragment has been added and bound before its
        // views are read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.GONE, activity.findViewById(R.id.card_auto_download).getVisibility());
        assertEquals("On", text(activity, R.id.on_off_auto));
        assertEquals(AppUtils.getDownloadedPath(), text(activity, R.id.download_path));
        assertEquals("System language", text(activity, R.id.language_seleted));

        // One click on the switch must store auto-download as false and show Off in on_off_notify.
        activity.findViewById(R.id.after_download_prompt_switch).performClick();
        assertFalse(new AppPreference(activity).getKeyAutoDownload());
        assertEquals("Off", text(activity, R.id.on_off_notify));

        // The second radio button is index 1 and maps to 6 hours: 6 * INTERVAL_HOUR = 21,600,000
        // ms.
        activity.findViewById(R.id.radioButton2_notificaton).performClick();
        MediaPreferences preferences = new MediaPreferences(activity);
        assertEquals(1, preferences.getRadioAleartpost());
        assertEquals(6 * AlarmManager.INTERVAL_HOUR, preferences.getNotificationtiming());
        // The alarm the radio click scheduled; its repeat interval must equal the stored timing.
        ShadowAlarmManager.ScheduledAlarm alarm = shadowOf((AlarmManager) activity.getSystemService(Context.ALARM_SERVICE))
                .getNextScheduledAlarm();
        assertEquals(6 * AlarmManager.INTERVAL_HOUR, alarm.interval);
        File status = new File(com.galrifen.universal.whatsappstatus.AppUtils.getWHATSAPP_STATUS_PATH(activity), "new.jpg");
        status.getParentFile().mkdirs();
        // An empty file is enough, because the alert counts status files and does not decode them.
        status.createNewFile();
        // Sends the alarm's PendingIntent as the system would, and the idle that follows delivers
        // it.
        alarm.operation.send();
        shadowOf(Looper.getMainLooper()).idle();
        Notification alert = shadowOf((NotificationManager) activity.getSystemService(Context.NOTIFICATION_SERVICE))
                .getAllNotifications().get(0);
        assertEquals("1 new status", shadowOf(alert).getContentText().toString());

        activity.findViewById(R.id.caller_id_setting).performClick();
        // The class names are compared as strings, so the test does not have to load those
        // classes.
        assertEquals("com.calldorado.ui.settings.SettingsActivity",
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        activity.findViewById(R.id.rel_launguage).performClick();
        assertEquals("welvavel.LanguageSelectActivity",
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
