/*
 * Walks the app's start-up flow through Robolectric. A first launch shows a start control, then
 * the plans list, then a permissions wizard that marks each access as it is granted. Once all are
 * granted, a non-buyer goes through the full-screen-ad screen to the main screen, and a buyer goes
 * to the dashboard. A later launch skips the start control and shows the logo. openedFrom is a
 * helper for other tests: it does a first run, then opens the splash with a given intent and
 * follows it to the screen the main screen starts.
 */
package com.ralrovo.whatsappstatus.activity.splash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.provider.Settings;
import android.view.View;

import com.developer.whatsdelete.service.ChatService;
import com.ralrovo.dashboard.DashboardActivity;
import com.ralrovo.dashboard.ui.PermissionActivity;
import com.ralrovo.socialvideo.R;

import engine.TransLaunchFullAdsActivity;
import engine.app.inapp.BillingListActivity;
import engine.app.server.v2.Slave;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowSettings;

import java.util.concurrent.TimeUnit;

import version2.activity.MainActivity_V2;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    /**
     * Takes one recorded start off the activity's list and returns null when none are left, which
     * the loops that drain the list rely on.
     */
    private static Intent next(Activity activity) {
        return shadowOf(activity).getNextStartedActivity();
    }

    /** The intent the launcher starts the app with. */
    private static Intent launchIntent() {
        // The package manager's launch intent is what a launcher tap delivers, so the splash sees
        // the same intent as in real use.
        Application app = RuntimeEnvironment.getApplication();
        return app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
    }

    /**
     * Opens the app from an alert's intent as a returning user with every access granted, and
     * returns the screen that the main screen opens last, the one on top.
     */
    public static Intent openedFrom(Intent tapped) {
        Application app = RuntimeEnvironment.getApplication();
        // Grants storage and writes the secure setting that lists ChatService as an enabled
        // notification listener, so nothing is left to ask for.
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        Settings.Secure.putString(app.getContentResolver(), "enabled_notification_listeners",
                new ComponentName(app, ChatService.class).flattenToString());
        // A full first run (start control, then the plans result) makes the later launch count as
        // a returning user.
        Activity first = Robolectric.buildActivity(SplashActivity.class, launchIntent()).setup().get();
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        first.findViewById(R.id.layoutStart).performClick();
        shadowOf(first).receiveResult(next(first), Activity.RESULT_OK, null);
        // Drops whatever the first run started, so reads on the second splash are not mixed with
        // it.
        while (next(first) != null) { } // the first run's own way on

        Activity splash = Robolectric.buildActivity(SplashActivity.class, tapped).setup().get();
        // The returning splash moves on after a delay, so the looper is advanced by 10 s before
        // reading what it started.
        ShadowLooper.idleMainLooper(10, TimeUnit.SECONDS);
        // Each screen is built from the intent its predecessor started, so extras pass along the
        // chain from splash to hand-off to main screen.
        Activity trans = Robolectric.buildActivity(TransLaunchFullAdsActivity.class, next(splash)).setup().get();
        Activity main = Robolectric.buildActivity(MainActivity_V2.class, next(trans)).setup().get();
        Intent last = next(main); // the screen started last
        // Clears the other started screens, so only the returned intent is handed back.
        while (next(main) != null) { }
        return last;
    }

    /**
     * Drawables loaded from the same resource share one ConstantState, so identity shows that the
     * button's background is ic_selected.
     */
    private static boolean selected(Activity activity, int id) {
        return activity.findViewById(id).getBackground().getConstantState()
                == activity.getResources().getDrawable(R.drawable.ic_selected).getConstantState();
    }

    @Test
    public void firstRunGoesThroughPlansAndPermissionsToTheNextScreen() {
        Application app = RuntimeEnvironment.getApplication();
        Intent launch = launchIntent();
        Activity splash = Robolectric.buildActivity(SplashActivity.class, launch).setup().get();
        // The start control appears only after the splash's delay, so 2 s are idled before it is
        // checked.
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        assertEquals(View.VISIBLE, splash.findViewById(R.id.layoutStart).getVisibility());
        splash.findViewById(R.id.layoutStart).performClick();

        // The plan list; closing it lets the splash go on.
        Intent plans = next(splash);
        assertEquals(BillingListActivity.class.getName(), plans.getComponent().getClassName());
        // Finishing the plan list and feeding its result code back to the splash does what the
        // system does when that screen returns.
        ActivityController<BillingListActivity> list = Robolectric.buildActivity(BillingListActivity.class, plans).setup();
        list.get().finish();
        shadowOf(splash).receiveResult(plans, shadowOf(list.get()).getResultCode(), null);
        assertEquals(PermissionActivity.class.getName(), next(splash).getComponent().getClassName());

        // Built fresh, not from the splash's intent. Its state comes from the app's permissions
        // and settings.
        ActivityController<PermissionActivity> wizard = Robolectric.buildActivity(PermissionActivity.class).setup();
        PermissionActivity permissions = wizard.get();
        assertFalse(selected(permissions, R.id.storage_button));
        // The permission is granted before the tap, so the tap finds it granted and marks the
        // storage button.
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        permissions.findViewById(R.id.storage_permission).performClick();
        assertEquals(true, selected(permissions, R.id.storage_button));
        permissions.findViewById(R.id.noti_permission).performClick();
        // The notification step opens the listener settings screen. Enabling ChatService through
        // the secure setting then stands for the user's choice there.
        assertEquals(Settings.ACTION_NOTIFICATION_LISTENER_SETTINGS, next(permissions).getAction());
        Settings.Secure.putString(app.getContentResolver(), "enabled_notification_listeners",
                new ComponentName(app, ChatService.class).flattenToString());
        permissions.findViewById(R.id.phone_state_permission).performClick();
        // Phone state is asked for by a runtime request, which is checked and then granted.
        assertEquals(Manifest.permission.READ_PHONE_STATE, shadowOf(permissions).getLastRequestedPermission().requestedPermissions[0]);
        shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE);
        permissions.findViewById(R.id.overlay_permission).performClick();
        assertEquals(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, next(permissions).getAction());
        ShadowSettings.setCanDrawOverlays(true);
        // Overlay access is allowed while away, and the pause and resume make the wizard check
        // again as it does on return.
        wizard.pause().resume();
        assertEquals(true, selected(permissions, R.id.overlay_button));

        // All granted: a non-buyer goes through the full-screen-ad hand-off to the main screen.
        Intent handOff = next(permissions);
        // With all four granted and no further tap, the wizard has started the hand-off screen.
        assertEquals(TransLaunchFullAdsActivity.class.getName(), handOff.getComponent().getClassName());
        Activity trans = Robolectric.buildActivity(TransLaunchFullAdsActivity.class, handOff).setup().get();
        Intent main = next(trans);
        assertEquals("version2.activity.MainActivity_V2", main.getComponent().getClassName());
        // The hand-off passes full_ads_type "Launch" on to the main screen.
        assertEquals("Launch", main.getStringExtra("full_ads_type"));

        // A buyer who taps "continue" goes to the dashboard.
        Slave.setPurchasedForTest(true);
        try {
            PermissionActivity again = Robolectric.buildActivity(PermissionActivity.class).setup().get();
            // Drops what the fresh wizard starts when created, so the next read is the result of
            // the continue tap.
            next(again);
            again.findViewById(R.id.next_button).performClick();
            assertSame(DashboardActivity.class.getName(), next(again).getComponent().getClassName());
        } finally {
            // The purchase flag is static and tests share a process, so it is reset even if an
            // assertion fails.
            Slave.setPurchasedForTest(false);
        }
    }

    @Test
    public void aReturningUserSeesTheLogoAndGoesOnWithoutTheStartControl() {
        Intent launch = launchIntent();
        Activity first = Robolectric.buildActivity(SplashActivity.class, launch).setup().get();
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        // On a first run the logo is hidden behind the start control.
        assertEquals(View.GONE, first.findViewById(R.id.Logo).getVisibility());
        first.findViewById(R.id.layoutStart).performClick();
        shadowOf(first).receiveResult(next(first), Activity.RESULT_OK, null);
        assertEquals(PermissionActivity.class.getName(), next(first).getComponent().getClassName());

        Activity again = Robolectric.buildActivity(SplashActivity.class, launch).setup().get();
        // The logo is checked before any idle, so it shows as soon as a returning user opens the
        // app.
        assertEquals(View.VISIBLE, again.findViewById(R.id.Logo).getVisibility());
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        // After the delay the start control stays hidden, and the splash goes on to
        // PermissionActivity without any tap.
        assertEquals(View.GONE, again.findViewById(R.id.layoutStart).getVisibility());
        assertEquals(PermissionActivity.class.getName(), next(again).getComponent().getClassName());
    }
}
