/*
 * Runs the permission onboarding: it shows the Card5 fragment, checks notification-listener access
 * for ChatService and the storage write permission, and moves on to ChatActivity once access is in
 * place. onResume re-checks notification access each time the user comes back from the settings
 * screen. It then either finishes, when started with the finish-after-permission extra, or opens
 * the dashboard. The storage result (request code 1001) either shows a rationale or settings
 * dialog, or goes on to start the services or ask for notification access under code 1234. A
 * receiver registered in onCreate and unregistered in onDestroy closes that 1234 screen when a
 * given broadcast arrives.
 */
package com.developer.whatsdelete.tutorial;

import android.Manifest;
import android.app.AlertDialog;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.util.Log;

import androidx.core.app.ActivityCompat;

import com.developer.whatsdelete.R;
import com.developer.whatsdelete.activity.ChatActivity;
import com.developer.whatsdelete.base.BasePresenter;
import com.developer.whatsdelete.base.SuperActivity;
import com.developer.whatsdelete.service.ChatService;
import com.developer.whatsdelete.service.MediaDetectorService;
import com.developer.whatsdelete.tutorial.fragment.Card5;

public class TutorialActivity extends SuperActivity {

    /**
     * Extras key written by start and read back in onCreate.
     */
    private static final String KEY_FINISH_AFTER_PERMISSION = "_finish_after_permission";
    /**
     * On the matching action, finishActivity(1234) closes the notification-listener settings
     * screen that askNotificationPermission(1234) launched for a result.
     */
    private BroadcastReceiver mBroadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            Log.d("TutorialActivity", "Test onDestroy hereee 009");
            if (intent.getAction() != null) {
                if (intent.getAction().equals("com.ralrovo.settings.notification.action")) {
                    finishActivity(1234);
                }
            }
        }
    };

    /**
     * Passing true makes onResume finish this screen once notification access exists, instead of
     * opening ChatActivity.
     */
    public static void start(Context context, boolean finishAfterPermission) {
        Intent starter = new Intent(context, TutorialActivity.class);
        starter.putExtra(KEY_FINISH_AFTER_PERMISSION, finishAfterPermission);
        context.startActivity(starter);
    }

    /**
     * Stays false when the extra is missing or the extras bundle cannot be read.
     */
    private boolean finishAfterPermission;

    @Override
    public void askNotificationPermission(int requestCode) {
        if (Build.VERSION.SDK_INT >= 19) {
            startActivityForResult(new Intent("android.settings.ACTION_NOTIFICATION_LISTENER_SETTINGS"), requestCode);
        } else {
            startActivityForResult(new Intent(Settings.ACTION_NOTIFICATION_LISTENER_SETTINGS), requestCode);
        }
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_tutorial;
    }

    @Override
    public boolean isNotificationAccessGranted() {
        ComponentName componentName = new ComponentName(this, ChatService.class);
        // The secure setting lists the flattened component names of the enabled listeners, and
        // access counts as granted when ChatService's flattened name appears in it.
        String flat = Settings.Secure.getString(getContentResolver(), "enabled_notification_listeners");
        if (flat == null) {
            // A null setting means no listener is enabled at all.
            return false;
        } else {
            return flat.contains(componentName.flattenToString());
        }
    }

    @Override
    public boolean isStoragePermissionGranted() {
        // Before API 23 permissions are granted at install time, so older devices always report
        // true.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    == PackageManager.PERMISSION_GRANTED) {
                return true;
            } else {
                return false;
            }
        } else {
            return true;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getIntent() != null) {
            // getExtras() returns null when the activity is started without extras; the catch then
            // leaves finishAfterPermission false.
            try {
                finishAfterPermission = getIntent().getExtras().getBoolean(KEY_FINISH_AFTER_PERMISSION);
            } catch (Exception e) {
                //ignore
            }
        }

        attachFragment(new Card5());
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("com.ralrovo.settings.notification.action");
        // Registered here and unregistered in onDestroy; these two calls must stay paired, or
        // unregisterReceiver throws.
        registerReceiver(mBroadcastReceiver, intentFilter);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        Log.d("TutorialActivity", "Test onDestroy hereee");
        unregisterReceiver(mBroadcastReceiver);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // 1001 is the code that requestStoragePermission uses.
        if (requestCode == 1001) {

            // An empty grantResults array, as from a cancelled request, skips the dialog and falls
            // through to the re-check in the else branch.
            if (grantResults.length > 0 && grantResults[0] != PackageManager.PERMISSION_GRANTED) {

                String message = getResources().getString(R.string.storage_permission_header);
                // The rationale flag is false after "don't ask again", so the dialog switches to
                // the wording that points the user to the settings screen.
                boolean showRationale = shouldRequestStoragePermissionRationale();

                showADialog(showRationale ?
                                message
                                : getResources().getString(R.string.dont_ask_permission_header)
                        , "Allow", "Deny", new ADialogClicked() {
                            @Override
                            public void onPositiveClicked(DialogInterface dialog) {
                                // without a rationale the system won't ask again, so open the app settings
                                if (!shouldRequestStoragePermissionRationale()) {
                                    Intent intent = new Intent();
                                    intent.setAction(
                                            Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                                    Uri uri = Uri.fromParts("package",
                                            getPackageName(), null);
                                    intent.setData(uri);
                                    startActivity(intent);
                                } else {
                                    // Asking again makes the system call this method once more
                                    // with code 1001.
                                    requestStoragePermission();
                                }
                                if (dialog != null) {
                                    dialog.dismiss();
                                }
                            }

                            @Override
                            public void onNegativeClicked(DialogInterface dialog) {
                                if (dialog != null) {
                                    dialog.dismiss();
                                }
                            }
                        });
            } else {
                // With storage granted, the branch depends on notification access: if it is
                // missing, the user is sent to the listener settings under code 1234.
                if (isStoragePermissionGranted() && isNotificationAccessGranted()) {
                    openDashboard();
                    startService(new Intent(this, ChatService.class));
                    startService(new Intent(this, MediaDetectorService.class));
                } else if (isStoragePermissionGranted() && !isNotificationAccessGranted()) {
                    askNotificationPermission(1234);
                }
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs again when the user returns from the listener settings, so granting access there
        // moves the flow on with no further callback.
        if (isNotificationAccessGranted()) {
            if (finishAfterPermission) {
                finish();
            } else {
                openDashboard();
            }
        }
    }

    @Override
    public BasePresenter setupPresenter() {
        // This screen works without a presenter.
        return null;
    }

    /**
     * Starts both services, opens ChatActivity, and finishes, so going back does not return to the
     * tutorial.
     */
    public void openDashboard() {
        startService(new Intent(TutorialActivity.this, ChatService.class));
        startService(new Intent(TutorialActivity.this, MediaDetectorService.class));
        startActivity(new Intent(this, ChatActivity.class));
        finish();
    }


    /**
     * The result arrives in onRequestPermissionsResult under code 1001.
     */
    public void requestStoragePermission() {
        ActivityCompat.requestPermissions(this, new String[]{
                Manifest.permission.WRITE_EXTERNAL_STORAGE
        }, 1001);
    }

    public boolean shouldRequestStoragePermissionRationale() {
        return ActivityCompat.shouldShowRequestPermissionRationale(this,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    /**
     * The "" prefix turns a null message into the text "null". Back can cancel the dialog through
     * the empty cancel listener, but a touch outside cannot. The dialog is not shown while the
     * activity is finishing, and errors from show are only printed.
     */
    public void showADialog(String message, String positive, String negative, final ADialogClicked aDialogClicked) {
        AlertDialog.Builder builder =
                new AlertDialog.Builder(this, R.style.AlertDialogCustom);
        builder.setIcon(android.R.drawable.ic_dialog_alert);
        builder.setMessage("" + message);
        builder.setCancelable(true);
        builder.setPositiveButton(positive, (dialog, which) -> aDialogClicked.onPositiveClicked(dialog));
        builder.setNegativeButton(negative, (dialog, which) -> aDialogClicked.onNegativeClicked(dialog));
        builder.setOnCancelListener(dialog -> {
        });
        final AlertDialog alert = builder.create();
        try {
            alert.setCanceledOnTouchOutside(false);
            if (!this.isFinishing()) {
                alert.show();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Both callbacks receive the clicked dialog, and implementations dismiss it themselves.
     */
    public interface ADialogClicked {

        void onPositiveClicked(DialogInterface dialog);

        void onNegativeClicked(DialogInterface dialog);
    }
}
