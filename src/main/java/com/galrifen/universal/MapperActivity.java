/*
 * Turns a launch intent carrying click_type and click_value extras into a start of
 * SplashActivityV3 or MainActivity_V2, then closes itself without showing any UI. onCreate
 * validates the two extras and picks the path. handleValue maps known deep-link values, and
 * launchAppWithMapper forwards both extras to the splash screen, which does the actual routing.
 */
package com.galrifen.universal;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;

import engine.app.adshandler.AHandler;

import version2.activity.MainActivity_V2;

public class MapperActivity extends Activity {
    /**
     * Keeps the intent that started this activity; it is read once in onCreate.
     */
    public Intent intent;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // A colour of 0 is fully transparent, so this pass-through screen shows nothing while it
        // redirects.
        getWindow().setBackgroundDrawable(new ColorDrawable(0));
        AHandler.getInstance().v2CallOnBGLaunch(this);
        this.intent = getIntent();
        String stringExtra = this.intent.getStringExtra("click_type");
        String stringExtra2 = this.intent.getStringExtra("click_value");
        System.out.println("0643 key value " + stringExtra2);
        // Both extras are required. If either is missing, or click_type is neither url nor
        // deeplink (compared ignoring case), the activity just finishes. Example: click_type "URL"
        // with any value forwards both extras unchanged to the splash screen.
        if (stringExtra == null || stringExtra2 == null) {
            finish();
        } else if (stringExtra.equalsIgnoreCase("url")) {
            launchAppWithMapper(stringExtra, stringExtra2);
        } else if (stringExtra.equalsIgnoreCase("deeplink")) {
            handleValue(stringExtra, stringExtra2);
        } else {
            finish();
        }
    }

    /**
     * Called only for deeplink clicks, with str2 already checked non-null by onCreate. finish()
     * runs first, so even unknown values close this screen, and startActivity still works after
     * finish. _splash_launch starts the splash without extras and gcm_applaunch opens
     * MainActivity_V2 directly. Each other listed value goes to the splash with click_type
     * deeplink, and any other value starts nothing.
     */
    private void handleValue(String str, String str2) {
        finish();
        try {
            switch (str2) {
                case "_splash_launch":
                    startActivity(new Intent(this, SplashActivityV3.class));
                    return;
                case "gcm_applaunch":
                    startActivity(new Intent(this, MainActivity_V2.class));
                    return;
                case "gcm_moreapp":
                    launchAppWithMapper(str, "gcm_moreapp");
                    break;
                case "gcm_feedback":
                    launchAppWithMapper(str, "gcm_feedback");
                    break;
                case "gcm_rateapp":
                    launchAppWithMapper(str, "gcm_rateapp");
                    break;
                case "gcm_shareapp":
                    launchAppWithMapper(str, "gcm_shareapp");
                    break;
                case "gcm_removeads":
                    launchAppWithMapper(str, "gcm_removeads");
                    break;
                case "gcm_force_appUpdate":
                    launchAppWithMapper(str, "gcm_force_appUpdate");
                    break;
                case "app_setting":
                    launchAppWithMapper(str, "app_setting");
                    break;
                case "app_gallery":
                    launchAppWithMapper(str, "app_gallery");
                    break;
                case "APP_mapper_game":
                    launchAppWithMapper(str, "APP_mapper_game");
                    break;
                case "wp_status":
                    launchAppWithMapper(str, "wp_status");
                    break;
                case "app_progress":
                    launchAppWithMapper(str, "app_progress");
                    break;
                case "auto_mode_tutorial":
                    launchAppWithMapper(str, "auto_mode_tutorial");
                    break;
                case "manual_mode_tutorial":
                    launchAppWithMapper(str, "manual_mode_tutorial");
                    break;
                case "WHATS_DELETE":
                    launchAppWithMapper(str, "WHATS_DELETE");
                    break;
                default:
                    break;
            }
            return;
        } catch (Exception e) {
            finish();
            startActivity(new Intent(this, SplashActivityV3.class));
        }
    }

    /**
     * Passes the click pair through so the splash screen can forward it on. Finishing after
     * starting keeps this screen out of the back stack.
     */
    private void launchAppWithMapper(String str, String str2) {
        startActivity(new Intent(this, SplashActivityV3.class).putExtra("click_type", str).putExtra("click_value", str2));
        finish();
    }
}
