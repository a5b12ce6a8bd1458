/*
 * Hosts the main screen, where a bottom bar swaps one container between home, gallery and settings
 * fragments and calls showFullAds after each tap. onCreate reads launch extras to choose the first
 * fragment and to open other screens, asks for storage and call-phone permissions when launched
 * from splash, and starts an in-app update check. The permission results drive later work: a
 * storage grant schedules a repeating broadcast alarm through startAlert and asks for call
 * permission, and a call grant starts Calldorado after an overlay-permission request. A clipboard
 * listener is registered in onCreate and removed in onDestroy, and it saves each newly copied text
 * into MediaPreferences.
 */
package version2.activity;

import android.app.AlarmManager;
import android.app.AlertDialog;
import android.app.PendingIntent;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.PorterDuff;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.SystemClock;
import android.provider.Settings;
import android.util.Log;
import android.view.KeyEvent;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupMenu;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import app.logging.Logger;
import app.pnd.adshandler.R;

import com.calldorado.Calldorado;
import com.developer.whatsdelete.delegate.Interceptor;
import com.galrifen.universal.BaseActivity;
import com.galrifen.universal.gallery.AppPreference;
import com.galrifen.universal.services.BackgroundRunningService;
import com.galrifen.universal.whatsappstatus.helper.MediaPreferences;

import engine.TransLaunchFullAdsActivity;
import engine.app.adshandler.AHandler;
import engine.app.adshandler.PromptHander;
import engine.app.inapp.InAppUpdateManager;
import engine.app.listener.InAppUpdateListener;
import engine.app.server.v2.DataHubConstant;
import engine.app.serviceprovider.Utils;

import version2.fragment.GalleryFragmentV2;
import version2.fragment.HomeFragmentV2;
import version2.fragment.SettingFragment_V2;
import version2.receiver.AlarmManagerBroadCastReceiver;

/**
 * Implements both listener interfaces so that InAppUpdateManager callbacks and clipboard-change
 * callbacks arrive in this activity.
 */
public class MainActivity_V2 extends BaseActivity implements InAppUpdateListener, ClipboardManager.OnPrimaryClipChangedListener {

    private RelativeLayout bottom_gallery_click, bottom_setting_click, bottom_home_click;
    private ImageView bottom_gallery, bottom_home, bottom_setting, bottom_game;
    private TextView tool_text_v2, home_text, setting_text, gallery_text, game_text;
    private ImageView menu_click;
    private LinearLayout ads_layout;
    private AppPreference preference;
    /**
     * String extras read once in onCreate: mappervalue and the two open flags choose the first
     * fragment, and onCreateDate is handed on to the video and image screens.
     */
    private String mappervalue, open_setting, isfrom_gallery, onCreateDate;
    /**
     * from_callredo_noti only matters when from_Callredo is also true, and only then is the
     * PARAM_FROM page examined.
     */
    private boolean from_Callredo, from_callredo_noti;
    private String noti_username;
    private boolean from_media_remove, from_edit_image, from_edit_video;
    private String game_deep_link_value;
    /**
     * fileUri is forwarded unchanged to VideoActivity or EditImageActivity when an edit flag is
     * set.
     */
    private String callrado_openpage, fileUri;
    private InAppUpdateManager updateManager;
    /**
     * Both stay null until the first getAlarmNotificationTime call; once set, they stop any
     * further alarm from being scheduled by this activity instance.
     */
    private PendingIntent pendingIntent;
    private AlarmManager alarmManager;

    /**
     * Schedules the repeating broadcast at most once per activity instance, because the guard
     * checks both fields and the first call fills them.
     */
    private void getAlarmNotificationTime(long timeWhenPush) {
        if (alarmManager == null && pendingIntent == null) {
            Intent intent = new Intent(getBaseContext(), AlarmManagerBroadCastReceiver.class);
            intent.setAction(Intent.ACTION_MAIN);
            intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
            // Request code 0 and an explicit receiver class identify this broadcast;
            // FLAG_IMMUTABLE is required for PendingIntents on newer Android releases.
            pendingIntent = PendingIntent.getBroadcast(MainActivity_V2.this, 0, intent, PendingIntent.FLAG_IMMUTABLE);
            alarmManager = (AlarmManager) getSystemService(Context.ALARM_SERVICE);
            // The first fire comes 1000 * 60 = 60000 ms after now, then repeats every timeWhenPush
            // ms; ELAPSED_REALTIME counts from boot and does not wake a sleeping device.
            alarmManager.setRepeating(AlarmManager.ELAPSED_REALTIME, SystemClock.elapsedRealtime() + (long) 1000 * 60, timeWhenPush, pendingIntent);
        }
    }

