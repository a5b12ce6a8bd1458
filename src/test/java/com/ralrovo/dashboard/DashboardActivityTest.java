/*
 * Exercises DashboardActivity. Deep-link and user-name extras choose the starting page of its
 * four-tab pager, drawer items start the expected screens, and the about dialog shows the version.
 * Back first returns from another tab to the first, then opens an exit prompt, then closes the
 * screen. Two more tests cover a call-screen launch that names no page and the layout of the tab
 * bar over the pager. Started activities are read from the shadow's queue through next(), which
 * skips notification-access requests.
 */
package com.ralrovo.dashboard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.provider.Settings;
import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.ralrovo.socialvideo.R;
import com.ralrovo.whatsappstatus.activity.ActivitySetting;

import engine.app.inapp.BillingListActivity;
import engine.app.ui.ExitAdsActivity;
import engine.app.server.v2.Slave;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class DashboardActivityTest {

    /**
     * Builds a fresh dashboard with one string extra on each call. It then drains the main looper
     * so work posted during setup has run before the caller reads the page.
     */
    private DashboardActivity open(String extra, String value) {
        Intent intent = new Intent().putExtra(extra, value);
        // A click_value extra is always paired with click_type deeplink; any other extra is passed
        // alone.
        if (extra.equals("click_value")) intent.putExtra("click_type", "deeplink");
        DashboardActivity activity = Robolectric.buildActivity(DashboardActivity.class, intent).setup().get();
        ShadowLooper.idleMainLooper();
        return activity;
    }

    /** The next screen started, past the WA Delete page's request for notification access. */
    private static Intent next(DashboardActivity activity) {
        // Each call consumes one intent from the shadow's queue. The loop discards notification
        // listener settings intents so the caller sees the screen it triggered, and it returns
        // null once the queue is empty.
        Intent intent = shadowOf(activity).getNextStartedActivity();
        while (intent != null && Settings.ACTION_NOTIFICATION_LISTENER_SETTINGS.equals(intent.getAction())) {
            intent = shadowOf(activity).getNextStartedActivity();
        }
        return intent;
    }

    @Test
    public void fourTabsDeepLinksDrawerAndBack() {
        // Each link's index in this array is the page it must open, from 0 to 3.
        String[] links = {"wa_status", "wa_delete", "DL_WA_NO_CROP", "home_mydownload"};
        for (int i = 0; i < links.length; i++) {
            assertEquals(links[i], i, ((ViewPager) open("click_value", links[i]).findViewById(R.id.pager)).getCurrentItem());
        }
        // A user-name extra alone must land on page 1, the WA Delete tab.
        assertEquals(1, ((ViewPager) open("_user_name_", "Ann").findViewById(R.id.pager)).getCurrentItem());
        assertEquals(ActivitySetting.class.getName(),
                next(open("click_value", "app_setting")).getComponent().getClassName());

        // The extra name "none" is not one of those checked above, so this build serves as a plain
        // launch.
        DashboardActivity activity = open("none", "");
        TabLayout tabs = activity.findViewById(R.id.tabLayout);
        assertEquals(4, tabs.getTabCount());
        assertEquals("WA Delete", tabs.getTabAt(1).getText().toString());
        ViewPager pager = activity.findViewById(R.id.pager);
        // A 0 marks the page whose content is not checked. The other ids must be findable once
        // their tab is selected.
        int[] content = {R.id.radio_group_status, R.id.radio_group_wa_delete, 0, R.id.radio_group_download};
        for (int i = 0; i < 4; i++) {
            tabs.getTabAt(i).select();
            // The looper is drained so that updates posted by the selection have run before the
            // page index is read.
            ShadowLooper.idleMainLooper();
            assertEquals(i, pager.getCurrentItem());
            if (content[i] != 0) assertNotNull(activity.findViewById(content[i]));
        }

        activity.findViewById(R.id.settings_nav).performClick();
        assertEquals(ActivitySetting.class.getName(), next(activity).getComponent().getClassName());
        activity.findViewById(R.id.nw_share).performClick();
        // Share goes through a chooser, so only the action is checked.
        assertEquals(Intent.ACTION_CHOOSER, next(activity).getAction());
        activity.findViewById(R.id.settings_nav_remove_ads).performClick();
        assertEquals(BillingListActivity.class.getName(), next(activity).getComponent().getClassName());
        activity.findViewById(R.id.nw_more).performClick();
        assertEquals(Intent.ACTION_VIEW, next(activity).getAction());
        activity.findViewById(R.id.nw_feedback).performClick();
        assertEquals(Intent.ACTION_SENDTO, next(activity).getAction());
        activity.findViewById(R.id.nw_privacy_policy).performClick();
        // The privacy-policy click must open exactly the Slave.ABOUTDETAIL_PRIVACYPOLICY address.
        assertEquals(Slave.ABOUTDETAIL_PRIVACYPOLICY, next(activity).getDataString());
        activity.findViewById(R.id.ll_rate).performClick();
        // The rate link passes as long as its data ends with this app's package name.
        assertTrue(next(activity).getDataString().endsWith(activity.getPackageName()));

        activity.findViewById(R.id.nw_term_cond).performClick();
        ShadowLooper.idleMainLooper();
        // The about text sits in the standard android message view of the latest dialog.
        TextView about = ShadowDialog.getLatestDialog().findViewById(android.R.id.message);
        assertEquals("Version 1.0", about.getText().toString());

        // Back from another tab returns to the first; there Back opens the exit prompt, and once
        // the prompt has been shown, the next Back closes.
        tabs.getTabAt(2).select();
        activity.onBackPressed();
        assertEquals(0, pager.getCurrentItem());
        activity.onBackPressed();
        // The first Back on page 0 keeps the activity open and starts ExitAdsActivity instead.
        assertFalse(activity.isFinishing());
        Intent prompt = next(activity);
        assertEquals(ExitAdsActivity.class.getName(), prompt.getComponent().getClassName());
        // Built from the very intent the dashboard sent, the prompt finishes during its own setup.
        assertTrue(Robolectric.buildActivity(ExitAdsActivity.class, prompt).setup().get().isFinishing());
        assertEquals("Press again to exit", ShadowToast.getTextOfLatestToast());
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }

    /** A launch flagged from the call screen but naming no page opens on the first page. */
    @Test
    public void callScreenLaunchWithoutAPageOpensTheFirstPage() {
        // PARAM_FROM is put as an explicit null String, so the key exists but carries no page.
        Intent intent = new Intent().putExtra("full_ads_type", "Launch")
                .putExtra("PARAM_FROM", (String) null).putExtra("PARAM_FROM_CALL_DORADO", true);
        DashboardActivity activity = Robolectric.buildActivity(DashboardActivity.class, intent).setup().get();
        ShadowLooper.idleMainLooper();
        assertEquals(0, ((ViewPager) activity.findViewById(R.id.pager)).getCurrentItem());
    }

    @Test
    public void tabsAndPagesShowBelowOneBar() {
        // visible() attaches the window so that views are measured and laid out, which the height
        // checks below need.
        DashboardActivity activity = Robolectric.buildActivity(DashboardActivity.class).setup().visible().get();
        ShadowLooper.idleMainLooper();
        // There must be no support action bar, so any bar on screen comes from the layout itself.
        assertNull(activity.getSupportActionBar());
        View tabs = activity.findViewById(R.id.tabLayout);
        ViewPager pager = activity.findViewById(R.id.pager);
        int[] at = new int[2];
        pager.getLocationInWindow(at);
        assertTrue(tabs.getHeight() > 0);
        // The pager must take up more than half of the decor view's height.
        assertTrue(pager.getHeight() > activity.getWindow().getDecorView().getHeight() / 2);
        // at[1] is the pager's top in window coordinates, and top plus height must not pass the
        // decor view's bottom. For example, a top of 100 px with a height of 1500 px fits in a
        // 1600 px window.
        assertTrue(at[1] + pager.getHeight() <= activity.getWindow().getDecorView().getHeight());
    }
}
