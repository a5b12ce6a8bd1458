package engine.app.fcm;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

/**
 * First-run flag and its string form, kept in the app's preferences.
 */
public class GCMPreferences {

    private static final String PREF_NAME = "gcm_preferences";
    private static final String KEY_FIRST_TIME = "first_time";
    private static final String KEY_FIRST_TIME_STRING = "first_time_string";

    private final Context context;
    private final SharedPreferences preferences;

    public GCMPreferences(Context context) {
        this.context = context;
        this.preferences = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
    }

    public boolean isFirsttime() {
        return preferences.getBoolean(KEY_FIRST_TIME, true);
    }

    public void setFirstTime(boolean firstTime) {
        preferences.edit().putBoolean(KEY_FIRST_TIME, firstTime).apply();
    }

    public String getFirsttimeString() {
        return preferences.getString(KEY_FIRST_TIME_STRING, "true");
    }

    public void setFirsttimeString(String firstTime) {
        preferences.edit().putString(KEY_FIRST_TIME_STRING, firstTime).apply();
    }

    /**
     * The class name of the app's launcher (splash) activity, or null if it has none.
     */
    public String getSplashName() {
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        ComponentName component = launch != null ? launch.getComponent() : null;
        return component != null ? component.getClassName() : null;
    }
}
