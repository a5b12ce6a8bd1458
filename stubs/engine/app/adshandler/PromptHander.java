// Stand-in for the ad/billing service: its rate-us prompt opens the app's store page.
package engine.app.adshandler;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import app.pnd.adshandler.R;

public class PromptHander {

    public void rateUsDialog(boolean fromExit, Activity activity) {
        try {
            activity.startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse(activity.getString(R.string.store_app_link) + activity.getPackageName())));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
