/*
 * Walks the whole first-run path across five screens. The splash start button leads to
 * OnBoardActivity, its two pages lead to PermissionActivity, granting every permission leads to
 * LanguageSelectActivity, and finishing there opens TransLaunchFullAdsActivity with the "Launch"
 * ad type. Each screen is built from the intent the previous one started, as next() returns it. A
 * second SplashActivityV3 must then hide its start button and move on by itself after a delay, so
 * the first run must have left a record that later launches read.
 */
package com.galrifen.universal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.widget.TextView;

import com.developer.whatsdelete.service.ChatService;
import com.ralrovo.socialvideo.R;

import engine.TransLaunchFullAdsActivity;

import java.time.Duration;

import onboard.tutorial.PermissionActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowSettings;

import welvavel.LanguageSelectActivity;
import welvavel.OnBoardActivity;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityV3Test {

    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * Takes the next started intent, fails unless it targets the expected class, and returns it so
     * the next screen can be built from it.
     */
    private static Intent next(Activity activity, Class<?> expected) {
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        return intent;
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * The main looper is idled after the click so that any work the click posts runs before the
     * test checks the result.
     */
    private void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void firstRunGoesThroughIntroPermissionsAndLanguageThenASecondRunGoesStraightOn() {
        SplashActivityV3 splash = Robolectric.buildActivity(SplashActivityV3.class).setup().get();
        // On a first run the start button is shown and waits for the user.
        assertEquals(View.VISIBLE, splash.layoutStart.getVisibility());
        click(splash, R.id.layoutStart);
        Intent intent = next(splash, OnBoardActivity.class);

        OnBoardActivity onBoard = Robolectric.buildActivity(OnBoardActivity.class, intent).setup().get();
        assertEquals("Welcome", text(onBoard, R.id.tv_thankyou_header));
        click(onBoard, R.id.button_next);
        // The second page changes the texts on the same activity; no new screen is started between
        // the two pages.
        assertEquals("YouTube is not supported", text(onBoard, R.id.tvmanualmethod_header));
        assertTrue(text(onBoard, R.id.tv_manual_method).startsWith("YouTube's terms do not allow"));
        assertEquals(View.GONE, onBoard.findViewById(R.id.parent_how_to_use).getVisibility());
        click(onBoard, R.id.button_next);
        intent = next(onBoard, PermissionActivity.class);

        ActivityController<PermissionActivity> controller = Robolectric.buildActivity(PermissionActivity.class, intent).setup();
        PermissionActivity tutorial = controller.get();
        // One row each for storage, phone, notification access and overlay; all four start out
        // visible.
        int[] rows = {R.id.rl_media_enable, R.id.phonecallpermissionrl_media_enable, R.id.rl_notification_enable, R.id.rl_overlay_enable};
        for (int row : rows) {
            assertEquals(View.VISIBLE, tutorial.findViewById(row).getVisibility());
        }
        // storage, then the phone permission is asked at once; once granted the overlay screen opens
        click(tutorial, R.id.card_view_media);
        String[] asked = shadowOf(tutorial).getLastRequestedPermission().requestedPermissions;
        assertEquals(Manifest.permission.WRITE_EXTERNAL_STORAGE, asked[0]);
        shadowOf(app).grantPermissions(asked);
        // The storage result is sent with request code 1001; the phone result below takes its code
        // from the last request, so the test does not depend on its value.
        tutorial.onRequestPermissionsResult(1001, asked, new int[]{PackageManager.PERMISSION_GRANTED});
        asked = shadowOf(tutorial).getLastRequestedPermission().requestedPermissions;
        assertEquals(Manifest.permission.READ_PHONE_STATE, asked[0]);
        shadowOf(app).grantPermissions(asked);
        tutorial.onRequestPermissionsResult(shadowOf(tutorial).getLastRequestedPermission().requestCode, asked,
                new int[]{PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED});
        // Once storage and phone are granted, the overlay settings screen opens with no further
        // click.
        assertEquals(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, shadowOf(tutorial).getNextStartedActivity().getAction());
        // Overlay permission is granted through the shadow and noticed on resume, as on return
        // from that screen.
        ShadowSettings.setCanDrawOverlays(true);
        controller.pause().resume();
        click(tutorial, R.id.card_view);
        // Notification access is requested from its own card; writing ChatService into
        // enabled_notification_listeners then counts as the user enabling it.
        assertEquals(Settings.ACTION_NOTIFICATION_LISTENER_SETTINGS, shadowOf(tutorial).getNextStartedActivity().getAction());
        Settings.Secure.putString(app.getContentResolver(), "enabled_notification_listeners",
                new ComponentName(app, ChatService.class).flattenToString());
        controller.pause().resume();
        // With all four held, every row becomes INVISIBLE rather than GONE.
        for (int row : rows) {
            assertEquals(View.INVISIBLE, tutorial.findViewById(row).getVisibility());
        }
        // next_button opens the language screen, and the permission screen finishes.
        click(tutorial, R.id.next_button);
        intent = next(tutorial, LanguageSelectActivity.class);
        assertTrue(tutorial.isFinishing());

        LanguageSelectActivity picker = Robolectric.buildActivity(LanguageSelectActivity.class, intent).setup().get();
        click(picker, R.id.button_finish);
        assertEquals("Launch", next(picker, TransLaunchFullAdsActivity.class).getStringExtra("full_ads_type"));

        // A launch after the first run hides the start button.
        splash = Robolectric.buildActivity(SplashActivityV3.class).setup().get();
        assertEquals(View.GONE, splash.layoutStart.getVisibility());
        // Nothing is clicked: six seconds of main-looper time let the splash's own delay pass
        // before it starts the ad screen and finishes.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
        assertEquals("Launch", next(splash, TransLaunchFullAdsActivity.class).getStringExtra("full_ads_type"));
        assertTrue(splash.isFinishing());
    }
}
