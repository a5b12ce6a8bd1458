/*
 * Shows a full-screen ad as a step between screens, then sends the user on, based on the
 * "full_ads_type" extra. onCreate reads the extras into fields. When offline it routes at once;
 * otherwise it asks AHandler for a launch or exit ad, whose close callback finishes this screen
 * and opens the dashboard or the exit prompt. Navigation requests make no ad call and open the
 * screen named by "activity_after_fullads". startDashboard passes the launch extras on to the next
 * screen, and onBackPressed reuses the offline routing.
 */
package engine;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.widget.ProgressBar;

import app.pnd.adshandler.R;

import com.developer.whatsdelete.delegate.Interceptor;
import com.galrifen.universal.insta_dp.InstaDpActivity;
import com.galrifen.universal.launcher.SettingFragmentActivity;
import com.galrifen.universal.mode.ModeActivity;
import com.galrifen.universal.whatsappstatus.activity.OwnGallary;
import com.galrifen.universal.whatsappstatus.activity.StoryViewActivity;

import engine.app.adshandler.AHandler;
import engine.app.listener.AppFullAdsCloseListner;
import engine.app.serviceprovider.Utils;

import version2.activity.MainActivity_V2;
import version2.activity.VideoActivity;

public class TransLaunchFullAdsActivity extends androidx.appcompat.app.AppCompatActivity {

    public ProgressBar progressBar;
    private boolean isForce;
    private String FullAdsType;
    /**
     * Screen name taken from "activity_after_fullads"; it is set only for navigation requests and
     * is matched in onStartNavigationActivity.
     */
    private String CallinActivity;
    private AppMapperConstant appMapperConstant;

    // Without a connection no ad is shown: continue the requested flow directly.
    private void isNetworkDisConnectedClass() {
        System.out.println("TransLaunchFullAdsActivity.isNetworkConnected.." + FullAdsType + "  ");
        // Type names are compared ignoring case; any other type opens nothing and only finishes
        // this screen.
        if (FullAdsType.equalsIgnoreCase("Launch")) {
            startDashboard(MainActivity_V2.class);
        } else if (FullAdsType.equalsIgnoreCase("Exit")) {
            AHandler.getInstance().showExitPrompt(this);
        } else if (FullAdsType.equalsIgnoreCase("navigation")) {
            onStartNavigationActivity();
        }
        finish();
    }


    @Override
    public void onBackPressed() {
        // Back does not call super; it routes the same way as the offline case, which also
        // finishes this screen.
        isNetworkDisConnectedClass();

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.trans_full_ads_activity);

        appMapperConstant = AppMapperConstant.getInstance();

        Intent intent = getIntent();
        if (intent != null) {
            // Without the extra, the screen goes on as a launch.
            FullAdsType = intent.hasExtra("full_ads_type") ? intent.getStringExtra("full_ads_type") : "Launch";
            // The target screen and is_Force are read only for navigation, so for launch and exit
            // they stay null and false.
            if (FullAdsType.equalsIgnoreCase("navigation")) {
                CallinActivity = intent.getStringExtra("activity_after_fullads");
                isForce = intent.getBooleanExtra("is_Force", false);
            }
        }

        progressBar = findViewById(R.id.progress_bar);