    /**
     * Holds onboarding, notification-access, alarm-interval and clipboard values; it is created in
     * onCreate and recreated in onPrimaryClipChanged if it is null.
     */
    private MediaPreferences mediaPreferences;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Log.d("MainActivity_V2", "Hello onCreate trueeeee");
        setContentView(com.ralrovo.socialvideo.R.layout.main_activity_v2);
        mediaPreferences = new MediaPreferences(this);
        preference = new AppPreference(this);
        // Registers the clipboard listener only once; the field is declared further down and is
        // unregistered in onDestroy.
        if (mClipboardManager == null) {
            mClipboardManager = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
            if (mClipboardManager != null)
                mClipboardManager.addPrimaryClipChangedListener(this);
        }
        Intent i = getIntent();
        from_callredo_noti = i.getBooleanExtra("PARAM_FROM_NOTI", false);
        from_Callredo = i.getBooleanExtra("PARAM_FROM_CALL_DORADO", false);
        from_media_remove = i.getBooleanExtra("_from_media_remove_", false);
        callrado_openpage = i.getStringExtra("PARAM_FROM");
        noti_username = getIntent().getStringExtra("_user_name_");

        from_edit_video = getIntent().getBooleanExtra("view video from download complete prompt", false);
        from_edit_image = getIntent().getBooleanExtra("view image from download complete prompt", false);
        fileUri = getIntent().getStringExtra("file uri");
        onCreateDate = getIntent().getStringExtra("date creation");
        // Only a launch flagged by splash triggers the permission requests below, so internal
        // re-opens of this activity skip them.
        boolean fromSplash= getIntent().getBooleanExtra("splashBoolean",false);
        Logger.INSTANCE.log("MainActivity_V2", "Mira Test onCreate " + fileUri + " " + from_edit_video + " " + from_edit_image);
        game_deep_link_value = getIntent().getStringExtra("");
        if (i != null) {
            mappervalue = i.getStringExtra("click_value");
            open_setting = i.getStringExtra("open_setting");
            isfrom_gallery = i.getStringExtra("isfrom_gallery");
        }
        // The Calldorado path runs only on early launches (launch count up to 4) and only once
        // storage is already granted; without call permission it asks first, and the grant is
        // handled under request code 188.
        if (fromSplash&&isStoragePermissionGranted() && DataHubConstant.APP_LAUNCH_COUNT <= 4) {
            if (isCallPhonePermissionGranted()) {
                initCallDoRado();
            } else {
                requestCallPhonePermission();
            }
        }
        // A missing storage permission is requested here; its answer arrives under request code
        // 1001 in onRequestPermissionsResult.
        if(fromSplash&&!isStoragePermissionGranted()){
            requestStoragePermission();
        }

        // Counts dashboard opens in preferences; it is incremented before the check, so a stored 1
        // becomes 2 on this launch.
        mediaPreferences.setnotificationAccessPermissionDashboard((mediaPreferences.isnotificationAccessPermissionDashboard() + 1));

        // When notification access is missing and the counter equals 2, the tutorial runs and the
        // counter is bumped again to 3, so later launches read 4, 5 and so on and it does not run
        // again.
        if (!isNotificationAccessGranted() && mediaPreferences.isnotificationAccessPermissionDashboard() == 2) {
            Interceptor.engageTutorial(this, true);
            mediaPreferences.setnotificationAccessPermissionDashboard((mediaPreferences.isnotificationAccessPermissionDashboard() + 1));
        }

        bottom_gallery_click = (RelativeLayout) findViewById(com.ralrovo.socialvideo.R.id.bottom_gallery_click);
        bottom_setting_click = (RelativeLayout) findViewById(com.ralrovo.socialvideo.R.id.bottom_setting_click);
        bottom_home_click = (RelativeLayout) findViewById(com.ralrovo.socialvideo.R.id.bottom_home_click);
        tool_text_v2 = (TextView) findViewById(com.ralrovo.socialvideo.R.id.tool_text_v2);

