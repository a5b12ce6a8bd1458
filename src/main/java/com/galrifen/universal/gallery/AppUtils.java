/*
 * Holds app-wide string keys, file-name suffixes and labels, along with static helpers for storage
 * paths, readable file sizes, home-screen shortcuts, connectivity checks and restarting at the
 * splash screen. The path getters choose between two MainApplication base directories by API
 * level. Two instance methods route a title or a server-driven game URL to an activity, a prompt
 * or a browser view. openGameUrl calls into AHandler first and only afterwards reads static fields
 * from Slave. Its deeplink branch passes the Slave page id to DeeplinkingwithGame as the title.
 */
package com.galrifen.universal.gallery;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ShortcutInfo;
import android.content.pm.ShortcutManager;
import android.graphics.drawable.Icon;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.util.Log;

import app.pnd.adshandler.R;

import com.developer.whatsdelete.delegate.Interceptor;
import com.galrifen.universal.MainApplication;
import com.galrifen.universal.SplashActivityV3;

import androidx.browser.customtabs.CustomTabsIntent;
import androidx.core.content.ContextCompat;

import engine.app.adshandler.AHandler;
import engine.app.adshandler.PromptHander;
import engine.app.server.v2.Slave;
import engine.app.serviceprovider.Utils;

import java.text.DecimalFormat;
import java.util.Arrays;

import version2.activity.MainActivity_V2;
import version2.activity.WaStatusActivity;

public class AppUtils {


    /**
     * Filter values; every one except FILTTER_ALL carries an "only_" string that names a single
     * source.
     */
    public static final String FILTTER_INSTAGRSAM = "only_instagram";
    public static final String FILTTER_TUMBLR = "only_tumbler";
    public static final String FILTTER_PINTEREST = "only_pinterest";
    public static final String FILTTER_FACEBOOK = "only_facebook";
    public static final String FILTTER_LIKE = "only_like";
    public static final String FILTTER_ALL = "all";


    public static final String VIDEO_GALLARY = "video gallary";
    public static final String GO_BUTTON_CLICK = "go_button_click";
    public static final String PASTE_MEDIA_URL = "paste_media_url";


    //path
    public static final String JPG_PATH_FILE = "jpgpath";
    public static final String MP4_PATH_FILE = "mp4path";
    public static final String JPG_PATH_FILE_DATE = "jpgpath_date";
    public static final String MP4_PATH_FILE_DATE = "mp4path_date";


    public static final String CREATEDATE = "date creation";
    public static final String EDIT_IMAGE = "view image from download complete prompt";
    public static final String EDIT_VIDEO = "view video from download complete prompt";
    public static final String FILE_URI = "file uri";


    /**
     * File-name suffixes per source, paired as an image (.jpg) and a video (.mp4) name where both
     * exist.
     */
    public static final String FB_JPG = "fb.jpg";
    public static final String FB_MP4 = "fb.mp4";


    public static final String INSTA_JPG_DP = "insta_dp.jpg";

    public static final String INSTA_JPG = "insta.jpg";
    public static final String INSTA_MP4 = "insta.mp4";

    public static final String TUMBLR_JPG = "tum.jpg";
    public static final String TUMBLR_MP4 = "tum.mp4";

    public static final String PIN_JPG = "pin.jpg";
    public static final String PIN_MP4 = "pin.mp4";

    public static final String LIKE_MP4 = "like.mp4";

    public static final String DOWNLOADED_WITH_SINGLE = "single";
    public static final String DOWNLOADED_WITH_MULTIPLE = "multiple";

    public static final String TRANS_SETTING_KEY = "trans setting key";
    public static final String TRANS_FLOW_SETTING_KEY = "trans flow setting key";

    public static final String BOOLEAN_VIDEO_GALLERY = "boolean_videogallery";

    public static final String onDefaultNotificationSetting = "Notification_Seting";


