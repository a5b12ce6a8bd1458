/*
 * Runs the launch screen. It copies navigation flags from the starting intent into fields, then
 * either waits for a tap on the start layout (first launch, or Calldorado conditions not yet
 * accepted) or shows the logo and launches on its own. The automatic launch fires after six
 * seconds, or earlier when the ad handler reports a cached full-screen ad, and the appLaunch flag
 * lets only the first trigger through. launchApp picks onboarding, the permission screen, the main
 * screen or the full-ad screen; appLaunch forwards the saved fields or the click pair there before
 * this activity finishes.
 */
package com.galrifen.universal;

import android.Manifest;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.util.Log;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.calldorado.Calldorado;
import com.developer.whatsdelete.delegate.Interceptor;
import com.developer.whatsdelete.service.ChatService;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.ralrovo.socialvideo.R;
import com.galrifen.universal.helper.Utility;
import com.galrifen.universal.whatsappstatus.helper.MediaPreferences;

import engine.TransLaunchFullAdsActivity;
import engine.app.adshandler.AHandler;
import engine.app.fcm.GCMPreferences;
import engine.app.listener.OnCacheFullAdLoaded;
import engine.app.server.v2.Slave;
import engine.app.serviceprovider.Utils;

import java.util.HashMap;
import java.util.Map;

import onboard.tutorial.PermissionActivity;

import welvavel.OnBoardActivity;

import version2.activity.MainActivity_V2;

public class SplashActivityV3 extends com.galrifen.universal.whatsappstatus.activity.BaseActivity {
    /**
     * Guard flag set by the first launchApp call, so the timer, the ad callback and the tap cannot
     * each start the next screen.
     */
    private boolean appLaunch = false;
    private String callrado_openpage;
    private boolean from_Callredo;
    private boolean from_callredo_noti;
    private boolean from_media_remove;
    /**
     * Created only in the automatic-launch branch of onCreate; it stays null on the tap path.
     */
    private Handler handler;
    public RelativeLayout layoutStart;
    private MediaPreferences mediaPreferences;

    /**
     * These fields mirror intent extras read in onCreate, and appLaunch forwards them unchanged
     * under the same keys.
     */
    public String noti_username;

    private boolean onDownloadFrom;

    private boolean onEditImage;

    private boolean onEditVideo;

    private boolean onViewGallary;

    private String onCreateDate;
    private String onFileUri;

    private FirebaseAnalytics mFirebaseAnalytics;
    private GCMPreferences mPreference;
    private LinearLayout adsholder;
    private boolean fromAutoDownloadNotification;

    /**
     * Marks both the EULA and the privacy policy as accepted with Calldorado. This makes
     * getCallDoRadoConditions return true on later starts, so the tap screen is skipped.
     */
    private void acceptCallDoRadoConditions() {
        HashMap<Calldorado.Condition, Boolean> hashMap = new HashMap<>();
        hashMap.put(Calldorado.Condition.EULA, Boolean.valueOf(true));
        hashMap.put(Calldorado.Condition.PRIVACY_POLICY, Boolean.valueOf(true));
        Calldorado.acceptConditions(this, hashMap);
    }

