// Stand-in for the Calldorado caller-ID SDK's com.calldorado.Calldorado (com.calldorado:calldorado-release, not served here).
package com.calldorado;

import android.app.Activity;
import android.app.Application;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;

import com.calldorado.ui.settings.SettingsActivity;

import java.util.HashMap;
import java.util.Map;

/**
 * The SDK's public face, run locally: accepted conditions, the started and premium states live in
 * the "calldorado" preferences; the overlay permission is asked through the system screen; the
 * settings screen is {@link SettingsActivity}. Nothing goes over the network.
 */
public final class Calldorado {

    public static final String PREFS = "calldorado";
    public static final String KEY_STARTED = "started";
    public static final String KEY_PREMIUM = "premium_user";

    public enum Condition {
        EULA, PRIVACY_POLICY
    }

    public interface OverlayCallback {
        void onPermissionFeedback(boolean overlayIsGranted);
    }

    private Calldorado() {
    }

    static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    public static void acceptConditions(Context context, Map<Condition, Boolean> conditions) {
        SharedPreferences.Editor editor = prefs(context).edit();
        for (Map.Entry<Condition, Boolean> entry : conditions.entrySet()) {
            editor.putBoolean("condition_" + entry.getKey().name(), Boolean.TRUE.equals(entry.getValue()));
        }
        editor.apply();
    }

    /** Every condition, accepted or not. */
    public static Map<Condition, Boolean> getAcceptedConditions(Context context) {
        SharedPreferences prefs = prefs(context);
        Map<Condition, Boolean> map = new HashMap<>();
        for (Condition condition : Condition.values()) {
            map.put(condition, prefs.getBoolean("condition_" + condition.name(), false));
        }
        return map;
    }

    /** Starts the caller-ID service locally (records that it was started). */
    public static void start(Context context) {
        prefs(context).edit().putBoolean(KEY_STARTED, true).apply();
    }

    public static void updatePremiumUsers(Context context) {
        prefs(context).edit().putBoolean(KEY_PREMIUM, true).apply();
    }

    public static void createCalldoradoSettingsActivity(Context context) {
        Intent intent = new Intent(context, SettingsActivity.class);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    /** Whether a permission is held; the overlay one is named by its settings action. */
    public static boolean hasPermission(Context context, String permission) {
        if (Settings.ACTION_MANAGE_OVERLAY_PERMISSION.equals(permission)
                || android.Manifest.permission.SYSTEM_ALERT_WINDOW.equals(permission)) {
            return Settings.canDrawOverlays(context);
        }
        return context.checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * Answers at once when overlays are allowed; otherwise opens the system overlay screen and
     * answers when the user comes back to the activity.
     */
    public static void requestOverlayPermission(Activity activity, OverlayCallback callback) {
        if (Settings.canDrawOverlays(activity)) {
            callback.onPermissionFeedback(true);
            return;
        }
        Application application = activity.getApplication();
        Application.ActivityLifecycleCallbacks watcher = new Application.ActivityLifecycleCallbacks() {
            private boolean left;

            @Override
            public void onActivityPaused(Activity a) {
                if (a == activity) {
                    left = true;
                }
            }

            @Override
            public void onActivityResumed(Activity a) {
                if (a == activity && left) {
                    application.unregisterActivityLifecycleCallbacks(this);
                    callback.onPermissionFeedback(Settings.canDrawOverlays(a));
                }
            }

            @Override
            public void onActivityDestroyed(Activity a) {
                if (a == activity) {
                    application.unregisterActivityLifecycleCallbacks(this);
                }
            }

            @Override
            public void onActivityCreated(Activity a, Bundle savedInstanceState) {
            }

            @Override
            public void onActivityStarted(Activity a) {
            }

            @Override
            public void onActivityStopped(Activity a) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity a, Bundle outState) {
            }
        };
        application.registerActivityLifecycleCallbacks(watcher);
        try {
            activity.startActivity(new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                    Uri.parse("package:" + activity.getPackageName())));
        } catch (ActivityNotFoundException e) {
            application.unregisterActivityLifecycleCallbacks(watcher);
            callback.onPermissionFeedback(false);
        }
    }
}
