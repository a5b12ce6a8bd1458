/*
 * Tests the WhatsDelete settings screen against DeletePreferences and the services it controls.
 * Each switch click must store the new value, start or stop its service, and show or hide its
 * backup row. A freshly built screen must then show the stored states.
 */
package com.developer.whatsdelete.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.appcompat.widget.SwitchCompat;

import com.developer.whatsdelete.R;
import com.developer.whatsdelete.service.ChatService;
import com.developer.whatsdelete.service.MediaDetectorService;
import com.developer.whatsdelete.utils.DeletePreferences;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class WhatsDeleteSettingActivityTest {

    private final Application app = RuntimeEnvironment.getApplication();

    private String service(Intent intent) {
        return intent.getComponent().getClassName();
    }

    @Test
    public void switchesPersistAndStartOrStopTheServices() {
        WhatsDeleteSettingActivity settings = Robolectric.buildActivity(WhatsDeleteSettingActivity.class).setup().get();
        while (shadowOf(app).getNextStartedService() != null) ; // the restored "on" states start both services
        DeletePreferences prefs = new DeletePreferences(app);

        // Media recovery starts on. One click turns it off, hides its backup row and stops
        // MediaDetectorService.
        settings.findViewById(R.id.sc_media_recovery).performClick();
        assertFalse(prefs.isWhatsAppMediaBackUp());
        assertEquals(View.GONE, settings.findViewById(R.id.rl_backup_media).getVisibility());
        assertEquals(MediaDetectorService.class.getName(), service(shadowOf(app).getNextStoppedService()));
        settings.findViewById(R.id.sc_chat_notification).performClick();
        assertFalse(prefs.isNotifyOnChatDelete());

        settings.findViewById(R.id.sc_chat_recovery).performClick();   // turning chat recovery off asks first
        // The stored value has not changed while the dialog is still unconfirmed.
        assertTrue(prefs.isChatDeleteServiceEnabled());
        ((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idling runs whatever the positive button posted before the stored value and the stopped
        // service are checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(prefs.isChatDeleteServiceEnabled());
        assertEquals(ChatService.class.getName(), service(shadowOf(app).getNextStoppedService()));

        // A second click turns media recovery back on and starts its service again.
        settings.findViewById(R.id.sc_media_recovery).performClick();
        assertTrue(prefs.isWhatsAppMediaBackUp());
        assertEquals(MediaDetectorService.class.getName(), service(shadowOf(app).getNextStartedService()));

        // A new instance shows the stored choices: media on, chat recovery and chat notifications
        // off, and the chat backup row hidden.
        WhatsDeleteSettingActivity reopened = Robolectric.buildActivity(WhatsDeleteSettingActivity.class).setup().get();
        assertTrue(((SwitchCompat) reopened.findViewById(R.id.sc_media_recovery)).isChecked());
        assertFalse(((SwitchCompat) reopened.findViewById(R.id.sc_chat_recovery)).isChecked());
        assertFalse(((SwitchCompat) reopened.findViewById(R.id.sc_chat_notification)).isChecked());
        assertEquals(View.GONE, reopened.findViewById(R.id.rl_backup_chat).getVisibility());
    }
}