    /**
     * Tags that record which source a download came from, kept as plain string values.
     */
    public static final String DOWNLOADED_WITH_FACEBOOK = "downloaded_with_facebook";
    public static final String DOWNLOADED_WITH_INSTA = "downloaded_with_insta";
    public static final String DOWNLOADED_WITH_INSTA_REELS = "downloaded_with_insta_reels";
    public static final String DOWNLOADED_WITH_TUMBLER = "downloaded_with_tumbler";
    public static final String DOWNLOADED_WITH_PINTEREST = "downloaded_with_pinterst";
    public static final String DOWNLOADED_WITH_TIKTOK = "downloaded_with_tiktok";
    public static final String DOWNLOADED_WITH_LIKE = "downloaded_with_like";



    /**
     * User-facing message texts and button labels for the download-complete prompt, with separate
     * video, image and multi-file variants.
     */
    public static final String DOWNLOADED_WITH_MP4 = "Click on play to see downloaded file";
    public static final String DOWNLOADED_WITH_JPG = "Click on view to see downloaded file";
    public static final String DOWNLOADED_WITH_MP4_BTN = "Play";
    public static final String DOWNLOADED_WITH_JPG_BTN = "View";
    public static final String DOWNLOADED_WITH_MULTIPLE_TXT = "Files successfully downloaded";

    public static final String DOWNLOADED_WITH_MULTIPLE_SIZE = "downloaded size";


    public static final String DOWNLOADED_WITH_MULTIPLE_TXT_BTN = "View All";
    public static final String MAPPER_GALLERY = "mapper_gallery";
    public static final String MAPPER_PROGRESS = "mapper_progress";
    public static final String MAPPER_SETTING = "mapper_setting";

    // Window layout flags for overlay windows
    public static final int LayoutParamFlags = 7078056;


    public static final String FROM_APP_SERVICE_DOWNLOAD_COMPLETE_PROMPT = "download complete prompt ";
    public static final String PINTEREST_URL = "PINTEREST_URL";
    public static final String PINTEREST_VIDEO_IMAGE = "PINTEREST_VIDEO_IMAGE";
    public static final String TIKTOK_MP4 = "tiktok.mp4";
    public static final String FILTTER_TIKTOK = "FILTTER_TIKTOK";
    public static final String FILTTER_ONLY_IMAGE = "only_image";
    public static final String FILTTER_ONLY_VIDEO = "only_video";


    /**
     * Above API 29 the base comes from MAIN_DIR_ABOVE_PIE, otherwise from MAIN_DIR. A fixed
     * subfolder name is appended with no trailing slash.
     */
    public static String getAppDirChildDp() {
        if (Build.VERSION.SDK_INT > 29) {
            return MainApplication.MAIN_DIR_ABOVE_PIE + "/Insta DP Downloader";
        } else
            return MainApplication.MAIN_DIR + "/Insta DP Downloader";
    }






    /**
     * Returns the bare base directory with no subfolder, using the same API 29 split as the other
     * path getters.
     */
    public static String getAppMainDir() {
        if (Build.VERSION.SDK_INT > 29) {
            return MainApplication.MAIN_DIR_ABOVE_PIE;
        } else
            return MainApplication.MAIN_DIR;
    }



    /**
     * Returns exactly the same value as getAppMainDir, through an identical API-level test.
     */
    public static String getDownloadedPath() {
        if (Build.VERSION.SDK_INT > 29) {
            return MainApplication.MAIN_DIR_ABOVE_PIE;
        } else
            return MainApplication.MAIN_DIR;
    }

    /**
     * Unlike the other path getters, this value ends with a slash, so a file name can be appended
     * directly.
     */
    public static String getDownloadedPathFull() {
        if (Build.VERSION.SDK_INT > 29) {
            return MainApplication.MAIN_DIR_ABOVE_PIE + "/WhatsApp story M24/";
        } else
            return MainApplication.MAIN_DIR + "/WhatsApp story M24/";
    }



