/*
 * Robolectric tests that drive the main screen. Tapping a bottom tab swaps the fragment in the
 * container and the toolbar title, and the popup menu's share and feedback items start send
 * intents. A link copied to the clipboard appears in the home page's link box when that page is
 * shown again. Picking reminder intervals one after another leaves a single repeating alarm. Every
 * check of the shown page goes through shown, which first drains the main looper.
 */
package version2.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.PopupMenu;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.ralrovo.socialvideo.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlarmManager.ScheduledAlarm;
import org.robolectric.shadows.ShadowPopupMenu;

import java.util.List;

import version2.fragment.GalleryFragmentV2;
import version2.fragment.HomeFragmentV2;
import version2.fragment.SettingFragment_V2;

@RunWith(RobolectricTestRunner.class)
public class MainActivityV2Test {

    /**
     * Fragment transactions committed by a tab click run later on the main looper. Without idling
     * first, findFragmentById would still return the previous page, and the title check would race
     * the same way.
     */
    private static Fragment shown(MainActivity_V2 activity) {
        shadowOf(Looper.getMainLooper()).idle();
        return activity.getSupportFragmentManager().findFragmentById(R.id.container);
    }

    @Test
    public void tabsMenuAndCopiedLink() {
        MainActivity_V2 activity = Robolectric.buildActivity(MainActivity_V2.class).setup().get();
        TextView title = activity.findViewById(R.id.tool_text_v2);
        assertTrue(shown(activity) instanceof HomeFragmentV2);
        assertEquals("Home", title.getText().toString());

        activity.findViewById(R.id.bottom_gallery_click).performClick();
        assertTrue(shown(activity) instanceof GalleryFragmentV2);
        assertEquals("Gallery", title.getText().toString());
        activity.findViewById(R.id.bottom_setting_click).performClick();
        assertTrue(shown(activity) instanceof SettingFragment_V2);
        assertEquals("Settings", title.getText().toString());

        activity.findViewById(R.id.menu_click).performClick();
        PopupMenu menu = ShadowPopupMenu.getLatestPopupMenu();
        // The shadow never displays the popup, so a tap is simulated by handing the item straight
        // to the listener the activity registered.
        shadowOf(menu).getOnMenuItemClickListener().onMenuItemClick(menu.getMenu().findItem(R.id.menu_share));
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        // The share item wraps its ACTION_SEND intent in a chooser, so the real intent is read
        // from the chooser's EXTRA_INTENT.
        assertEquals(Intent.ACTION_SEND, ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getAction());
        shadowOf(menu).getOnMenuItemClickListener().onMenuItemClick(menu.getMenu().findItem(R.id.menu_feedback));
        assertEquals(Intent.ACTION_SENDTO, shadowOf(activity).getNextStartedActivity().getAction());

        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        // The clip is set before the home tab is tapped, and the assertion expects the link box to
        // hold this exact text once the home page is shown again.
        clipboard.setPrimaryClip(ClipData.newPlainText("link", "https://www.instagram.com/p/abc/"));
        activity.findViewById(R.id.bottom_home_click).performClick();
        // Called only for its idle, so the home page's view exists before edit_text_new is looked
        // up.
        shown(activity);
        EditText linkBox = activity.findViewById(R.id.edit_text_new);
        assertEquals("https://www.instagram.com/p/abc/", linkBox.getText().toString());
    }

    @Test
    public void aNewReminderIntervalReplacesTheOneChosenBefore() {
        MainActivity_V2 activity = Robolectric.buildActivity(MainActivity_V2.class).setup().get();
        activity.findViewById(R.id.bottom_setting_click).performClick();
        shown(activity);
        // The first and the third interval are chosen in turn on the settings page.
        activity.findViewById(R.id.radioButton1_notificaton).performClick();
        activity.findViewById(R.id.radioButton3_notificaton).performClick();

        List<ScheduledAlarm> alarms = shadowOf(activity.getSystemService(AlarmManager.class)).getScheduledAlarms();
        // Exactly one alarm must remain, so the second choice replaced the first instead of adding
        // to it. Its interval of 12 * 3,600,000 = 43,200,000 ms is the third button's.
        assertEquals(1, alarms.size());
        assertEquals(12 * AlarmManager.INTERVAL_HOUR, alarms.get(0).getIntervalMs());
    }
}
