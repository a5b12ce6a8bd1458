/*
 * Checks that SettingFragment keeps each choice. The auto-download switch and the language picked
 * from a dialog must persist, and the caller-id button must open SettingsActivity. Turning on the
 * overlay switch asks first, then opens the overlay settings screen, and unticks itself if the
 * user comes back without the permission. A second host built at the end must show the same
 * auto-download state and language, so both must be saved outside the first fragment.
 */
package com.galrifen.universal.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.provider.Settings;
import android.widget.Switch;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.calldorado.ui.settings.SettingsActivity;
import com.galrifen.universal.localization.Prefs;
import com.ralrovo.socialvideo.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class SettingFragmentTest {

    /**
     * Builds a fresh activity with the app theme and attaches the fragment synchronously, so its
     * views can be found at once.
     */
    private static AppCompatActivity host() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        activity.setTheme(R.style.AppTheme);
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new SettingFragment()).commitNow();
        return activity;
    }

    @Test
    public void languageAutoDownloadOverlayAndCallerIdKeepTheirChoices() {
        AppCompatActivity activity = host();
        Switch auto = activity.findViewById(R.id.auto_download_switch);
        // Flipping the current state, whatever it is, lets the final check work from either
        // starting value.
        auto.setChecked(!auto.isChecked());
        boolean chosen = auto.isChecked();

        activity.findViewById(R.id.language).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        android.app.AlertDialog languages = (android.app.AlertDialog) ShadowDialog.getLatestDialog();
        // Picking row 2 must save its index, 2, under PREF_LANGUAGE_POSTION.
        shadowOf(languages.getListView()).performItemClick(2);
        assertEquals(2, Prefs.getIntegerPref(activity, "PREF_LANGUAGE_POSTION", 0));

        activity.findViewById(R.id.btn_caller_id).performClick();
        assertEquals(SettingsActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        Switch overlay = activity.findViewById(R.id.overlay_download_switch);
        overlay.setChecked(true);
        // Turning the switch on shows a confirmation dialog, and its positive button leads on to
        // the overlay settings screen.
        AlertDialog ask = (AlertDialog) ShadowDialog.getLatestDialog();
        ask.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent settings;
        // Other activities may be started before the overlay screen, so started intents are
        // skipped until one has ACTION_MANAGE_OVERLAY_PERMISSION, or until none are left.
        do {
            settings = shadowOf(activity).getNextStartedActivity();
        } while (settings != null && !Settings.ACTION_MANAGE_OVERLAY_PERMISSION.equals(settings.getAction()));
        assertNotNull(settings);
        // Coming back without the permission unticks the switch again.
        activity.getSupportFragmentManager().getFragments().get(0).onActivityResult(121, 0, null);
        assertFalse(overlay.isChecked());

        // A new fragment in a new activity reads the saved values back.
        AppCompatActivity again = host();
        assertEquals(chosen, ((Switch) again.findViewById(R.id.auto_download_switch)).isChecked());
        assertEquals(2, Prefs.getIntegerPref(again, "PREF_LANGUAGE_POSTION", 0));
    }
}
