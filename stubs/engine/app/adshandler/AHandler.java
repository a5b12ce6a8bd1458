// Stand-in for the ad/billing service: no ads here. Ad views are empty, a full-screen ad "closes" at once, remove-ads opens the plan list, the exit hook opens the exit prompt.
package engine.app.adshandler;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.LinearLayout;

import engine.app.inapp.BillingListActivity;
import engine.app.listener.AppFullAdsCloseListner;
import engine.app.listener.OnBannerAdsIdLoaded;
import engine.app.listener.OnCacheFullAdLoaded;
import engine.app.server.v2.DataHubConstant;
import engine.app.server.v2.DataHubPreference;
import engine.app.ui.ExitAdsActivity;

public class AHandler {

    private static AHandler instance;

    public static AHandler getInstance() {
        if (instance == null) {
            instance = new AHandler();
        }
        return instance;
    }

    private View emptyAd(Context context) {
        LinearLayout view = new LinearLayout(context);
        view.setVisibility(View.GONE);
        return view;
    }

    public View getBannerHeader(Context context) {
        return emptyAd(context);
    }

    public View getBannerFooter(Context context, OnBannerAdsIdLoaded listener) {
        return emptyAd(context);
    }

    public View getBannerRectangle(Context context) {
        return emptyAd(context);
    }

    public View getNativeGrid(Context context) {
        return emptyAd(context);
    }

    public View getNativeLarge(Context context) {
        return emptyAd(context);
    }

    public void showFullAds(Activity activity, boolean dontShow) {
    }

    public void v2CallOnSplash(Activity activity, OnCacheFullAdLoaded listener) {
        new Handler(Looper.getMainLooper()).post(listener::onCacheFullAdFailed);
    }

    public void v2CallonAppLaunch(Activity activity) {
        DataHubConstant.APP_LAUNCH_COUNT = new DataHubPreference(activity).countLaunch();
    }

    public void v2CallOnBGLaunch(Activity activity) {
    }

    public void handle_launch_For_FullAds(Activity activity, AppFullAdsCloseListner listener) {
        listener.onFullAdClosed();
    }

    public void handle_exit_fullads(Activity activity, AppFullAdsCloseListner listener) {
        listener.onFullAdClosed();
    }

    public void v2CallOnExitPrompt(Activity activity, Class<?> cls, String key, String value) {
        if (!activity.isFinishing()) {
            activity.startActivity(new Intent(activity, cls).putExtra(key, value));
        }
    }

    /** After the "press again to exit" toast, the next back press closes the screen. */
    public void v2ManageAppExit(Activity activity) {
        if (ExitAdsActivity.isThinkCodersBack) {
            activity.finish();
        }
    }

    /** The exit prompt ("press again to exit") first; once it has been shown, back closes the screen. */
    public void v2ManageAppExit(Activity activity, View container) {
        if (ExitAdsActivity.isThinkCodersBack) {
            activity.finish();
        } else {
            showExitPrompt(activity);
        }
    }

    public void showExitPrompt(Context context) {
        Intent intent = new Intent(context, ExitAdsActivity.class);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    public void showRemoveAdsPrompt(Context context) {
        Intent intent = new Intent(context, BillingListActivity.class).putExtra("isShowBackArrow", true);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    public void showAboutUs(Context context) {
        String version = "";
        try {
            version = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (Exception ignored) {
        }
        new AlertDialog.Builder(context)
                .setTitle(context.getApplicationInfo().loadLabel(context.getPackageManager()))
                .setMessage("Version " + version)
                .setPositiveButton(android.R.string.ok, null)
                .show();
    }

    public void getGameServicesSlaveValue(String type) {
    }

    public boolean isViewTypeGame() {
        return false;
    }

    public boolean is_game_click_link() {
        return false;
    }

    public boolean is_page_id(String type) {
        return false;
    }

    public boolean isGameShow() {
        return false;
    }

    public boolean is_game_icon() {
        return false;
    }
}
