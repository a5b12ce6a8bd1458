// Stand-in for the ad/billing service: its rate-us prompt opens the app's store page.
package engine.app.adshandler;

import android.app.Activity;

import engine.app.serviceprovider.Utils;

public class PromptHander {

    public void rateUsDialog(boolean fromExit, Activity activity) {
        new Utils().openStorePage(activity);
    }
}