    /**
     * Chooses what to forward to cls based on the intent's click pair. Without a full pair, all
     * saved flags and paths go along with splashBoolean z and full_ads_type Launch. With both
     * click_type and click_value, only the pair, the ad type and z go along. If building or
     * starting fails, it retries with the saved flags minus the user name and the Calldorado
     * fields.
     */
    private void appLaunch(Class<?> cls, boolean z) {
        Intent intent = getIntent();
        String stringExtra = intent.getStringExtra("click_type");
        String stringExtra2 = intent.getStringExtra("click_value");
        try {
            if (stringExtra == null || stringExtra2 == null) {

                android.util.Log.d("SplashActivityV3", "Flow..444..fszdfafa." + from_Callredo + "  " + from_callredo_noti + " " + callrado_openpage);
                startActivity(new Intent(this, cls).putExtra("Notification_Seting", fromAutoDownloadNotification).putExtra("splashBoolean", z).putExtra("full_ads_type", "Launch").putExtra("trans flow setting key", onDownloadFrom).putExtra("view video from download complete prompt", onEditVideo).putExtra("view image from download complete prompt", onEditImage).putExtra("video gallary", onViewGallary).putExtra("date creation", onCreateDate).putExtra("file uri", onFileUri).putExtra("_user_name_", noti_username).putExtra("PARAM_FROM_NOTI", from_callredo_noti).putExtra("PARAM_FROM", callrado_openpage).putExtra("PARAM_FROM_CALL_DORADO", from_Callredo).putExtra("_from_media_remove_", from_media_remove).putExtra(Interceptor.interceptKey(), Interceptor.interceptValue(this)));

                return;
            }
            launchAppWithMapper(cls, stringExtra, stringExtra2, z);
        } catch (Exception e) {
            startActivity(new Intent(this, cls).putExtra("splashBoolean", z).putExtra("full_ads_type", "Launch").putExtra("Notification_Seting", fromAutoDownloadNotification).putExtra("trans flow setting key", onDownloadFrom).putExtra("view video from download complete prompt", onEditVideo).putExtra("view image from download complete prompt", onEditImage).putExtra("video gallary", onViewGallary).putExtra("date creation", onCreateDate).putExtra("file uri", onFileUri).putExtra("_from_media_remove_", from_media_remove).putExtra(Interceptor.interceptKey(), Interceptor.interceptValue(this)));

        }
    }

    /**
     * True only when both the EULA and the privacy policy are accepted in the map Calldorado
     * returns; if either is false, the result is false.
     */
    private boolean getCallDoRadoConditions() {
        Map<Calldorado.Condition, Boolean> conditions = Calldorado.getAcceptedConditions(this);
        boolean booleanValue = conditions.get(Calldorado.Condition.EULA).booleanValue();
        boolean booleanValue2 = conditions.get(Calldorado.Condition.PRIVACY_POLICY).booleanValue();
        boolean z = true;
        if (!(booleanValue && booleanValue2)) {
            z = false;
        }
        System.out.println("SplashActivity.getCallDoRadoConditions " + z);
        return z;
    }

    /**
     * Runs at most once per activity instance, checking in order. If onboarding is not yet done it
     * goes to OnBoardActivity. Otherwise, missing storage permission without a skip goes to
     * PermissionActivity. Otherwise a purchase, or both Calldorado flags true, goes to
     * MainActivity_V2, and anything else to TransLaunchFullAdsActivity. Example: not purchased,
     * from_Callredo true, from_callredo_noti false gives TransLaunchFullAdsActivity.
     */
    private void launchApp() {
        if (!this.appLaunch) {
            this.appLaunch = true;


            if (!mediaPreferences.getFirstTimeOnboard()) {
                appLaunch(OnBoardActivity.class, true);
            } else {
                if (!isStoragePermissionGranted() && !mediaPreferences.isSkipPermission()) {
                    appLaunch(PermissionActivity.class, true);
                } else {
                    // & on two booleans evaluates both sides but gives the same result as &&.
                    appLaunch(Slave.hasPurchased(SplashActivityV3.this) ? MainActivity_V2.class : (from_Callredo & from_callredo_noti) ? MainActivity_V2.class : TransLaunchFullAdsActivity.class, true);
                }
            }
            // Finishes the splash after starting the next screen, so Back doesn't return to it.
            finish();
        }
    }

    /**
     * Posted with a six-second delay on the automatic path. The ad callback removes it if it
     * launches first, and launchApp's flag covers any remaining overlap.
     */
    private final Runnable launchRunnable = new Runnable() {


        public void run() {

            System.out.println("SplashActivityV3.onCacheFullAd44444.." + handler + "   " + mPreference.isFirsttime());
            launchApp();
        }
    };