    /**
     * Formats a byte count in 1024-based units, using log base 1024 to pick the unit index. For
     * 1536: log10(1536)/log10(1024) is about 1.06, which truncates to 1, and 1536/1024 = 1.5 gives
     * "1.5 KB". For 1023 the index is 0, giving "1,023 B".
     */
    public static String getFileSize(long v) {
        // Zero or negative sizes return a bare "0" with no unit, which also keeps log10 away from
        // zero and negative inputs.
        if (v <= 0)
            return "0";
        final String[] units = new String[]{"B", "KB", "MB", "GB", "TB"};
        int digitGroups = (int) (Math.log10(v) / Math.log10(1024));
        return new DecimalFormat("#,##0.#").format(v / Math.pow(1024, digitGroups)) + " " + units[digitGroups];
    }


    /**
     * Adds a launcher shortcut that opens activity c with indx in the "pager" extra. From API 25
     * it uses ShortcutManager, but it pins only on API 26 and above when the launcher supports pin
     * requests, so on API 25 the intent is built and nothing is registered. Below API 25 it
     * broadcasts the legacy install-shortcut intent instead.
     */
    public static void createShortcut(Context mContext, String id, String shortLabel, int iconResId,
                                      Class<?> c, int indx) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N_MR1) {
            ShortcutManager shortcutManager = mContext.getSystemService(ShortcutManager.class);

            Intent shortcutIntent = new Intent(mContext.getApplicationContext(), c);
            shortcutIntent.putExtra("pager", indx);
            shortcutIntent.setAction(Intent.ACTION_VIEW); //Action required
            if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                if (shortcutManager.isRequestPinShortcutSupported()) {
                    ShortcutInfo pinShortcutInfo =
                            new ShortcutInfo.Builder(mContext, id).setShortLabel(shortLabel).setIcon(Icon.createWithResource(mContext, iconResId)).setIntent(shortcutIntent).build();
                    // setDynamicShortcuts replaces the whole dynamic list, so this shortcut
                    // becomes the only dynamic one. The same info is then offered for pinning with
                    // no result callback.
                    shortcutManager.setDynamicShortcuts(Arrays.asList(pinShortcutInfo));
                    shortcutManager.requestPinShortcut(pinShortcutInfo, null);
                    System.out.println("added_to_homescreen");
                } else {
                    System.out.println("failed_to_add");
                }
            }
        } else {
            System.out.println("appToLaunch for createShortcut");
            // Adding shortcut on Home screen
            Intent shortcutIntent = new Intent(mContext, c);
            shortcutIntent.putExtra("pager", indx);
            shortcutIntent.setAction(Intent.ACTION_VIEW); //Action required

            // Legacy broadcast: the launcher reads the target intent, the label and the icon
            // resource from these extras.
            Intent addIntent = new Intent();
            addIntent.putExtra(Intent.EXTRA_SHORTCUT_INTENT, shortcutIntent);
            addIntent.putExtra(Intent.EXTRA_SHORTCUT_NAME, shortLabel);
            addIntent.putExtra(Intent.EXTRA_SHORTCUT_ICON_RESOURCE, Intent.ShortcutIconResource.fromContext(mContext, iconResId));
            addIntent.setAction("com.android.launcher.action.INSTALL_SHORTCUT");
            addIntent.putExtra("duplicate", false);
            //may it's already there so don't duplicate
            mContext.sendBroadcast(addIntent);
        }
    }


    /**
     * Returns false both when there is no active network and when one exists but is not connected.
     */
    public static boolean isNetworkConnected(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
        return activeNetwork != null && activeNetwork.isConnected();
    }

    /**
     * makeRestartActivityTask sets the new-task and clear-task flags, so the current activity
     * stack is dropped and the splash screen becomes the root.
     */
    public static void restartPackage(Context context) {
        Intent mStartActivity = new Intent(context, SplashActivityV3.class);
        ComponentName mComponent = mStartActivity.getComponent();
        Intent mainIntent = Intent.makeRestartActivityTask(mComponent);
        context.startActivity(mainIntent);
    }

    /**
     * A null title, or one that matches no case, does nothing. The four game titles open
     * MainActivity_V2 with the title added as an extra. The other cases open the status screen or
     * show prompts. Cases that cast context to Activity need an Activity context, or the cast
     * throws ClassCastException.
     */
    public void DeeplinkingwithGame(Context context, String deeplink_title) {
        Log.d("Utils", "Hello DeeplinkingwithGame hi new test data " + deeplink_title);
        if (deeplink_title != null) {
            switch (deeplink_title) {
                case "game_deeplink_home":
                    context.startActivity(new Intent(context, MainActivity_V2.class).putExtra("", deeplink_title));
                    break;
                case "game_deeplink_setting":
                    context.startActivity(new Intent(context, MainActivity_V2.class).putExtra("", deeplink_title));

                    break;
                case "WHATS_DELETE":
                    Interceptor.engage((Activity) context);
                    break;
                case "wp_status":
                    context.startActivity(new Intent(context, WaStatusActivity.class));
                    break;
                case "game_deeplink_gallery":
                    context.startActivity(new Intent(context, MainActivity_V2.class).putExtra("", deeplink_title));
                    break;

                case "game_deeplink_game":
                    context.startActivity(new Intent(context, MainActivity_V2.class).putExtra("", deeplink_title));
                    break;

                // notification deeplink title

                case "gcm_force_appUpdate":
                    new Utils().showAppUpdatePrompt((Activity) context);
                    break;
                case "gcm_rateapp":
                    new PromptHander().rateUsDialog(true, (Activity) context);
                    break;
                case "gcm_shareapp":
                    new Utils().showSharePrompt(context, "Share this cool & fast performance app with friends & family");
                    break;
                case "gcm_feedback":
                    new Utils().showFeedbackPrompt(context, "Please share your valuable feedback.");
                    break;
                case "gcm_moreapp":
                    new Utils().moreApps(context);
                    break;
                case "gcm_removeads":
                    AHandler.getInstance().showRemoveAdsPrompt(context);
                    break;
            }
        }
    }


    public void openGameUrl(Context context, String url) {
        AHandler.getInstance().getGameServicesSlaveValue(url);
        if (!AHandler.getInstance().isViewTypeGame())
            return;
        // The view type is read only after the AHandler calls above. Each of the three branches
        // below is tested on its own, case-insensitively.
        String viewType = Slave.getGame_ads_responce_view_type_game;
        Log.d("Utils", "Hello openGameUrl hi test " + " url " + Slave.getGame_ads_responce_view_type_game + " " + Slave.getGame_ads_responce_page_id);

        if (viewType.equalsIgnoreCase("open_with_chrome")) {
            //open in chrome

            if (Slave.game_ads_responce_Link == null) return;
            // The browser branch returns early when there is no link. FLAG_ACTIVITY_NEW_TASK lets
            // this intent start even from a non-Activity context.
            Intent browsable = new Intent(Intent.ACTION_VIEW);
            browsable.addCategory(Intent.CATEGORY_DEFAULT);
            browsable.setData(Uri.parse(Slave.game_ads_responce_Link));
            browsable.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(browsable);
        }
        // Deeplink mode reuses the Slave page id as the title for DeeplinkingwithGame.
        if (viewType.equalsIgnoreCase("open_with_deeplink")) {
            //open in deeplink
            DeeplinkingwithGame(context, Slave.getGame_ads_responce_page_id);
        }
        if (viewType.equalsIgnoreCase("open_with_custom_tab")) {
            //open in custom tab
            CustomTabsIntent.Builder builder = new CustomTabsIntent.Builder();
            // The custom tab toolbar uses the app theme color. The URL is launched only when the
            // link is non-null and non-empty; otherwise nothing opens.
            builder.setToolbarColor(ContextCompat.getColor(context, R.color.app_theme_color));
            CustomTabsIntent customTabsIntent = builder.build();
            if (Slave.game_ads_responce_Link != null && !Slave.game_ads_responce_Link.equalsIgnoreCase("")) {
                customTabsIntent.launchUrl(context, Uri.parse(Slave.game_ads_responce_Link));
            }
        }

    }
}
