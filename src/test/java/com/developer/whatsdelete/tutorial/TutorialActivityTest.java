/*
 * Follows the first-run access flow through the tutorial. Interceptor.engage on a bare host
 * activity must start TutorialActivity while notification access is missing. Once storage
 * permission and listener access are granted, the tutorial moves on to ChatActivity and finishes,
 * and engaging again then opens the chats directly. Order matters here: the permission result must
 * arrive before the settings screen is requested, and access is written to the secure settings
 * before ChatService is created.
 */
package com.developer.whatsdelete.tutorial;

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

import com.developer.whatsdelete.R;
import com.developer.whatsdelete.activity.ChatActivity;
import com.developer.whatsdelete.delegate.Interceptor;
import com.developer.whatsdelete.service.ChatService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
public class TutorialActivityTest {

    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void withoutAccessTheTutorialAsksForItThenOpensTheChats() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        // No listener access is recorded yet, so engage must start the tutorial rather than the
        // chats.
        Interceptor.engage(host);
        Intent tutorialIntent = shadowOf(host).getNextStartedActivity();
        assertEquals(TutorialActivity.class.getName(), tutorialIntent.getComponent().getClassName());

        ActivityController<TutorialActivity> controller = Robolectric.buildActivity(TutorialActivity.class, tutorialIntent).setup();
        TutorialActivity tutorial = controller.get();
        tutorial.findViewById(R.id.btnAllow).performClick();
        String[] asked = shadowOf(tutorial).getLastRequestedPermission().requestedPermissions;
        assertEquals(Manifest.permission.WRITE_EXTERNAL_STORAGE, asked[0]);
        // Robolectric shows no system permission dialog, so the grant is made on the shadow
        // application and the result is delivered by hand with request code 1001.
        shadowOf(app).grantPermissions(asked);
        tutorial.onRequestPermissionsResult(1001, asked, new int[]{PackageManager.PERMISSION_GRANTED});
        // With storage granted, the tutorial opens the listener settings screen for a result, with
        // request code 1234.
        ShadowActivity.IntentForResult access = shadowOf(tutorial).getNextStartedActivityForResult();
        assertEquals(Settings.ACTION_NOTIFICATION_LISTENER_SETTINGS, access.intent.getAction());
        assertEquals(1234, access.requestCode);

        // the user gives access in the system screen; the listener starts and the tutorial goes on to the chats
        Settings.Secure.putString(app.getContentResolver(), "enabled_notification_listeners",
                new ComponentName(app, ChatService.class).flattenToString());
        // The service is created only after its component is written to
        // enabled_notification_listeners, and the broadcast read next must already have been sent
        // by then.
        Robolectric.buildService(ChatService.class).create();
        Intent told = shadowOf(app).getBroadcastIntents().get(0); // to close the settings screen
        // Some receiver in the app must be registered for that broadcast; otherwise nothing would
        // act on it.
        assertTrue(shadowOf(app).hasReceiverForIntent(told));
        shadowOf(Looper.getMainLooper()).idle();
        // Pausing and resuming makes the tutorial check access again, as on return from settings;
        // with access on, it starts ChatActivity and finishes.
        controller.pause().resume();
        assertEquals(ChatActivity.class.getName(), shadowOf(tutorial).getNextStartedActivity().getComponent().getClassName());
        assertTrue(tutorial.isFinishing());

        // With access now recorded, a second engage skips the tutorial and goes straight to the
        // chats.
        Interceptor.engage(host);
        assertEquals(ChatActivity.class.getName(), shadowOf(host).getNextStartedActivity().getComponent().getClassName());
    }
}