        setting_text = (TextView) findViewById(com.ralrovo.socialvideo.R.id.setting_text);
        home_text = (TextView) findViewById(com.ralrovo.socialvideo.R.id.home_text);
        game_text = (TextView) findViewById(com.ralrovo.socialvideo.R.id.game_text);
        menu_click = findViewById(com.ralrovo.socialvideo.R.id.menu_click);
        gallery_text = (TextView) findViewById(com.ralrovo.socialvideo.R.id.gallery_text);
        bottom_setting = (ImageView) findViewById(com.ralrovo.socialvideo.R.id.bottom_setting);
        bottom_game = (ImageView) findViewById(com.ralrovo.socialvideo.R.id.bottom_game);
        bottom_home = (ImageView) findViewById(com.ralrovo.socialvideo.R.id.bottom_home);
        bottom_gallery = (ImageView) findViewById(com.ralrovo.socialvideo.R.id.bottom_gallery);
        ads_layout = (LinearLayout) findViewById(R.id.ads_layout);
        // Marks onboarding as done on every create, then puts the banner view into the ad strip.
        mediaPreferences.setFirstTimeOnboard(true);
        ads_layout.addView(getBanner());

        Log.d("MainActivity_V2", "Test onCreate noti_username: " + noti_username + ",from_media_remove: " + from_media_remove);
        // A user name extra means the launch came from a message notification, so the interceptor
        // screen is opened straight away.
        if (noti_username != null) {
            Interceptor.engage(MainActivity_V2.this);
        }

        // The first dispatch on click_value: the game value is matched but opens nothing, and the
        // gallery and setting values commit a fragment that the next block may replace.
        if (mappervalue != null && mappervalue.equalsIgnoreCase("APP_mapper_game")) {
            // nothing is opened for the game mapper value
        } else if (mappervalue != null && mappervalue.equalsIgnoreCase("app_gallery")) {
            callgallery();
        } else if (mappervalue != null && mappervalue.equalsIgnoreCase("app_setting")) {
            callsetting();
        }


        // Either branch commits a fragment here, apart from the game link; since each replace is
        // committed in order, the fragment committed last is the one shown, for example home after
        // an earlier app_gallery when no other flag is set.
        if (game_deep_link_value != null && !game_deep_link_value.equalsIgnoreCase("")) {
            if (game_deep_link_value.equalsIgnoreCase("game_deeplink_home")) {
                callhome();
            } else if (game_deep_link_value.equalsIgnoreCase("game_deeplink_gallery")) {
                callgallery();
            } else if (game_deep_link_value.equalsIgnoreCase("game_deeplink_game")) {
                // nothing is opened for the game deep link
            } else if (game_deep_link_value.equalsIgnoreCase("game_deeplink_setting")) {
                callsetting();
            }
        } else {
            if (open_setting != null && open_setting.equalsIgnoreCase("open_setting")) {
                callsetting();
            } else if (isfrom_gallery != null && isfrom_gallery.equalsIgnoreCase("isfrom_gallery")) {
                callgallery();
            } else {
                callhome();
            }

        }

