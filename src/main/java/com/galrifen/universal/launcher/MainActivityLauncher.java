/*
 * Hosts the app's main three-page screen: a ViewPager kept in step with a bottom navigation bar,
 * with a banner ad area, permission prompts and an in-app update check. onCreate first asks for
 * storage and phone permissions and starts the Calldorado overlay flow, then reads a series of
 * intent extras that decide which page opens and whether a settings or video screen is launched on
 * top. Results come back through onActivityResult (update flow, overlay settings, auto-start
 * settings) and onRequestPermissionsResult (storage, phone). An EventBus subscription, registered
 * in onStart and removed in onStop, shares the mediaData key with onKeyDown, so a long-click mode
 * can take over one key press.
 */
package com.galrifen.universal.launcher;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.util.Log;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.calldorado.Calldorado;
import com.developer.whatsdelete.delegate.Interceptor;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.ralrovo.socialvideo.R;
import com.galrifen.universal.BaseActivity;
import com.galrifen.universal.gallery.AppPreference;
import com.galrifen.universal.gallery.AppUtils;
import com.galrifen.universal.gallery.MediaData;
import com.galrifen.universal.helper.PermissionUtils;
import com.galrifen.universal.helper.SimpleEvent;
import com.galrifen.universal.helper.Utility;
import com.galrifen.universal.instagram.MessageEvent;
import com.galrifen.universal.services.BackgroundRunningService;
import com.galrifen.universal.whatsappstatus.helper.MediaPreferences;

import engine.TransLaunchFullAdsActivity;
import engine.app.adshandler.AHandler;
import engine.app.inapp.InAppUpdateManager;
import engine.app.listener.InAppUpdateListener;
import engine.app.server.v2.DataHubConstant;
import engine.app.server.v2.Slave;
import engine.app.serviceprovider.Utils;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import version2.activity.VideoActivity;

public class MainActivityLauncher extends BaseActivity implements InAppUpdateListener {
    /**
     * Request code for the overlay settings screen opened by showAlertDialog; onActivityResult
     * matches its result against this value.
     */
    public static int ACTION_MANAGE_OVERLAY_PERMISSION_REQUEST_CODE = 5469;
    /**
     * Storage permission request code, shared by getPermission, the re-request in the denial
     * dialog, and the first case in onRequestPermissionsResult; it must stay a compile-time
     * constant to serve as a case label.
     */
    private static final int MY_PERMISSIONS_REQUEST = 100;
    private LinearLayout adsbanner, adsholder;
    private AppPreference preference;
    private ViewpagerAdapter viewPagerAdapter;
    private Fragment fragment;
    /**
     * Values read once from the starting intent in onCreate; together with the boolean flags below
     * they pick the opening page and any screen started over it.
     */
    private String callrado_openpage, onCreateDate, onFileUri;
    private boolean fromTransSetting, from_Callredo,
            fromFlowTransSetting, splashBooolean, boolean_from_chathead, boolean_auto_bg,
            from_mapper_gallery, from_mapper_progress, from_mapper_setting;
    private boolean onEditImage, onEditVideo, onViewGallary, fromAutoDownloadNotification, from_callredo_noti;
    private ViewPager pager;
    private BottomNavigationView bottomNavigationView;
    private MenuItem prevMenuItem;
    /**
     * Holds the long-click key that onEvent sets and onKeyDown reads and resets, so the two
     * methods share state through this object.
     */
    private MediaData mediaData;
    private FirebaseAnalytics mFirebaseAnalytics;
    /**
     * Created only when the activity was started with splashBoolean true, so it stays null
     * otherwise and onResume guards against that.
     */
    private InAppUpdateManager updateManager;
    /**
     * Reset to false on every onResume.
     */
    public boolean isCalledSettings = false;
    private MediaPreferences mediaPreferences;

