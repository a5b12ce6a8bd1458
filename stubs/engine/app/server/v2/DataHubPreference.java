// Stand-in for the ad/billing service: the counters its data hub keeps in preferences.
package engine.app.server.v2;

import android.content.Context;
import android.content.SharedPreferences;

public class DataHubPreference {

    private final SharedPreferences preferences;

    public DataHubPreference(Context context) {
        preferences = context.getSharedPreferences("data_hub", Context.MODE_PRIVATE);
    }

    public int getCdoCount() {
        return preferences.getInt("cdo_count", 0);
    }

    public void setCdoCount(int count) {
        preferences.edit().putInt("cdo_count", count).apply();
    }

    public int countLaunch() {
        int count = preferences.getInt("app_launch_count", 0) + 1;
        preferences.edit().putInt("app_launch_count", count).apply();
        return count;
    }
}
