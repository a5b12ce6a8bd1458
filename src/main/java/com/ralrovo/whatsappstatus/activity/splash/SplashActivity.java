/*
 * Splash screen that uses ad-load callbacks, first-run state and timers to decide when the user
 * moves on to the main app. onCreate asks AHandler to cache a full-screen ad and builds a banner.
 * The full-ad callbacks set isFulladsLoaded, and the banner callbacks set isBannerLoaded. Once
 * both flags are set, a first-run user sees the start button and a returning user is launched at
 * once. Two 10-second timers cover the case where the ads are slow. launchApp then routes to a
 * permission screen, the dashboard or the ad activity, and the appLaunch flag stops it from
 * running twice.
 */
package com.ralrovo.whatsappstatus.activity.splash;

import static android.content.ContentValues.TAG;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import com.calldorado.Calldorado;
import com.ralrovo.dashboard.DashboardActivity;
import com.ralrovo.dashboard.ui.PermissionActivity;
import engine.TransLaunchFullAdsActivity;
import com.ralrovo.socialvideo.R;
import com.ralrovo.whatsappstatus.activity.BaseActivity;

import engine.app.adshandler.AHandler;
import engine.app.analytics.AppAnalyticsKt;
import engine.app.fcm.GCMPreferences;
import engine.app.inapp.BillingListActivity;
import engine.app.listener.OnBannerAdsIdLoaded;
import engine.app.listener.OnCacheFullAdLoaded;
import engine.app.server.v2.Slave;
import engine.app.serviceprovider.Utils;
import engine.util.LinearLayoutBannerAdsContainer;

import java.sql.DriverManager;
import java.util.HashMap;
import java.util.Map;

public class SplashActivity extends BaseActivity implements OnBannerAdsIdLoaded {

    RelativeLayout layoutStart;
    /**
     * Set by the first launchApp call, so later callbacks or timers that reach launchApp again do
     * nothing.
     */
    private boolean appLaunch = false;
    private GCMPreferences mPreference;
    /**
     * Set by the banner and full-ad callbacks; the screen moves on only when both are true.
     */
    private boolean isBannerLoaded = false, isFulladsLoaded = false;
    private boolean isFirstadsnotLoaded = false;
    private Handler launchHandler;
    private Handler firstLaunchHandler = null;
    private Runnable launchRunnable = new Runnable() {
        @Override
        public void run() {
            launchApp();

        }
    };

    /**
     * First-run timer posted by checkLetStartButton for 10 seconds: when it fires on first run, or
     * with either ad still unreported, it shows the start button anyway.
     */
    private Runnable firstLaunchRunable = new Runnable() {
        @Override
        public void run() {
            Log.d(TAG, "onCacheFullAd: hi ads callinwaaa 007");
            if (mPreference.isFirsttime() || !isFulladsLoaded || !isBannerLoaded) {
                isFirstadsnotLoaded = true;
                layoutStart.setVisibility(View.VISIBLE);


            }
        }
    };


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // If this activity is not the root of its task, it closes at once and none of the splash
        // flow runs.
        if (!isTaskRoot()) {
            finish();
            return;
        }
        setContentView(R.layout.splash_v3);
        appLaunch = false;
        // The success and failure callbacks both reach the same handler, so a failed full-ad cache
        // still counts as reported and cannot block the launch.
        AHandler.getInstance().v2CallOnSplash(SplashActivity.this, new OnCacheFullAdLoaded() {
            @Override
            public void onCacheFullAd() {
                Log.d(TAG, "onCacheFullAd: hi ads callinwaaa 001 cache");
                openDashboardThroughFullAdsCaching();
            }

            @Override
            public void onCacheFullAdFailed() {
                Log.d(TAG, "onCacheFullAd: hi ads callinwaaa 002 fail");
                openDashboardThroughFullAdsCaching();
            }
        });

        if (Slave.hasPurchased(this)) {
            Calldorado.updatePremiumUsers(this);
        }

        mPreference = new GCMPreferences(this);