    /**
     * Forwards only the click pair, the Launch ad type and the splash flag; the other saved extras
     * are not sent on this path.
     */
    private void launchAppWithMapper(Class<?> cls, String str, String str2, boolean z) {
        startActivity(new Intent(this, cls).putExtra("click_type", str).putExtra("click_value", str2).putExtra("full_ads_type", "Launch").putExtra("splashBoolean", z));
    }

    /**
     * Checks READ_PHONE_STATE only, and treats pre-API-23 devices as granted.
     */
    public boolean isCallPhonePermissionGranted() {
        boolean z;
        if (Build.VERSION.SDK_INT >= 23) {
            if (checkSelfPermission(Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED) {
                z = true;
            } else {
                z = false;
            }
            return z;
        }
        return true;
    }

    /**
     * Looks for ChatService's flattened component name in the secure list of enabled notification
     * listeners. A null setting means none are enabled, so it returns false.
     */
    public boolean isNotificationAccessGranted() {
        ComponentName componentName = new ComponentName(this, ChatService.class);
        String string = Settings.Secure.getString(getContentResolver(), "enabled_notification_listeners");
        if (string == null || !string.contains(componentName.flattenToString())) {
            return false;
        }
        return true;
    }

    /**
     * launchApp uses this to decide whether to show the permission screen. Below API 23 the
     * install-time grant makes it true.
     */
    @Override
    public boolean isStoragePermissionGranted() {
        if (Build.VERSION.SDK_INT >= 23) {
            return checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED;
        }
        return true;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // When other activities already sit below this one in its task, it closes at once instead
        // of stacking a second splash and launch on top of them.
        if (!isTaskRoot()) {
            finish();
            return;
        }
        setContentView(R.layout.splash_firebase);
        boolean z = false;
        this.appLaunch = false;
        this.layoutStart = (RelativeLayout) findViewById(R.id.layoutStart);
        this.adsholder = (LinearLayout) findViewById(R.id.adsholder);
        ImageView splashImage = (ImageView) findViewById(R.id.imageView);
        this.mediaPreferences = new MediaPreferences(this);

        Animation loadAnimation = AnimationUtils.loadAnimation(this, app.pnd.adshandler.R.anim.fade_in_splash);
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(SplashActivityV3.this);
        Utility.onClickButtonFirebaseAnalytics(mFirebaseAnalytics, "splash_launch", 123488, "AN_Splash_Launch");
        Intent intent = getIntent();
        // Reads every forwarded flag and path into fields. Missing booleans default to false and
        // missing strings stay null.
        if (intent != null) {

            noti_username = getIntent().getStringExtra("_user_name_");
            Log.d("SplashActivityV3", "Hello onCreate ghghajgjhfaj " + noti_username);
            fromAutoDownloadNotification = getIntent().getBooleanExtra("Notification_Seting", false);
            onDownloadFrom = getIntent().getBooleanExtra("trans flow setting key", false);
            onEditImage = getIntent().getBooleanExtra("view image from download complete prompt", false);
            onEditVideo = getIntent().getBooleanExtra("view video from download complete prompt", false);
            onViewGallary = getIntent().getBooleanExtra("video gallary", false);
            onCreateDate = getIntent().getStringExtra("date creation");
            onFileUri = getIntent().getStringExtra("file uri");
            from_callredo_noti = intent.getBooleanExtra("PARAM_FROM_NOTI", false);
            from_Callredo = intent.getBooleanExtra("PARAM_FROM_CALL_DORADO", false);
            from_media_remove = intent.getBooleanExtra("_from_media_remove_", false);
            callrado_openpage = intent.getStringExtra("PARAM_FROM");
            android.util.Log.d("SplashActivityV3", "Flow..111..." + onDownloadFrom + "  " + onEditImage + "  " + onEditVideo + "  " + onViewGallary + "  " + onCreateDate + "  " + onFileUri + " " + noti_username);
        }
        // The ad holder is shown only when the device is online and the user has not purchased.
        if (!Utils.isNetworkConnected(this) || Slave.hasPurchased(this)) {
            adsholder.setVisibility(View.GONE);
        } else {
            adsholder.setVisibility(View.VISIBLE);
        }
        this.mPreference = new GCMPreferences(this);
        // The ad callback can arrive at any time. On first launch, or without accepted conditions,
        // it does nothing, so the user must still tap. Otherwise it launches early and cancels the
        // pending timer. handler is null-checked because it is null on the tap path and until the
        // timer is created below.
        AHandler.getInstance().v2CallOnSplash(this, new OnCacheFullAdLoaded() {
            public void onCacheFullAd() {
                System.out.println("NewEngine SplashActivityV3.onCacheFullAd.." + handler + "   " + mPreference.isFirsttime());
                if (mPreference.isFirsttime() || !getCallDoRadoConditions()) {
                    return;
                }
                launchApp();
                try {
                    if (handler != null) {
                        handler.removeCallbacks(launchRunnable);
                    }
                } catch (Exception e) {
                    System.out.println("exception splash 1 " + e);
                }
            }

            // Nothing happens on failure; the six-second timer, or the tap, still launches the
            // app.
            public void onCacheFullAdFailed() {
            }
        });
        loadAnimation.setAnimationListener(new Animation.AnimationListener() {
            public void onAnimationEnd(Animation animation) {
            }

            public void onAnimationRepeat(Animation animation) {
            }

            public void onAnimationStart(Animation animation) {
            }
        });

        // The tap accepts the Calldorado conditions before launching and clears the first-time
        // flag afterwards, so the next start takes the automatic path.
        layoutStart.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                acceptCallDoRadoConditions();
                System.out.println("SplashActivityV3.onCacheFullAd11111.." + handler + "   " + mPreference.isFirsttime());
                launchApp();
                mPreference.setFirstTime(false);
            }
        });
        // Uses the same test as the ad callback. First launch or unaccepted conditions show the
        // start layout and animate the splash image, then wait for a tap. Otherwise the logo
        // replaces the image and the timer is set.
        if (this.mPreference.isFirsttime() || !getCallDoRadoConditions()) {
            System.out.println("SplashActivityV3.onCacheFullAd22222.." + this.handler + "   " + this.mPreference.isFirsttime());
            this.layoutStart.setVisibility(View.VISIBLE);
            splashImage.setAnimation(loadAnimation);
        } else {
            System.out.println("SplashActivityV3.onCacheFullAd33333.." + this.handler + "   " + this.mPreference.isFirsttime());
            findViewById(R.id.imageView).setVisibility(View.GONE);
            ImageView imageView = (ImageView) findViewById(R.id.Logo);
            imageView.setVisibility(View.VISIBLE);
            imageView.setAnimation(loadAnimation);
            this.layoutStart.setVisibility(View.GONE);
            this.handler = new Handler();
            // 6 * 1000 ms gives six seconds before launching, unless a cached ad arrives sooner.
            this.handler.postDelayed(this.launchRunnable, 6 * 1000);
        }
        // Purchasers are reported to Calldorado as premium users on each splash start.
        if (Slave.hasPurchased(this)) {
            Calldorado.updatePremiumUsers(this);
        }
        LinearLayout privacyUtils = (LinearLayout) findViewById(R.id.layout_tnc);
        // z is true exactly when the start layout is shown, and that state is passed to the
        // privacy-policy helper.
        if (this.mPreference.isFirsttime() || !getCallDoRadoConditions()) {
            z = true;
        }
        new Utils().showPrivacyPolicy(this, privacyUtils, z);

        // This container receives the banner view, added only when online and not purchased, the
        // same rule as the ad holder above.
        LinearLayout privacyUtils2 = (LinearLayout) findViewById(R.id.adsbanner);
        if (Utils.isNetworkConnected(this) && !Slave.hasPurchased(this)) {
            privacyUtils2.addView(getBanner());
        }
    }

}
