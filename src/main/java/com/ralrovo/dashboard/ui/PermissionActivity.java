/*
 * Walks the user through four grants before the main screen: storage access, notification-listener
 * access for ChatService, the phone permission and a screen-overlay permission requested through
 * Calldorado. Each card's click either asks for its grant or, when it is already granted, marks
 * its icon selected, and onResume re-checks them all so the icons stay current after the user
 * returns from a system screen. openDashboard asks for the first missing one of the storage,
 * listener and phone grants, in that order and one per call, and only moves on once all three
 * hold. A broadcast receiver registered in onCreate and unregistered in onDestroy closes the
 * listener settings screen when its action arrives.
 */
package com.ralrovo.dashboard.ui;

import android.app.AlertDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;

import com.calldorado.Calldorado;
import com.developer.whatsdelete.callback.IRuntimeCallback;
import com.developer.whatsdelete.service.ChatService;
import com.ralrovo.dashboard.DashboardActivity;
import engine.TransLaunchFullAdsActivity;
import com.ralrovo.socialvideo.R;
import com.ralrovo.whatsappstatus.activity.BaseActivity;
import com.ralrovo.whatsappstatus.helper.MediaPreferences;

import engine.app.server.v2.Slave;

public class PermissionActivity extends BaseActivity {
    public static final int RQ_RUNTIME_CALLPHONE = 1992;
    /**
     * Request code passed with every phone-permission request, and the case
     * onRequestPermissionsResult matches for it.
     */
    public static final int RQ_RUNTIME_READCONTACT = 1002;
    /**
     * Holds the stored skip and overlay flags; the overlay state shown on this screen comes from
     * this preference, not from a system query.
     */
    MediaPreferences mediaPreferences;
    private ImageView storage_button, notification_button, phone_state_button,overlay_button;
    private TextView next_button;
    private CardView noti_permission, storage_permission, phone_state_permission,overlay_permission;
    /**
     * Request code for the notification-listener settings screen; mBroadcastReceiver reuses it
     * with finishActivity to close that screen.
     */
    private final int SETTINGS_RESULT = 1234;
    private TextView skip_button;
    private Bundle savedInstanceState;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dash_permission_activity);
        this.savedInstanceState = savedInstanceState;
        mediaPreferences = new MediaPreferences(this);
        next_button = findViewById(R.id.next_button);
        storage_button = findViewById(R.id.storage_button);
        notification_button = findViewById(R.id.noti_button);
        phone_state_button = findViewById(R.id.phone_button);
        overlay_button = findViewById(R.id.overlay_button);

        overlay_permission = findViewById(R.id.overlay_permission);
        // Overlay is requested only while the stored flag is false; once it is true the click does
        // nothing.
        overlay_permission.setOnClickListener(v -> {
            if (mediaPreferences != null && !mediaPreferences.isOverlayPermission()) {
                Log.d("PermissionActivity", "Hello onPermissionFeedback captain jacks 009 " + mediaPreferences.isOverlayPermission());
                initAdsData();
            }
        });

        // Next and skip both go through openDashboard, so neither leaves this screen until the
        // storage, listener and phone grants are all present.
        next_button.setOnClickListener(v -> {
            Log.d("TAG", "openDashboard0: ");
            openDashboard();
        });

        // The receiver must stay registered while the listener settings screen is open so that it
        // can close that screen.
        IntentFilter intent = new IntentFilter();
        intent.addAction("com.ralrovo.settings.notification.action");
        registerReceiver(mBroadcastReceiver, intent);


        storage_permission = findViewById(R.id.storage_permission);
        noti_permission = findViewById(R.id.noti_permission);
        phone_state_permission = findViewById(R.id.phone_state_permission);

        storage_permission.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Code 1001 matches the storage case in onRequestPermissionsResult, which offers a
                // retry dialog on denial.
                if (!isStoragePermissionGrantedonly()) {
                    requestStoragePermission(iRuntimeCallback, 1001);
                } else {
                    storage_button.setBackground(getResources().getDrawable(R.drawable.ic_selected));
                }
            }
        });
        noti_permission.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Started for result with SETTINGS_RESULT so the broadcast receiver can later
                // close that settings screen by its code.
                if (!ChatService.isEnabled(PermissionActivity.this)) {
                    startActivityForResult(new Intent("android.settings.ACTION_NOTIFICATION_LISTENER_SETTINGS"), SETTINGS_RESULT);
                } else {
                    notification_button.setBackground(getResources().getDrawable(R.drawable.ic_selected));
                }
            }
        });
        phone_state_permission.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!isCallPhonePermissionGranted()) {
                    // Requested under RQ_RUNTIME_READCONTACT; once it is granted alongside
                    // storage, that result case starts ChatService and asks for overlay.
                    requestCallPhonePermission(iRuntimeCallback, RQ_RUNTIME_READCONTACT);
                } else {
                    phone_state_button.setBackground(getResources().getDrawable(R.drawable.ic_selected));
                }
            }
        });

        skip_button = findViewById(R.id.skip_button);
        skip_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openDashboard();
            }
        });
    }

    /**
     * Both SDK branches open the notification-listener settings screen; the given code lets
     * finishActivity close it later.
     */
    public void askNotificationPermission(int code) {

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            startActivityForResult(new Intent("android.settings.ACTION_NOTIFICATION_LISTENER_SETTINGS"), code);
        } else {
            startActivityForResult(new Intent(Settings.ACTION_NOTIFICATION_LISTENER_SETTINGS), code);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // An empty grantResults array, as when the request is interrupted, skips both denial
        // dialogs.
        switch (requestCode) {
            case 1001: {
                // On denial a dialog appears whose Allow re-requests with the same code, so
                // repeated denials come back here; Deny only closes the dialog.
                if (grantResults.length > 0 && grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                    showADialog("Must require Storage Permission in order for app to work.", "Allow", "Deny", new ADialogClicked() {
                        @Override
                        public void onPositiveClicked(DialogInterface dialog) {
                            if (dialog != null) {
                                dialog.dismiss();
                                requestStoragePermission(iRuntimeCallback, 1001);

                            }
                        }

                        @Override
                        public void onNegativeClicked(DialogInterface dialog) {
                            if (dialog != null) {

                                dialog.dismiss();

                            }
                        }
                    });
                }
                break;
            }
            case RQ_RUNTIME_READCONTACT: {

                if (grantResults.length > 0 && grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                    showADialog("Must require Phone State permission in order for app to work.", "Allow", "Deny", new ADialogClicked() {
                        @Override
                        public void onPositiveClicked(DialogInterface dialog) {
                            if (dialog != null) {

                                dialog.dismiss();
                                requestCallPhonePermission(iRuntimeCallback, RQ_RUNTIME_READCONTACT);

                            }
                        }

                        @Override
                        public void onNegativeClicked(DialogInterface dialog) {
                            if (dialog != null) {

                                dialog.dismiss();

                            }
                        }
                    });
                } else if (isStoragePermissionGrantedonly() && isCallPhonePermissionGranted()) {
                    // Reached on a grant or an empty result; the service starts and overlay is
                    // requested only when storage is also granted, so phone granted with storage
                    // missing does nothing.
                    startService(new Intent(this, ChatService.class));
                    initAdsData();
                }

                break;
            }


        }

    }

    /**
     * Its handler is empty; the outcomes this activity acts on arrive through
     * onRequestPermissionsResult.
     */
    private IRuntimeCallback iRuntimeCallback = new IRuntimeCallback() {
        @Override
        public void onPermissionResult(int i, String[] strArr, int[] iArr) {
        }
    };

    /**
     * Lets callers of showADialog decide what Allow and Deny do; the dialog itself only forwards
     * the click.
     */
    interface ADialogClicked {
        void onNegativeClicked(DialogInterface dialogInterface);

        void onPositiveClicked(DialogInterface dialogInterface);
    }

    public void showADialog(String msg, String positiveBt, String negativeBt, ADialogClicked aDialogClicked) {

        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this);


        alertDialogBuilder.setIcon(android.R.drawable.ic_dialog_alert);

        alertDialogBuilder.setMessage((msg + ""));
        // Back still cancels while outside taps do not, as set below; the cancel listener is
        // empty, so cancelling neither retries nor does anything else.
        alertDialogBuilder.setCancelable(true);

        alertDialogBuilder.setPositiveButton(positiveBt, (dialog, which) -> {

            aDialogClicked.onPositiveClicked(dialog);

        });

        alertDialogBuilder.setNegativeButton(negativeBt, (dialog, which) -> {

            aDialogClicked.onNegativeClicked(dialog);
        });

        alertDialogBuilder.setOnCancelListener(dialog -> {


        });

        AlertDialog alertDialog = alertDialogBuilder.create();

        try {
            alertDialog.setCanceledOnTouchOutside(false);
            // The dialog is only shown while the activity is not finishing; any exception from
            // showing it is printed and ignored.
            if (!isFinishing()) {
                alertDialog.show();
            }

        } catch (Exception ignored) {
            ignored.printStackTrace();
        }
    }

    private void openDashboard() {
        // The skip flag is stored before any check, so it is set even when a grant is missing and
        // the method returns early.
        mediaPreferences.setSkipPermission(true);
        // Example: storage granted and listener off, so the first branch passes,
        // askNotificationPermission opens settings and the method returns without checking phone.
        if (!isStoragePermissionGrantedonly()) {
            Log.d("TAG", "openDashboard:0 ");
            requestStoragePermission(this.iRuntimeCallback, 1001);
            return;
        } else if (!ChatService.isEnabled(this)) {
            Log.d("TAG", "openDashboard:1 ");
            askNotificationPermission(SETTINGS_RESULT);
            return;
        } else if (!isCallPhonePermissionGranted()) {
            Log.d("TAG", "openDashboard02: ");
            requestCallPhonePermission(this.iRuntimeCallback, RQ_RUNTIME_READCONTACT);
            return;
        }
        // Overlay is not required at this point; purchased users go straight to DashboardActivity
        // and others to TransLaunchFullAdsActivity with full_ads_type set to Launch.
        if (Slave.hasPurchased(PermissionActivity.this)) {
            Log.d("TAG", "openDashboard11: ");
            startActivity(new Intent(PermissionActivity.this, DashboardActivity.class));
        } else {
            Log.d("TAG", "openDashboard22: ");
            startActivity(new Intent(PermissionActivity.this, TransLaunchFullAdsActivity.class).putExtra("full_ads_type", "Launch"));
        }
        // Finishing removes this screen from the back stack, so Back from the next screen does not
        // return here.
        finish();
    }

    private BroadcastReceiver mBroadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent.getAction() != null && intent.getAction().equals("com.ralrovo.settings.notification.action")) {
                // Closes the activity started with SETTINGS_RESULT and brings the user back here,
                // where onResume refreshes the icons.
                finishActivity(SETTINGS_RESULT);
            }
        }
    };

    @Override
    public void onResume() {
        super.onResume();
        // Checks again on every resume because grants usually change on system screens outside
        // this activity.
        if (isStoragePermissionGrantedonly()) {
            storage_button.setBackground(getResources().getDrawable(R.drawable.ic_selected));
        }
        if (ChatService.isEnabled(this)) {
            notification_button.setBackground(getResources().getDrawable(R.drawable.ic_selected));
        }
        if (isCallPhonePermissionGranted()) {
            phone_state_button.setBackground(getResources().getDrawable(R.drawable.ic_selected));
        }
        if (mediaPreferences.isOverlayPermission()) {
            overlay_button.setBackground(getResources().getDrawable(R.drawable.ic_selected));

        }
        // With all four grants, including the stored overlay flag, the screen moves on by itself;
        // with only the first three, the user must press the relabelled button.
        if (isStoragePermissionGrantedonly() && ChatService.isEnabled(this) && isCallPhonePermissionGranted() && mediaPreferences.isOverlayPermission()) {
            openDashboard();
        }
        if (isStoragePermissionGrantedonly() && ChatService.isEnabled(this) && isCallPhonePermissionGranted()) {
            next_button.setText("Proceed");
        }

    }

    private void initAdsData() {
        // Only a grant writes the preference, so a denial never clears a true flag stored earlier;
        // the icon is updated either way.
        Calldorado.requestOverlayPermission(PermissionActivity.this, new Calldorado.OverlayCallback() {
            @Override
            public void onPermissionFeedback(boolean granted) {
                if (granted) {
                    mediaPreferences.setoverlaypermission(granted);
                    System.out.println("PermissionActivity.onPermissionFeedback...00");
                    overlay_button.setBackground(getResources().getDrawable(R.drawable.ic_selected));

                } else {
                    overlay_button.setBackground(getResources().getDrawable(R.drawable.ic_unselected));
                    System.out.println("PermissionActivity.onPermissionFeedback...11");
                }
            }
        });
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in onCreate; without it the receiver would leak past the
        // activity.
        unregisterReceiver(mBroadcastReceiver);
    }
}