        // The stored string flag is copied into the boolean first-time flag that the rest of this
        // class reads; only the exact text "true" counts as a first run.
        if (mPreference.getFirsttimeString().equals("true")) {
            mPreference.setFirstTime(true);
        } else {
            mPreference.setFirstTime(false);
        }

        final Animation animation1 = AnimationUtils.loadAnimation(this, app.pnd.adshandler.R.anim.fade_in_splash);
        layoutStart = (RelativeLayout) findViewById(R.id.layoutStart);
        animation1.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {

            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });


        layoutStart.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                        // Unless Slave.ETC_3 equals "1" (case ignored), a user who has not
                        // purchased is sent to BillingListActivity first. onInAppWithAdsClick then
                        // runs only if that screen returns RESULT_OK; in every other case the
                        // start button proceeds directly.
                        if (!Slave.ETC_3.equalsIgnoreCase("1")) {

                            if (!Slave.hasPurchased(SplashActivity.this)) {
                                Intent in = new Intent(SplashActivity.this, BillingListActivity.class);
                                in.putExtra("isShowBackArrow", false);
                                someActivityResultLauncher.launch(in);
                            } else {
                                onInAppWithAdsClick();
                            }

                        } else {
                            onInAppWithAdsClick();
                        }

                    }
                }
        );

        //for callDoRado only
        if (!mPreference.isFirsttime() && getCallDoRadoConditions()) {
            // For a returning user who accepted the Calldorado conditions, the animated logo
            // replaces the start button. launchApp is also scheduled after 10 seconds in case the
            // ad callbacks have not launched the app by then.
            ImageView mIvLogo = (ImageView) findViewById(R.id.Logo);
            mIvLogo.setVisibility(View.VISIBLE);
            mIvLogo.setAnimation(animation1);
            layoutStart.setVisibility(View.GONE);
            launchHandler = new Handler();
            launchHandler.postDelayed(launchRunnable, 10000);
        }
        LinearLayout laytnc = (LinearLayout) findViewById(R.id.layout_tnc);
        Utils utils = new Utils();
        // The flag passed is true on a first run; otherwise it is true only when the Calldorado
        // conditions are not both accepted.
        utils.showPrivacyPolicy(SplashActivity.this, laytnc,
                mPreference.isFirsttime() ? true : !getCallDoRadoConditions());


        LinearLayout mLLAdsBannerLayout = findViewById(R.id.adsbanner);
        // Both the container and getBannerFooter receive this activity as the OnBannerAdsIdLoaded
        // listener, whose two callbacks lead to openDashboardThroughBannerLoaded.
        LinearLayout mLLEmptyBanner = new LinearLayoutBannerAdsContainer(SplashActivity.this, SplashActivity.this);
        View adsBannerView = AHandler.getInstance().getBannerFooter(SplashActivity.this, SplashActivity.this);
        mLLEmptyBanner.addView(adsBannerView);
        mLLAdsBannerLayout.removeAllViews();
        mLLAdsBannerLayout.addView(mLLEmptyBanner);

        // Case : When App is First Time Open
        if (mPreference.isFirsttime()) {
            // On a first run the start button appears once both ads have reported, or after the
            // 10-second timer set here, whichever comes first.
            checkLetStartButton();
        }
    }

    /**
     * With storage permission, a purchased user goes to DashboardActivity and everyone else to
     * TransLaunchFullAdsActivity; without permission, PermissionActivity opens and the splash
     * closes.
     */
    private void launchApp() {
        if (!appLaunch) {
            System.out.println("SleepingAppsActivity.onCreate >> 00");
            appLaunch = true;
            if (isStoragePermissionGrantedonly()) {
                Class<?> mainActivityClass = Slave.hasPurchased(this) ?
                        DashboardActivity.class : TransLaunchFullAdsActivity.class;

                appLaunch(mainActivityClass);
            } else {
                Intent per = new Intent(this, PermissionActivity.class);
                startActivity(per);
                finish();
            }
        }
    }

    /**
     * Forwards the launch intent's extras to mainClass. If click_type or click_value is missing, a
     * plain launch carries the notification, source, Calldorado, media-remove and user-name
     * extras. If both are present, the launch goes through launchAppWithMapper with the click
     * pair. If anything in the try throws, a minimal launch with only the ad type and user name is
     * started instead.
     */
    private void appLaunch(Class<?> mainClass) {

        Intent launchInet = getIntent();
        String userName = getIntent().getStringExtra("_user_name_");
        String clickType = launchInet.getStringExtra("click_type");
        String clickValue = launchInet.getStringExtra("click_value");
        String paraFrom = launchInet.getStringExtra("PARAM_FROM");
        boolean isNotification = launchInet.getBooleanExtra("isNotification", false);
        System.out.println("SplashActivityV3.appLaunch..." + clickType + "  " + clickValue + " " + paraFrom);
        try {

            if (clickType == null || clickValue == null) {

                startActivity(new Intent(SplashActivity.this, mainClass)
                        .putExtra("full_ads_type", "Launch")
                        .putExtra("isNotification", isNotification)
                        .putExtra("PARAM_FROM", paraFrom)
                        .putExtra("PARAM_FROM_CALL_DORADO", launchInet.getBooleanExtra("PARAM_FROM_CALL_DORADO", false))
                        .putExtra("_from_media_remove_", launchInet.getBooleanExtra("_from_media_remove_", false))
                        .putExtra("_user_name_", userName));
                finish();

            } else {

                launchAppWithMapper(mainClass, clickType, clickValue, userName);
            }
        } catch (Exception e) {
            startActivity(new Intent(SplashActivity.this, mainClass)
                    .putExtra("full_ads_type", "Launch")
                    .putExtra("_user_name_", userName));
            finish();
        }
    }

    /**
     * This path passes only the click pair, the user name and the ad type; the notification and
     * source extras are not forwarded.
     */
    private void launchAppWithMapper(Class<?> mainClass, String clickType, String clickValue, String userName) {
        startActivity(new Intent(SplashActivity.this, mainClass)
                .putExtra("click_type", clickType)
                .putExtra("click_value", clickValue)
                .putExtra("_user_name_", userName)
                .putExtra("full_ads_type", "Launch"));
        finish();
    }

    /**
     * Records both the EULA and the privacy policy as accepted through Calldorado; it runs when
     * the user gets past the start button.
     */
    private void acceptCallDoRadoConditions() {
        HashMap<Calldorado.Condition, Boolean> conditionMap = new HashMap<>();
        conditionMap.put(Calldorado.Condition.EULA, true);
        conditionMap.put(Calldorado.Condition.PRIVACY_POLICY, true);
        Calldorado.acceptConditions(this, conditionMap);
    }

    private boolean getCallDoRadoConditions() {
        Map<Calldorado.Condition, Boolean> conditions = Calldorado.getAcceptedConditions(this);
        // Both conditions must be true before a returning user gets the timed launch in onCreate.
        boolean firsConditons = conditions.get(Calldorado.Condition.EULA) && conditions.get(Calldorado.Condition.PRIVACY_POLICY);
        System.out.println("SplashActivity.getCallDoRadoConditions " + firsConditons);
        return firsConditons;
    }

    @Override
    public void onBannerFailToLoad() {
        Log.d(TAG, "onCacheFullAd: hi ads callinwaaa 003 banner fail");
        openDashboardThroughBannerLoaded();
    }

    @Override
    public void loadandshowBannerAds() {
        Log.d(TAG, "onCacheFullAd: hi ads callinwaaa 004 banner load");
        openDashboardThroughBannerLoaded();
    }


    /**
     * The 1.5-second delay runs on the main looper, so the flag and view changes happen on the UI
     * thread. The runnable mirrors openDashboardThroughFullAdsCaching with the roles swapped, so
     * whichever ad reports second triggers the move on. Example: the full ad reports at 0 s and
     * the banner callback at 2 s; at 3.5 s this runnable sees both flags and, on a return visit,
     * calls launchApp.
     */
    private void openDashboardThroughBannerLoaded() {
        Log.d(TAG, "onCacheFullAd: hi ads callinwaaa 005");
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                isBannerLoaded = true;
                if (mPreference.isFirsttime() && isFulladsLoaded) {
                    layoutStart.setVisibility(View.VISIBLE);

                    try {
                        if (firstLaunchHandler != null) {
                            // The start button is now visible, so the 10-second first-run timer is
                            // cancelled.
                            firstLaunchHandler.removeCallbacks(firstLaunchRunable);
                        }
                    } catch (Exception e) {
                        DriverManager.println("exception splash 1 $e");
                    }
                }
                if (!mPreference.isFirsttime() && isFulladsLoaded) {
                    launchApp();

                    try {
                        if (launchHandler != null) {
                            // The app has just been launched, so the pending 10-second launch
                            // timer is removed.
                            launchHandler.removeCallbacks(launchRunnable);
                        }
                    } catch (Exception e) {
                        DriverManager.println("exception splash 1 $e");
                    }
                }
            }
        }, 1500);

    }

    /**
     * Launches and then removes the pending launch timer; if the timer had already fired, the
     * appLaunch flag makes this launchApp call do nothing.
     */
    private void openDashboardThroughLaunchFullAdsLoaded() {
        Log.d(TAG, "onCacheFullAd: hi ads callinwaaa 006");
        launchApp();

        try {
            if (launchHandler != null) {
                launchHandler.removeCallbacks(launchRunnable);
            }
        } catch (Exception e) {
            DriverManager.println("exception splash 1 $e");
        }

    }

    /**
     * Posts the first-run timer on the main looper; the handler is kept so the ad callbacks and
     * onDestroy can cancel it.
     */
    private void checkLetStartButton() {

        firstLaunchHandler = new Handler(Looper.getMainLooper());
        firstLaunchHandler.postDelayed(firstLaunchRunable, 10000);
    }

    @Override
    protected void onDestroy() {
        // Both pending timers are removed so neither calls launchApp nor touches the layout after
        // the activity is destroyed.
        if (launchHandler != null) {
            launchHandler.removeCallbacks(launchRunnable);
        }
        if (firstLaunchHandler != null) {
            firstLaunchHandler.removeCallbacks(firstLaunchRunable);
        }
        super.onDestroy();
    }


    /**
     * Called by both full-ad callbacks. It sets isFulladsLoaded at once, unlike the banner side,
     * which waits 1.5 seconds, and it acts only if the banner has already reported.
     */
    private void openDashboardThroughFullAdsCaching() {
        Log.d(TAG, "onCacheFullAd: hi ads callinwaaa 008 ");
        isFulladsLoaded = true;
        if (mPreference.isFirsttime() && isBannerLoaded) {
            layoutStart.setVisibility(View.VISIBLE);

            try {
                if (firstLaunchHandler != null) {
                    firstLaunchHandler.removeCallbacks(firstLaunchRunable);
                }
            } catch (Exception e) {
                DriverManager.println("exception splash 1 $e");
            }
        }
        if (!mPreference.isFirsttime() && isBannerLoaded) {
            try {
                openDashboardThroughLaunchFullAdsLoaded();
            } catch (Exception e) {
                DriverManager.println("exception splash 1 $e");
            }
        }
    }


    /**
     * Start-button path: marks the Calldorado conditions as accepted, then launches. It stores the
     * first-run flag as false in both boolean and string form, so the next start reads this user
     * as returning.
     */
    private void onInAppWithAdsClick() {
        acceptCallDoRadoConditions();

        launchApp();
        mPreference.setFirstTime(false);
        mPreference.setFirsttimeString("false");

        AppAnalyticsKt.logGAEvents(SplashActivity.this, "Splash_Start");


    }

    /**
     * The launcher is registered in a field initializer, so it exists before the activity starts,
     * as the activity-result API requires; only a RESULT_OK from the billing screen continues into
     * the app.
     */
    ActivityResultLauncher<Intent> someActivityResultLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            new ActivityResultCallback<ActivityResult>() {


                @Override
                public void onActivityResult(ActivityResult result) {
                    if (result.getResultCode() == Activity.RESULT_OK) {
                        onInAppWithAdsClick();

                    }
                }
            });
}