    /**
     * Picks a manufacturer-specific auto-start settings activity by comparing Build.MANUFACTURER
     * case-insensitively against a short list, and opens it for result with request code 1999,
     * which onActivityResult only logs.
     */
    private void addAutoStartup() {

        try {
            Intent intent = new Intent();
            String manufacturer = android.os.Build.MANUFACTURER;
            if ("xiaomi".equalsIgnoreCase(manufacturer)) {
                intent.setComponent(new ComponentName("com.miui.securitycenter", "com.miui.permcenter.autostart.AutoStartManagementActivity"));
            } else if ("oppo".equalsIgnoreCase(manufacturer)) {
                intent.setComponent(new ComponentName("com.coloros.safecenter", "com.coloros.safecenter.permission.startup.StartupAppListActivity"));
            } else if ("vivo".equalsIgnoreCase(manufacturer)) {
                intent.setComponent(new ComponentName("com.vivo.permissionmanager", "com.vivo.permissionmanager.activity.BgStartUpManagerActivity"));
            } else if ("Letv".equalsIgnoreCase(manufacturer)) {
                intent.setComponent(new ComponentName("com.letv.android.letvsafe", "com.letv.android.letvsafe.AutobootManageActivity"));
            } else if ("Honor".equalsIgnoreCase(manufacturer)) {
                intent.setComponent(new ComponentName("com.huawei.systemmanager", "com.huawei.systemmanager.optimize.process.ProtectActivity"));
            }

            // The activity is started only if the package manager resolves the intent, because
            // these components exist only on some device builds; any exception along the way is
            // caught and logged.
            List<ResolveInfo> list = getPackageManager().queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY);
            if (list.size() > 0) {
                startActivityForResult(intent, 1999);
            }
        } catch (Exception e) {
            Log.e("exc", String.valueOf(e));
        }

    }

    /**
     * Starts Calldorado whatever the accepted value is, so the library starts even if the overlay
     * permission was refused.
     */
    private void onCalldoradoResult(boolean accepted) {
        Calldorado.start(this);
    }

    /**
     * Reached from onCreate when the phone permission is already held, and from
     * onRequestPermissionsResult once request 188 is granted.
     */
    private void initCallDoRado() {
        Calldorado.requestOverlayPermission(this, this::onCalldoradoResult);
    }

    /**
     * Scans the running services and returns true on the first one whose class name equals
     * serviceClass's name, and false if none match.
     */
    private boolean isMyServiceRunning(Class<?> serviceClass) {
        ActivityManager manager = (ActivityManager) getSystemService(ACTIVITY_SERVICE);
        for (ActivityManager.RunningServiceInfo service : manager.getRunningServices(Integer.MAX_VALUE)) {
            if (serviceClass.getName().equals(service.service.getClassName())) {
                return true;
            }
        }
        return false;
    }

    /**
     * Shown from onCreate during the first launches on the listed manufacturers; the button
     * labelled with the allow text is the negative button and runs addAutoStartup, while the one
     * labelled cancel is the positive button and does nothing.
     */
    private void miStartPermission() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.AlertDialogCustom);
        builder.setTitle(getApplicationContext().getResources().getString(R.string.app_name));
        builder.setMessage(getApplicationContext().getResources().getString(R.string.mipermisson_text));
        builder.setPositiveButton(getApplicationContext().getResources().getString(R.string.cancel), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
            }
        });
        builder.setNegativeButton(getApplicationContext().getResources().getString(R.string.mipermission_allow_btn), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {


                addAutoStartup();

                dialogInterface.dismiss();


            }
        });
        builder.setIcon(R.drawable.app_icon);
        builder.setCancelable(false);
        builder.setCancelable(true);
        builder.show();
    }

    /**
     * Exit dialog: the Exit button finishes the activity, and the More button opens the moreApps
     * page from the engine's Utils and dismisses the dialog.
     */
    private void newprompt() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.AlertDialogCustom);
        builder.setTitle(getApplicationContext().getResources().getString(R.string.app_name));
        builder.setMessage(getApplicationContext().getResources().getString(R.string.exit_msg));
        builder.setPositiveButton(getApplicationContext().getResources().getString(app.pnd.adshandler.R.string.exit), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {

                finish();

            }
        });
        builder.setNegativeButton(getApplicationContext().getResources().getString(R.string.more), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                new Utils().moreApps(MainActivityLauncher.this);
                dialogInterface.dismiss();

            }
        });
        builder.setIcon(R.drawable.app_icon);
        builder.setCancelable(false);
        builder.setCancelable(true);
        builder.show();
    }

    /**
     * Only a fresh creation, with savedInstanceState null, reaches displayView(0); on recreation
     * the pager restores its own state.
     */
    private void setNavigation(Bundle savedInstanceState) {

        if (savedInstanceState == null) {
            displayView(0);
        }
    }

    @SuppressLint("SetTextI18n")
    private void showAlertDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.AlertDialogCustom);
        builder.setTitle(getString(R.string.overlay_permission));
        builder.setCancelable(false);
        builder.setMessage(getString(R.string.overlay_permission_msg));
        builder.setPositiveButton(getString(R.string.settings),
                (dialog, which) -> {
                    Intent intent = new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                            Uri.parse("package:" + getPackageName()));
                    startActivityForResult(intent, ACTION_MANAGE_OVERLAY_PERMISSION_REQUEST_CODE);
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            PermissionUtils.showPermission(MainActivityLauncher.this, getResources().getString(R.string.overlay_permission_msg));
                        }
                    }, 500);
                });
        builder.setNegativeButton(android.R.string.cancel, (dialog, which) -> dialog.dismiss());
        builder.setIcon(android.R.drawable.ic_dialog_alert);
        builder.show();

    }

    @SuppressLint({"NonConstantResourceId", "ObsoleteSdkInt"})
    public void displayView() {
        fragment = null;

        if (fragment == null) {
            // error in creating fragment
            Log.e("MainActivity", "Error in creating fragment");
        }

    }

    /**
     * The permission request runs only when both storage permissions are denied; the answer
     * arrives in onRequestPermissionsResult under MY_PERMISSIONS_REQUEST.
     */
    public void getPermission() {

        int permissionWRITE = ContextCompat.checkSelfPermission(this, android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
        int permissionREAD = ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE);

        if (permissionWRITE != PackageManager.PERMISSION_GRANTED && permissionREAD != PackageManager.PERMISSION_GRANTED) {
            // getting permissions if it's disabled
            ActivityCompat.requestPermissions(this, new String[]{android.Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE}, MY_PERMISSIONS_REQUEST); // asking for permission
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable @org.jetbrains.annotations.Nullable Intent data) {

        super.onActivityResult(requestCode, resultCode, data);

        Log.d("MainActivityLauncher", "Hello onActivityResult mi 001 permission " + requestCode);

        if (requestCode == 530) {
            // On a declined or failed update the install-state listener is removed and
            // onUpdateNotAvailable runs, so the launch ad flow still happens.
            if (resultCode != RESULT_OK) {
                updateManager.unregisterInstallStateUpdListener();
                onUpdateNotAvailable();
                System.out.println("InAppUpdateManager MainActivityV2.onActivityResult RESULT_CANCELED " + resultCode);
            } else {
                System.out.println("InAppUpdateManager MainActivityV2.onActivityResult RESULT_OK " + resultCode);
            }
        } else if (requestCode == ACTION_MANAGE_OVERLAY_PERMISSION_REQUEST_CODE) {
            if (resultCode == RESULT_OK) {
                if (!Settings.canDrawOverlays(this)) {
                    // You don't have permission
                    System.out.println("i m in show setting overlay permission");

                } else {

                    System.out.println("i m in show setting overlay permission done");

                }
            }
        } else if (requestCode == 1999) {
            if (resultCode == RESULT_OK) {
                Log.d("MainActivityLauncher", "Hello onActivityResult 001");
            } else if (resultCode == RESULT_CANCELED) {
                Log.d("MainActivityLauncher", "Hello onActivityResult 002");
            } else if (resultCode == 1) {
                Log.d("MainActivityLauncher", "Hello onActivityResult 003");
            }
        }
    }

    @Override
    public void onCreate(@Nullable @org.jetbrains.annotations.Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (isStoragePermissionGranted()) {
            if (isCallPhonePermissionGranted()) {
                initCallDoRado();
            } else {
                requestCallPhonePermission();
            }
        }
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);
        Interceptor.interceptNotification(this);
        int intents = getIntent().getIntExtra("pager", 1);
        setContentView(R.layout.mainactivitylauncher_layout);
        preference = new AppPreference(this);
        adsbanner = this.findViewById(R.id.adsbanner);
        mediaPreferences = new MediaPreferences(this);
        // Incremented on each creation; the check below fires when the counter reaches 2 without
        // notification access, and then bumps it to 3 so the tutorial is not shown again through
        // this path.
        mediaPreferences.setnotificationAccessPermissionDashboard(mediaPreferences.isnotificationAccessPermissionDashboard() + 1);
        mediaPreferences.setLaunch(true);
        adsholder = this.findViewById(R.id.bannerads);
        // The banner is added only when the device is online and no purchase is recorded;
        // otherwise the whole holder is hidden.
        if (Utils.isNetworkConnected(this) && !Slave.hasPurchased(this)) {
            adsholder.setVisibility(View.VISIBLE);
            adsbanner.addView(getBanner());
        } else {
            adsholder.setVisibility(View.GONE);
        }
        getPermission();

        displayView();

        mediaPreferences.setFirstTimeOnboard(true);

        if (!isNotificationAccessGranted() && mediaPreferences.isnotificationAccessPermissionDashboard() == 2) {
            Interceptor.engageTutorial(this, true);
            mediaPreferences.setnotificationAccessPermissionDashboard(mediaPreferences.isnotificationAccessPermissionDashboard() + 1);
        }
        mediaData = new MediaData();
        Intent intent = getIntent();
        from_callredo_noti = intent.getBooleanExtra("PARAM_FROM_NOTI", false);
        from_Callredo = intent.getBooleanExtra("PARAM_FROM_CALL_DORADO", false);
        callrado_openpage = intent.getStringExtra("PARAM_FROM");
        fromAutoDownloadNotification = getIntent().getBooleanExtra("Notification_Seting", false);
        fromTransSetting = intent.getBooleanExtra("trans setting key", false);
        fromFlowTransSetting = intent.getBooleanExtra("trans flow setting key", false);
        onEditImage = getIntent().getBooleanExtra("view image from download complete prompt", false);
        onEditVideo = getIntent().getBooleanExtra("view video from download complete prompt", false);
        onViewGallary = getIntent().getBooleanExtra("video gallary", false);
        onCreateDate = getIntent().getStringExtra("date creation");
        onFileUri = getIntent().getStringExtra("file uri");
        splashBooolean = intent.getBooleanExtra("splashBoolean", false);
        Log.d("SplashActivityV3", "Flow..222..." + fromTransSetting + "  " + fromFlowTransSetting);
        boolean_from_chathead = intent.getBooleanExtra("boolean_from_chathead", false);
        boolean_auto_bg = intent.getBooleanExtra("boolean_auto_bg", false);
        from_mapper_gallery = intent.getBooleanExtra("mapper_gallery", false);
        from_mapper_progress = intent.getBooleanExtra("mapper_progress", false);
        from_mapper_setting = intent.getBooleanExtra("mapper_setting", false);
        // The auto-start prompt appears only while the launch count is at most 2, and only on the
        // manufacturers that addAutoStartup knows about.
        if (DataHubConstant.APP_LAUNCH_COUNT <= 2) {
            String manufacturer = android.os.Build.MANUFACTURER;
            if ("xiaomi".equalsIgnoreCase(manufacturer) || "oppo".equalsIgnoreCase(manufacturer) || "vivo".equalsIgnoreCase(manufacturer) || "Letv".equalsIgnoreCase(manufacturer) || "Honor".equalsIgnoreCase(manufacturer)) {
                miStartPermission();

            }
        }
        setNavigation(savedInstanceState);

        pager = (ViewPager) findViewById(R.id.viewpager);
        bottomNavigationView = findViewById(R.id.bottom_navigation);
        viewPagerAdapter = new ViewpagerAdapter(getSupportFragmentManager());
        pager.setAdapter(viewPagerAdapter);
        pager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                Log.d("MainActivityLauncher", "Hello onPageSelected  " + position);
                AHandler.getInstance().showFullAds(MainActivityLauncher.this, false);
                // logic to disable previous menu item
                if (prevMenuItem != null) {
                    prevMenuItem.setChecked(false);
                } else {
                    // The menu item indexes must line up with the pager positions 0 to 2, because
                    // getItem(position) is used directly.
                    bottomNavigationView.getMenu().getItem(0).setChecked(false);
                }

                //we are changing the menu checked status based on the position
                bottomNavigationView.getMenu().getItem(position).setChecked(true);
                prevMenuItem = bottomNavigationView.getMenu().getItem(position);
                Log.d("MainActivityLauncher", "Test onPageSelected...");

                switch (position) {
                    case 0:
                        Utility.onClickButtonFirebaseAnalytics(mFirebaseAnalytics, "StatusFragments", pager.getId(), "AN_Status_Fragment");
                        break;

                    case 1:
                        Utility.onClickButtonFirebaseAnalytics(mFirebaseAnalytics, "HomeFragments", pager.getId(), "AN_Home_Fragment");
                        break;
                    case 2:
                        Utility.onClickButtonFirebaseAnalytics(mFirebaseAnalytics, "HistoryFragments", pager.getId(), "AN_Progress_History_Fragment");
                        break;
                }

            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });

        // Maps menu item ids to pager positions; returning false leaves the checked state to
        // onPageSelected, which runs when setCurrentItem changes the page.
        bottomNavigationView.setOnNavigationItemSelectedListener(new BottomNavigationView.OnNavigationItemSelectedListener() {

            @SuppressLint("NonConstantResourceId")
            @Override
            public boolean onNavigationItemSelected(@NonNull MenuItem menuItem) {

                try {


                    Log.d("MainActivityLauncher", "Hello onNavigationItemSelected nav ");
                    switch (menuItem.getItemId()) {
                        case R.id.action_contact:
                            pager.setCurrentItem(0);

                            break;
                        case R.id.action_chat:
                            pager.setCurrentItem(1);

                            break;
                        case R.id.action_progress:
                            pager.setCurrentItem(2);
                            break;
                    }
                } catch (Exception e) {

                }

                return false;
            }
        });

        Log.d("SplashActivityV3", "Flow..444... hereere" + from_Callredo + "  " + from_callredo_noti + " " + callrado_openpage);

        // Chooses the opening page in priority order: a Calldorado notification launch (page 0,
        // page 1, or the deleted-message screen via Interceptor.engage), then the settings flags
        // (page 0), then image or video editing (page 0), then chathead, progress or auto
        // background (page 2), and otherwise page 1. For example, an intent with only
        // boolean_auto_bg set lands on page 2.
        if (from_Callredo && from_callredo_noti) {

            if (callrado_openpage.equalsIgnoreCase("PARAM_FROM_CALLREDO_DOWNLOAD_STATUS")) {
                pager.setCurrentItem(0);
            } else if (callrado_openpage.equalsIgnoreCase("PARAM_FROM_CALLREDO_DOWNLOAD_VIDEOS")) {
                pager.setCurrentItem(1);
            } else if (callrado_openpage.equalsIgnoreCase("PARAM_FROM_CALLREDO_VIEW_DELETED_MESSAGE")) {
                Interceptor.engage(this);
            }

        } else if (fromTransSetting || from_mapper_setting || fromFlowTransSetting) {
            Log.d("SplashActivityV3", "Flow..555..." + fromTransSetting);
            pager.setCurrentItem(0);
        } else if (onEditImage || onEditVideo) {

            pager.setCurrentItem(0);

        } else if (boolean_from_chathead || from_mapper_progress || boolean_auto_bg) {

            Log.d("SplashActivityV3", "Flow..666..." + fromTransSetting);
            pager.setCurrentItem(2);
        } else {
            Log.d("MainActivityLauncher", "Flow..7777...");
            pager.setCurrentItem(1);
        }
        // A second chain starts screens on top: the settings activity for the flow-setting or
        // auto-download flags, or, for video editing, page 1 plus VideoActivity built from the
        // gallery, date and file-uri extras; the image-editing case only moves to page 1, so both
        // editing cases replace the page 0 chosen above.
        if (fromFlowTransSetting || fromAutoDownloadNotification) {
            startActivity(new Intent(this, SettingFragmentActivity.class));
        } else if (onEditVideo) {

            pager.setCurrentItem(1);
            startActivity(VideoActivity.getNewIntent(MainActivityLauncher.this, onViewGallary, onCreateDate, onFileUri, "DASHBOARD", true, false, "Mainactivitylauncher"));
        } else if (onEditImage) {
            pager.setCurrentItem(1);

        }
        Log.d("MainActivityLauncher", "launch count..." + DataHubConstant.APP_LAUNCH_COUNT);

        // The home-screen shortcut is created once, from the third launch on; the stored flag is
        // written with commit so that later launches see it and skip creation.
        boolean add = getSharedPreferences("APP_PREFERENCE", MODE_PRIVATE).getBoolean("home_fragment", false);
        if (!add && DataHubConstant.APP_LAUNCH_COUNT >= 3) {
            AppUtils.createShortcut(this, "home_fragment", "Video Downloader", R.drawable.app_icon_100x100, MainActivityLauncher.class, 1);
            getSharedPreferences("APP_PREFERENCE", MODE_PRIVATE).edit().putBoolean("home_fragment", true).commit();
        }

        Log.d("MainActivityLauncher", "Hello "+ "onCreate" + " splash dD.." + splashBooolean);

        // The in-app update check runs only for launches that came through the splash screen; its
        // outcome arrives through the InAppUpdateListener callbacks.
        if (splashBooolean) {
            updateManager = new InAppUpdateManager(this);
            updateManager.checkForAppUpdate(this);
        }
        System.out.println("MainActivityLauncher.onCreate " + intents);
        if (intents == 0) {
            pager.setCurrentItem(intents);
        }
        // The background service is started only when the stored getdisableDownload preference
        // returns true.
        if (preference.getdisableDownload()) {
            startServiceinapp(this, BackgroundRunningService.class);
        }

    }

    /**
     * From Android O on, the service is started with startForegroundService, which requires it to
     * call startForeground soon after starting; older versions use a plain startService.
     */
    private void startServiceinapp(Context context, Class<?> service) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            context.startForegroundService(new Intent(context, service));

        } else {
            context.startService(new Intent(context, service));

        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Saves the current status count as the previous one when the activity is destroyed, so a
        // later launch has a stored value to compare against.
        mediaPreferences.setStatusCountPrivious(mediaPreferences.getStatusCountCurrent());
    }


    /**
     * Runs on the main thread in posting order; because it is sticky, a SimpleEvent posted with
     * postSticky is also delivered when onStart registers this activity. Id 199371 turns on the
     * long-click key that onKeyDown checks, and id 7777 switches to page 0, shows a toast and
     * posts SimpleEvent(0), which this method receives again but which matches neither branch.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN_ORDERED)
    public void onEvent(SimpleEvent event) {


        System.out.println("gasDJas eceedvwdbsv hfGKAHJFS "+ event.getId());
        if (event.getId() == 199371) {
            mediaData.setKey_long_click(199371);
        } else if (event.getId() == 7777) {
            pager.setCurrentItem(0);
            Toast.makeText(this, "New Status Found", Toast.LENGTH_LONG).show();
            EventBus.getDefault().post(new SimpleEvent(0));
        }


    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        System.out.println("in here onkeydown  " + mediaData.getKey_long_click());

        try {
            if (mediaData.getKey_long_click() == 199371) {

                Log.d("MainActivityLauncher", "Hello "+  "onKeyDown" + "  01");
                EventBus.getDefault().post(new SimpleEvent(1993));
                mediaData.setKey_long_click(111);
                return false;
            } else if (keyCode == KeyEvent.KEYCODE_BACK && pager.getCurrentItem() != 1) {
                Log.d("MainActivityLauncher", "Hello "+  "onKeyDown" + "  02");
                pager.setCurrentItem(1);
                return false;
            } else if (keyCode == KeyEvent.KEYCODE_BACK) {
                AHandler.getInstance().v2ManageAppExit(this);
                AHandler.getInstance().v2CallOnExitPrompt(this, TransLaunchFullAdsActivity.class, "full_ads_type", "Exit");
                return false;
            }


        } catch (Exception ignore) {
        }

        return super.onKeyDown(keyCode, event);
    }


    // navigation bottom item selection

    public boolean onNavigationItemSelected(@NonNull MenuItem item) {

        int id = item.getItemId();
        return true;
    }

    private void displayView(int viewId) {
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        System.out.println("permission result.." + requestCode);
        switch (requestCode) {
            //storage permission
            case MY_PERMISSIONS_REQUEST:
                try {
                    // If the request was interrupted and grantResults is empty, this index throws,
                    // and the catch below drops the result without any dialog.
                    if (grantResults[0] == 0) {
                        mediaPreferences.getSettingImage();

                        viewPagerAdapter = new ViewpagerAdapter(getSupportFragmentManager());
                        pager.setAdapter(viewPagerAdapter);
                        pager.setCurrentItem(1);
                        if (!isCallPhonePermissionGranted()) {
                            requestCallPhonePermission();
                        }

                    } else {
                        // On denial the dialog's Yes button asks for both storage permissions
                        // again, which returns here, and No finishes the activity.
                        AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.AlertDialogCustom);
                        builder.setTitle("You Are Not Open The Permission");
                        builder.setMessage("Wait For Your Permission");
                        builder.setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialogInterface, int i) {
                                ActivityCompat.requestPermissions(MainActivityLauncher.this, new String[]{android.Manifest.permission.WRITE_EXTERNAL_STORAGE, android.Manifest.permission.READ_EXTERNAL_STORAGE}, MY_PERMISSIONS_REQUEST); // asking for permission
                            }

                        });
                        builder.setNegativeButton("No", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialogInterface, int i) {
                                dialogInterface.cancel();
                                finish();
                            }
                        });
                        AlertDialog dialog = builder.create();
                        dialog.show();

                    }
                } catch (Exception ignore) {
                }
                break;
            //callredo
            case 188:
                // Request code 188 is handled as the phone permission result; a grant starts the
                // Calldorado overlay flow, and a denial is only logged.
                if (grantResults.length > 0 && grantResults[0] == 0) {
                    initCallDoRado();
                    Log.d("MainActivityLauncher", "Hello "+  "onRequestPermissionsResult" + " hiiii done");

                } else {
                    Log.d("MainActivityLauncher", "Hello "+  "onRequestPermissionsResult" + " hiiii  not done");
                }
                break;


        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (updateManager != null) {
            // Resumes the in-app update check whenever an update manager exists, for example after
            // returning from the update screen.
            updateManager.checkNewAppVersionState();
        }
        isCalledSettings = false;

    }

    @Override
    public void onStart() {
        super.onStart();
        // Registration here is paired with the unregister in onStop, so events are received only
        // while the activity is visible.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        super.onStop();

        EventBus.getDefault().unregister(this);

        // The sticky MessageEvent is removed when the activity stops, so subscribers that register
        // later do not receive it again.
        MessageEvent stickyEvent = EventBus.getDefault().getStickyEvent(MessageEvent.class);
        // Better check that an event was actually posted before
        if (stickyEvent != null) {

            EventBus.getDefault().removeStickyEvent(stickyEvent);
        }
    }


    @Override
    public void onUpdateAvailable() {

    }

    @Override
    public void onUpdateNotAvailable() {

        if (!from_Callredo) {
            AHandler.getInstance().v2CallonAppLaunch(this);
        }
    }
}