        // On devices below Android Q only, the background service is started when
        // preference.getdisableDownload is true.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            if (preference.getdisableDownload()) {
                startServiceinapp(this, BackgroundRunningService.class);
            }
        }
        // Both flags must be true; PARAM_FROM then picks a status screen, the gallery or the
        // deleted-message interceptor.
        if (from_Callredo) {
            if (from_callredo_noti) {
                if (callrado_openpage.equalsIgnoreCase("PARAM_FROM_CALLREDO_DOWNLOAD_STATUS")) {
                    startActivity(new Intent(MainActivity_V2.this, WaStatusActivity.class));
                } else if (callrado_openpage.equalsIgnoreCase("PARAM_FROM_CALLREDO_DOWNLOAD_VIDEOS")) {
                    callgallery();
                } else if (callrado_openpage.equalsIgnoreCase("PARAM_FROM_CALLREDO_VIEW_DELETED_MESSAGE")) {
                    Interceptor.engage(MainActivity_V2.this);
                }
            }
        }

        // Launch after media removal opens the interceptor in its notification-only mode.
        if (from_media_remove) {
            Interceptor.engageOnlyNotification(this, true);
        }
        // A second dispatch on the same click_value extra; app_gallery and app_setting commit the
        // same fragment type again, and wp_status and WHATS_DELETE open screens on top.
        String clickvaluee = i.getStringExtra("click_value");
        if (clickvaluee != null && !clickvaluee.equalsIgnoreCase("")) {
            switch (clickvaluee) {
                case "app_gallery":
                    callgallery();
                    break;
                case "wp_status":
                    startActivity(new Intent(this, WaStatusActivity.class));
                    break;
                case "WHATS_DELETE":
                    Interceptor.engage(MainActivity_V2.this);
                    break;
                case "app_setting":
                    callsetting();
                    break;

            }

        }
        Log.d("MainActivity_V2", "Hello onCreate gshdjfghjsdz " + clickvaluee);
        // Each bottom tab swaps the fragment first and then calls showFullAds with this activity.
        bottom_home_click.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callhome();
                showFullAds(MainActivity_V2.this, false);
            }
        });

        menu_click.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showMenu(v);
            }
        });

        bottom_gallery_click.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callgallery();
                showFullAds(MainActivity_V2.this, false);
            }
        });
        bottom_setting_click.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callsetting();
                showFullAds(MainActivity_V2.this, false);
            }
        });
        // The activity is passed as the InAppUpdateListener, so onUpdateAvailable and
        // onUpdateNotAvailable receive the outcome of the check.
        updateManager = new InAppUpdateManager(this);
        updateManager.checkForAppUpdate(this);
        // The edit screens are started after the main UI is built, so they sit above it; fileUri
        // and onCreateDate come from the launching intent.
        if (from_edit_video) {
            startActivity(VideoActivity.getNewIntent(this, true, onCreateDate, fileUri, "DOWNLOAD_PROMPT", false, false,"trans"));
        }
        if (from_edit_image) {
            startActivity(EditImageActivity.getNewIntent(this, true, fileUri, "DOWNLOAD_PROMPT", onCreateDate, false, false));

        }
        AHandler.getInstance().v2CallonAppLaunch(this);
    }

    @Override
    public void onUpdateAvailable() {

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Log.d("MainActivityLauncher", "Hello onActivityResult mi 001 permission " + requestCode);
        // Only request code 530 is handled; any result other than RESULT_OK unregisters the
        // install-state listener and falls back to onUpdateNotAvailable.
        if (requestCode == 530) {
            if (resultCode != RESULT_OK) {
                updateManager.unregisterInstallStateUpdListener();
                onUpdateNotAvailable();
                System.out.println("InAppUpdateManager MainActivityV2.onActivityResult RESULT_CANCELED " +
                        resultCode);
            } else
                System.out.println("InAppUpdateManager MainActivityV2.onActivityResult RESULT_OK " + resultCode);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume to pick up update state that changed while the activity was in the
        // background; it is null-checked because it is created in onCreate.
        if (updateManager != null) updateManager.checkNewAppVersionState();
    }

    @Override
    public void onUpdateNotAvailable() {
        if (!from_Callredo) {
            Log.d("MainActivity_V2", "Hello onUpdateNotAvailable opopopopopopop");
        }
    }

    /**
     * Each call builds a fresh fragment and replaces the container without adding to the back
     * stack, so the back key never pops between tabs; it then restyles the bar and sets the
     * toolbar title.
     */
    public void callgallery() {
        FragmentManager fmrr = getSupportFragmentManager();
        FragmentTransaction txn23 = fmrr.beginTransaction();
        txn23.replace(R.id.container, new GalleryFragmentV2());
        txn23.commit();
        galleryVisibilty();
        tool_text_v2.setText(getResources().getString(com.ralrovo.socialvideo.R.string.gallery_tool));
    }


    public void callhome() {
        FragmentManager fmrr = getSupportFragmentManager();
        FragmentTransaction txn23 = fmrr.beginTransaction();
        txn23.replace(R.id.container, new HomeFragmentV2());
        txn23.commit();
        homeVisibilty();
        tool_text_v2.setText(getResources().getString(com.ralrovo.socialvideo.R.string.das_home));
    }

    public void callsetting() {
        FragmentManager fmrr = getSupportFragmentManager();
        FragmentTransaction txn23 = fmrr.beginTransaction();
        txn23.replace(R.id.container, new SettingFragment_V2());
        txn23.commit();
        settingVisibilty();
        tool_text_v2.setText(getResources().getString(com.ralrovo.socialvideo.R.string.settings));
    }

    /**
     * Tints the home icon background with the selection colour using SRC_ATOP, clears the other
     * two icon backgrounds to the transparent colour, and sets only the home label to the
     * selection colour.
     */
    private void homeVisibilty() {
        bottom_home.getBackground().setColorFilter(getResources().getColor(com.ralrovo.socialvideo.R.color.bottom_selection_color), PorterDuff.Mode.SRC_ATOP);
        bottom_setting.getBackground().setColorFilter(getResources().getColor(R.color.trans), PorterDuff.Mode.SRC_ATOP);
        bottom_gallery.getBackground().setColorFilter(getResources().getColor(R.color.trans), PorterDuff.Mode.SRC_ATOP);
        home_text.setTextColor(getResources().getColor(com.ralrovo.socialvideo.R.color.bottom_selection_color));
        game_text.setTextColor(getResources().getColor(R.color.black));
        gallery_text.setTextColor(getResources().getColor(R.color.black));
        setting_text.setTextColor(getResources().getColor(R.color.black));


    }

    /**
     * Highlights only the game label; the other three icon backgrounds are cleared, and
     * bottom_game itself is not tinted.
     */
    private void gameVisibilty() {
        bottom_home.getBackground().setColorFilter(getResources().getColor(R.color.trans), PorterDuff.Mode.SRC_ATOP);
        bottom_setting.getBackground().setColorFilter(getResources().getColor(R.color.trans), PorterDuff.Mode.SRC_ATOP);
        bottom_gallery.getBackground().setColorFilter(getResources().getColor(R.color.trans), PorterDuff.Mode.SRC_ATOP);
        home_text.setTextColor(getResources().getColor(R.color.black));
        game_text.setTextColor(getResources().getColor(com.ralrovo.socialvideo.R.color.bottom_selection_color));
        gallery_text.setTextColor(getResources().getColor(R.color.black));
        setting_text.setTextColor(getResources().getColor(R.color.black));
    }

    private void settingVisibilty() {
        bottom_home.getBackground().setColorFilter(getResources().getColor(R.color.trans), PorterDuff.Mode.SRC_ATOP);
        bottom_setting.getBackground().setColorFilter(getResources().getColor(com.ralrovo.socialvideo.R.color.bottom_selection_color), PorterDuff.Mode.SRC_ATOP);
        bottom_gallery.getBackground().setColorFilter(getResources().getColor(R.color.trans), PorterDuff.Mode.SRC_ATOP);
        home_text.setTextColor(getResources().getColor(R.color.black));
        game_text.setTextColor(getResources().getColor(R.color.black));
        gallery_text.setTextColor(getResources().getColor(R.color.black));
        setting_text.setTextColor(getResources().getColor(com.ralrovo.socialvideo.R.color.bottom_selection_color));


    }

    private void galleryVisibilty() {
        bottom_home.getBackground().setColorFilter(getResources().getColor(R.color.trans), PorterDuff.Mode.SRC_ATOP);
        bottom_setting.getBackground().setColorFilter(getResources().getColor(R.color.trans), PorterDuff.Mode.SRC_ATOP);
        bottom_gallery.getBackground().setColorFilter(getResources().getColor(com.ralrovo.socialvideo.R.color.bottom_selection_color), PorterDuff.Mode.SRC_ATOP);
        home_text.setTextColor(getResources().getColor(R.color.black));
        game_text.setTextColor(getResources().getColor(R.color.black));
        gallery_text.setTextColor(getResources().getColor(com.ralrovo.socialvideo.R.color.bottom_selection_color));
        setting_text.setTextColor(getResources().getColor(R.color.black));
    }


    /**
     * Returns true only when the visible container fragment is the gallery and its isBackPress
     * returns true; in every other case it returns false.
     */
    public boolean checkGalleryFragmentV2() {
        boolean checkBothBack = false;
        Fragment f = getSupportFragmentManager().findFragmentById(R.id.container);
        if (f instanceof GalleryFragmentV2 && f.isVisible()) {
            checkBothBack = ((GalleryFragmentV2) f).isBackPress();
        }
        return checkBothBack;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // When the gallery did not take the back press, the exit handling and exit prompt run; in
        // both cases the method returns false without calling super, which skips the default back
        // handling in super.onKeyDown.
        if (keyCode == android.view.KeyEvent.KEYCODE_BACK) {
            try {
                if (!checkGalleryFragmentV2()) {
                    AHandler.getInstance().v2ManageAppExit(this);
                    AHandler.getInstance().v2CallOnExitPrompt(this, TransLaunchFullAdsActivity.class, "full_ads_type", "Exit");
                }
                return false;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Code 1001 is the storage request used by openAppSettings; a grant starts the alarm
        // schedule and then asks for call permission if it is still missing.
        if (requestCode == 1001) {
            if (grantResults.length > 0) {
                boolean storagePermission = grantResults[0] == PackageManager.PERMISSION_GRANTED;

                if (storagePermission) {
                    startAlert();
                    if (!isCallPhonePermissionGranted()) {
                        requestCallPhonePermission();
                    }

                } else {
                    AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this, com.ralrovo.socialvideo.R.style.AlertDialogCustom);
                    alertDialogBuilder.setTitle("Permission Denied");
                    // When the system would still show a rationale, the deny text is used;
                    // otherwise the dont-ask header is shown, because further requests would be
                    // refused silently.
                    String msg = shouldRequestStoragePermissionRationale() ? getResources().getString(com.ralrovo.socialvideo.R.string.home_storage_permission_deny) : getResources().getString(com.ralrovo.socialvideo.R.string.dont_ask_permission_header);
                    String defMsg = getResources().getString(com.ralrovo.socialvideo.R.string.home_storage_permission_deny);

                    // The Yes button goes through openAppSettings, which either asks again or
                    // opens system settings; the No button only closes the dialog.
                    alertDialogBuilder
                            .setMessage(msg)
                            .setPositiveButton(getResources().getString(R.string.yes), (dialog, id) -> openAppSettings(dialog, id))
                            .setNegativeButton(getResources().getString(R.string.no), (dialog, id) -> dialog.cancel());


                    AlertDialog alertDialog = alertDialogBuilder.create();
                    alertDialog.show();
                }
            }
        } else if (requestCode == 188) { // if has call permission
            // A granted call permission leads into the Calldorado start; an empty result array,
            // which can happen when the request is interrupted, is ignored.
            if (grantResults.length > 0) {
                if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    initCallDoRado();
                    Log.d("MainActivityLauncher", "Hello onRequestPermissionsResult hiiii done");
                } else Log.d("MainActivityLauncher", "Hello onRequestPermissionsResult hiiii  not done");
            }
        }
    }

    private void initCallDoRado() {
        // The overlay-permission request runs first, and its callback starts Calldorado.
        Calldorado.requestOverlayPermission(MainActivity_V2.this, success -> handleCallDoradoResult(success));
    }

    private void handleCallDoradoResult(boolean success) {
        // Calldorado.start is called whatever the value of success.
        Calldorado.start(MainActivity_V2.this);
    }

    private void openAppSettings(DialogInterface dialog, int id) {
        // If a rationale can still be shown, it asks again with the same code 1001; otherwise it
        // opens this app's details page in system settings, where the user has to grant the
        // permission by hand.
        boolean shouldShow = shouldRequestStoragePermissionRationale();
        String s = "android.permission.READ_EXTERNAL_STORAGE";
        String s2 = "android.permission.WRITE_EXTERNAL_STORAGE";
        if (shouldShow) {
            ActivityCompat.requestPermissions(this,
                    new String[]{s, s2},
                    1001);
        } else {
            Intent intent = new Intent();
            intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
            Uri uri = Uri.fromParts("package", getPackageName(), null);
            intent.setData(uri);
            startActivity(intent);
        }
    }

    /**
     * Inflates more_menu into a popup anchored on the tapped view; each item id is compared in
     * turn, and a match opens rating, more apps, feedback, share or about.
     */
    private void showMenu(View v) {
        PopupMenu popup = new PopupMenu(this, v);
        MenuInflater inflater = popup.getMenuInflater();
        inflater.inflate(com.ralrovo.socialvideo.R.menu.more_menu, popup.getMenu());
        popup.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                int itemId = item.getItemId();
                if (itemId == com.ralrovo.socialvideo.R.id.menu_rate) {
                    PromptHander promptHander = new PromptHander();
                    promptHander.rateUsDialog(true, MainActivity_V2.this);
                }
                if (itemId == com.ralrovo.socialvideo.R.id.menu_more) {
                    new Utils().moreApps(MainActivity_V2.this);
                }
                if (itemId == com.ralrovo.socialvideo.R.id.menu_feedback) {
                    new Utils().sendFeedback(MainActivity_V2.this);
                }
                if (itemId == com.ralrovo.socialvideo.R.id.menu_share) {
                    new Utils().shareUrl(MainActivity_V2.this);
                }
                if (itemId == com.ralrovo.socialvideo.R.id.menu_abiut) {
                    AHandler.getInstance().showAboutUs(MainActivity_V2.this);
                }
                // Returns true for every item, unmatched ids included, so the click counts as
                // consumed.
                return true;
            }
        });
        popup.show();
    }

    private void startServiceinapp(Context context, Class<?> className) {
        // From API 26 the service has to be started as a foreground service, and it must then call
        // startForeground within the system time limit.
        if (Build.VERSION.SDK_INT >= 26) {
            Intent serviceintent = new Intent(context, className);
            context.startForegroundService(serviceintent);
        } else {
            Intent serviceintent = new Intent(context, className);
            context.startService(serviceintent);
        }
    }

    @Override
    public void onDestroy() {
        // Removes the listener before super.onDestroy so the clipboard stops calling back into a
        // destroyed activity.
        if (mClipboardManager != null)
            mClipboardManager.removePrimaryClipChangedListener(this);
        super.onDestroy();
        Log.d("MainActivity_V2", "Hello onDestroy mainnnnnn");
    }

    /**
     * Set once in onCreate and used by the listener callback, which returns early if it is null.
     */
    private ClipboardManager mClipboardManager;

    /*
     * This method is called when the clipboard data has changed
     * @see android.content.ClipboardManager.OnPrimaryClipChangedListener#onPrimaryClipChanged()
     **/
    @Override
    public void onPrimaryClipChanged() {
        System.out.println("BackgroundRunningService.onPrimaryClipChanged huhuuhuhuh");
        try {
            if (mClipboardManager == null) {
                System.out.println("BackgroundRunningService.onPrimaryClipChanged huhuuhuhuh002");
                return;
            }
            System.out.println("BackgroundRunningService.onPrimaryClipChanged huhuuhuhuh 0077 ");
            // Only the text of the first clip item is saved; content without text makes toString
            // throw, and the catch below logs that case.
            ClipData clipData = mClipboardManager.getPrimaryClip();
            System.out.println("BackgroundRunningService.onPrimaryClipChanged huhuuhuhuh 0066 " + mClipboardManager.hasPrimaryClip() + " ");
            if (clipData != null) {
                if (mediaPreferences == null) {
                    mediaPreferences = new MediaPreferences(this);
                }
                // Overwrites the stored value, so only the most recent copied text is kept.
                mediaPreferences.setLatestCopiedData(clipData.getItemAt(0).getText().toString());
            }

        } catch (Exception e) {
            Log.d("HomeFragmentV2", "Hello onPrimaryClipChanged huhuuhuhuh005 exe " + e.getMessage());

        }
    }

    // repeat interval chosen by the user: 3, 6, 12 or 24 hours
    public void startAlert() {
        // Positions 0 to 3 map to 3 * 3600000 = 10800000 ms up to 24 * 3600000 = 86400000 ms; any
        // other position schedules nothing.
        if (mediaPreferences.getSelectedRadionPosition() == 0) {
            getAlarmNotificationTime(10800000L);
        } else if (mediaPreferences.getSelectedRadionPosition() == 1) {
            getAlarmNotificationTime(21600000L);
        } else if (mediaPreferences.getSelectedRadionPosition() == 2) {
            getAlarmNotificationTime(43200000L);
        } else if (mediaPreferences.getSelectedRadionPosition() == 3) {
            getAlarmNotificationTime(86400000L);
        }
    }
}