        if (!Utils.isNetworkConnected(this)) {
            isNetworkDisConnectedClass();
        } else {
            System.out.println("TransLaunchFullAdsActivity.onCreate..." + FullAdsType);
            if (FullAdsType.equalsIgnoreCase("Launch")) {
                // For launch and exit, the next step waits until AHandler reports that the ad has
                // closed, and this screen stays up until then.
                AHandler.getInstance().handle_launch_For_FullAds(this, new AppFullAdsCloseListner() {
                    @Override
                    public void onFullAdClosed() {
                        // finish only marks the activity to close, so startDashboard still runs
                        // afterwards and can read this activity's intent.
                        finish();
                        Log.d("AHandler", "TransLaunchFullAdsActivity onClosedFullAds adclosed >>>>>> 00223");
                        startDashboard(MainActivity_V2.class);
                    }
                });
            } else if (FullAdsType.equalsIgnoreCase("Exit")) {
                AHandler.getInstance().handle_exit_fullads(this, new AppFullAdsCloseListner() {
                    @Override
                    public void onFullAdClosed() {
                        Log.d("AHandler", "TransLaunchFullAdsActivity onClosedFullAds adclosed on exit >>>>>> 00223..");
                        finish();
                        // The exit prompt is shown with this activity as its context after finish
                        // has been requested.
                        AHandler.getInstance().showExitPrompt(TransLaunchFullAdsActivity.this);

                    }
                });

            } else if (FullAdsType.equalsIgnoreCase("navigation")) {
                // Navigation makes no ad call here: the target opens at once and this screen
                // closes.
                onStartNavigationActivity();
                finish();
            }
        }
    }

    private void startDashboard(Class<?> cls) {
        Intent intent = getIntent();
        if (intent != null) {
            boolean Notification_Seting = getIntent().getBooleanExtra("Notification_Seting", false);
            boolean av_key = getIntent().getBooleanExtra("trans flow setting key", false);
            boolean image = getIntent().getBooleanExtra("view image from download complete prompt", false);
            boolean video = getIntent().getBooleanExtra("view video from download complete prompt", false);
            boolean video_gallary = getIntent().getBooleanExtra("video gallary", false);
            boolean mediaremove = getIntent().getBooleanExtra("_from_media_remove_", false);
            String user_name = getIntent().getStringExtra("_user_name_");
            String cover_date_creation = getIntent().getStringExtra("date creation");
            String image_or_video_uri = getIntent().getStringExtra("file uri");
            String clickType = intent.getStringExtra("click_type");
            String clickValue = intent.getStringExtra("click_value");
            boolean splashBoolean = intent.getBooleanExtra("splashBoolean", false);

            try {
                // A notification click pair takes priority, but only when both values are
                // non-null; then only that pair and the splash flag are passed on.
                if (clickType != null && clickValue != null) {
                    launchAppWithMapper(cls, clickType, clickValue, splashBoolean);
                } else {
                    // Each launch extra is copied under its own key, with full_ads_type reset to
                    // "Launch" and the Interceptor key and value added.
                    startActivity(new Intent(this, cls)
                            .putExtra("Notification_Seting", Notification_Seting)
                            .putExtra("splashBoolean", splashBoolean)
                            .putExtra("full_ads_type", "Launch")
                            .putExtra("trans flow setting key", av_key)
                            .putExtra("view video from download complete prompt", video)
                            .putExtra("view image from download complete prompt", image)
                            .putExtra("video gallary", video_gallary)
                            .putExtra("date creation", cover_date_creation)
                            .putExtra("file uri", image_or_video_uri)
                            .putExtra("_from_media_remove_", mediaremove)
                            .putExtra("_user_name_", user_name)
                            .putExtra(Interceptor.interceptKey(), Interceptor.interceptValue(this)));

                }
            } catch (Exception e) {
                // If building or starting the intent throws, it is tried again with the same
                // extras except "_user_name_" and without the click pair.
                startActivity(new Intent(this, cls)
                        .putExtra("splashBoolean", splashBoolean)
                        .putExtra("full_ads_type", "Launch")
                        .putExtra("Notification_Seting", Notification_Seting)
                        .putExtra("trans flow setting key", av_key)
                        .putExtra("view video from download complete prompt", video)
                        .putExtra("view image from download complete prompt", image)
                        .putExtra("video gallary", video_gallary)
                        .putExtra("date creation", cover_date_creation)
                        .putExtra("file uri", image_or_video_uri)
                        .putExtra("_from_media_remove_", mediaremove)
                        .putExtra(Interceptor.interceptKey(), Interceptor.interceptValue(this)));
            }
        }

    }

    private void onStartNavigationActivity() {
        if (CallinActivity != null) {
            // Names match exactly and case-sensitively; "ImageActivity" and unknown names open
            // nothing, and a null name does nothing.
            switch (CallinActivity) {
                case "ImageActivity":
                    break;
                case "OwnGallary":
                    startActivity(OwnGallary.class);
                    break;
                case "StoryViewActivity":
                    startActivity(StoryViewActivity.class);
                    break;
                case "VideoActivity":
                    // Passes "bool", "date", "path" and "name" from this screen's intent on to
                    // VideoActivity, along with fixed trailing arguments.
                    startActivity(VideoActivity.getNewIntent(this, getIntent().getBooleanExtra("bool", false), getIntent().getStringExtra("date"), getIntent().getStringExtra("path"), getIntent().getStringExtra("name"), true, false, "transss"));
                    break;

                case "InstaDpActivity":
                    startActivity(InstaDpActivity.class);
                    break;


                case "ModeActivity":
                    startActivity(ModeActivity.class);
                    break;

                case "app_setting":
                    startActivity(SettingFragmentActivity.class);
                    break;

                case "WhatsDeleteActivity":
                    // This case hands control to Interceptor instead of starting an activity here.
                    Interceptor.engage(this);
                    break;
            }
        }
    }

    private void startActivity(Class<?> cls) {
        // Opens the screen with a plain intent and no extras, unlike startDashboard.
        startActivity(new Intent(this, cls));

    }

    private void launchAppWithMapper(Class<?> cls, String clickType, String value, boolean splashBoolean) {

        // Passes on only the click pair, the splash flag and "full_ads_type" set to "Launch".
        startActivity(new Intent(this, cls)
                .putExtra("click_type", clickType)
                .putExtra("click_value", value)
                .putExtra("full_ads_type", "Launch")
                .putExtra("splashBoolean", splashBoolean));

    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        System.out.println("TransLaunchFullAdsActivityOn Destroy called");
    }
}
