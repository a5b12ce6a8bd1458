/*
 * Runs the onboarding permission screen. Cards ask for storage, notification access, call-phone
 * and overlay permission, and a card's enable button is hidden once that permission is held. The
 * next button requests the first missing step, in the order storage, call-phone, overlay. It opens
 * the next screen once storage and call-phone are granted and the stored overlay flag is set.
 * Results chain forward: granted storage leads to the call-phone request, and granted call-phone
 * leads to the overlay request; a denial shows a dialog that asks again or opens app settings.
 * MediaPreferences, created in initialize, holds the skip, overlay, language and reminder-interval
 * values shared by these steps.
 */
package onboard.tutorial;

import android.annotation.SuppressLint;
import android.app.AlarmManager;
import android.app.AlertDialog;
import android.app.PendingIntent;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.SystemClock;
import android.provider.Settings;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.calldorado.Calldorado;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.ralrovo.socialvideo.R;
import com.galrifen.universal.helper.Utility;
import com.galrifen.universal.whatsappstatus.helper.MediaPreferences;

import engine.TransLaunchFullAdsActivity;
import engine.app.server.v2.Slave;

import welvavel.LanguageSelectActivity;

import version2.activity.MainActivity_V2;
import version2.receiver.AlarmManagerBroadCastReceiver;

public class PermissionActivity extends PermissionBaseActivity {


    public static final int RQ_RUNTIME_READCONTACT = 1002;
    /**
     * Fetched again on each next click, just before the click event is logged.
     */
    private FirebaseAnalytics mFirebaseAnalytics;
    @BindView(R.id.rl_media_enable)
    public Button rlMediaEnableButton;
    @BindView(R.id.next_button)
    public TextView next_button;
    @BindView(R.id.skip_button)
    public TextView skip_button;

    @BindView(R.id.rl_notification_enable)
    public Button rlNotificationEnableButton;
    /**
     * Set in initialize. Most handlers use it without a null check, so they depend on initialize
     * having run first.
     */
    public MediaPreferences mediaPreferences;

    @BindView(R.id.phonecallpermissionrl_media_enable)
    public Button phonecallpermissionrl_media_enable;


    @BindView(R.id.rl_overlay_enable)
    public Button rlOverlayEnableButton;


    /**
     * Both stay null until the first reminder is scheduled. Once set, they stop
     * getAlarmNotificationTime from scheduling again for the life of this activity instance.
     */
    private AlarmManager alarmManager;
    private PendingIntent pendingIntent;


    @OnClick(R.id.card_view_media)
    public void layoutMedia() {

        Log.d("PermissionActivity", "Test layoutMedia");
        // With storage already granted, a tap only hides this card's button. Otherwise it starts
        // the request, whose result arrives in onRequestPermissionsResult.
        if (!isStoragePermissionGranted()) {
            requestStoragePermission();
        } else {
            rlMediaEnableButton.setVisibility(View.INVISIBLE);
        }
    }


    @OnClick(R.id.card_view)
    public void layoutNotification() {
        if (!isNotificationAccessGranted()) {
            askNotificationPermission();
        } else {
            rlNotificationEnableButton.setVisibility(View.INVISIBLE);
        }
    }

    @OnClick(R.id.card_overlay)
    public void layoutOverlay() {

        // Whatever the answer, the callback starts Calldorado and stores the answer as the overlay
        // flag. Only a grant also sets the skip flag.
        Calldorado.requestOverlayPermission(this, new Calldorado.OverlayCallback() {
            @Override
            public void onPermissionFeedback(boolean b) {
                Calldorado.start(PermissionActivity.this);

                mediaPreferences.setOverlayPermission(b);
                if (b) {
                    rlOverlayEnableButton.setVisibility(View.INVISIBLE);
                    mediaPreferences.setSkipPermission(true);

                } else {
                    rlOverlayEnableButton.setVisibility(View.VISIBLE);
                }

            }
        });

    }

    /**
     * Handles the overlay answer for the next button's overlay step. It matches the card's
     * callback except that it does not set the skip flag.
     */
    private void onOverlayPermissionFeedback(boolean granted) {
        Calldorado.start(PermissionActivity.this);

        Log.d("PermissionActivity", "Hello onPermissionFeedback captain jacks 009 >>>>> " + granted);

        mediaPreferences.setOverlayPermission(granted);
        if (granted) {
            rlOverlayEnableButton.setVisibility(View.INVISIBLE);
        } else {
            rlOverlayEnableButton.setVisibility(View.VISIBLE);
        }

    }


    @Override
    public int getLayoutID() {
        return R.layout.dash_tutorial_activity;
    }

    @Override
    public void onRequestPermissionsResult(final int requestCode,
                                           final String[] permissions,
                                           int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // 1001 is handled as the storage result and 188 as the call-phone result.
        switch (requestCode) {
            // An empty result array, as from an interrupted request, fails the length check and so
            // takes the granted branch, moving on to the call-phone step.
            case 1001:

                if (grantResults.length > 0
                        && grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                    String title = getResources().getString(R.string.dont_ask_permission_header);
                    if (shouldRequestStoragePermissionRationale())
                        title = getResources().getString(R.string.storage_permission_header);
                    showADialog(title, getResources().getString(R.string.grant), getResources().getString(R.string.deny), new ADialogClicked() {
                        @Override
                        public void onPositiveClicked(DialogInterface dialog) {
                            // When the rationale check is false, the positive button opens this
                            // app's details screen in system settings, built from a package: URI,
                            // instead of requesting again. Otherwise it asks for the permission
                            // again.
                            if (!shouldRequestStoragePermissionRationale()) {
                                Intent intent = new Intent();
                                intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                                Uri uri = Uri.fromParts("package", getPackageName(), null);
                                intent.setData(uri);
                                startActivity(intent);
                            } else requestStoragePermission();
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
                    if (!isCallPhonePermissionGranted()) {
                        requestCallPhonePermission();
                    }
                    Log.d("PermissionActivity", "Hello onRequestPermissionsResult jkjkjkjkjkjkj");
                    // This branch sets the skip flag even while the call-phone request it may have
                    // just started is still pending.
                    mediaPreferences.setSkipPermission(true);
                }
                break;
            case 188:

                if (grantResults.length > 0
                        && grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                    String header = getResources().getString(R.string.dont_ask_permission_header);

                    // As in the storage case, the rationale check picks the header, and the
                    // positive button below uses it to choose between settings and a new request.
                    if (shouldRequestCallPhonePermissionRationale())
                        header = getResources().getString(R.string.phonestate_permission_header);

                    showADialog(header, getResources().getString(R.string.grant), getResources().getString(R.string.deny), new ADialogClicked() {
                        @Override
                        public void onPositiveClicked(DialogInterface dialog) {
                            if (!shouldRequestCallPhonePermissionRationale()) {
                                Intent intent = new Intent();
                                intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                                Uri uri = Uri.fromParts("package", getPackageName(), null);
                                intent.setData(uri);
                                startActivity(intent);
                            } else requestCallPhonePermission();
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
                    // A granted or empty call-phone result moves straight on to the overlay
                    // request, as if the overlay card had been tapped.
                    layoutOverlay();

                }


                break;
        }
    }


    @Override
    public void onResume() {
        super.onResume();
        // These checks repeat on every resume, so buttons hide after the user grants a permission
        // in settings and returns. onResume only hides these buttons and never shows them again.
        if (isStoragePermissionGranted()) {
            rlMediaEnableButton.setVisibility(View.INVISIBLE);
            // Runs on every resume while storage is granted. After the first schedule in this
            // instance, the alarm guard turns later calls into no-ops.
            startAlert();

        }
        if (isNotificationAccessGranted())
            rlNotificationEnableButton.setVisibility(View.INVISIBLE);

        if (isCallPhonePermissionGranted()) {
            phonecallpermissionrl_media_enable.setVisibility(View.INVISIBLE);
        }
    }


    /**
     * Schedules a repeating ELAPSED_REALTIME broadcast to AlarmManagerBroadCastReceiver. It first
     * fires 60000 ms (one minute) from now, then every intervalTime ms. ELAPSED_REALTIME does not
     * wake the device, so an alarm that falls due during sleep is delivered at the next wake.
     */
    private void getAlarmNotificationTime(long intervalTime) {
        if (alarmManager == null && pendingIntent == null) {

            Intent intent = new Intent(this, AlarmManagerBroadCastReceiver.class);

            intent.setAction("android.intent.action.MAIN");
            intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);

            // Request code 0 with FLAG_IMMUTABLE, so the receiver cannot modify the intent's
            // contents.
            pendingIntent = PendingIntent.getBroadcast(this,
                    0, intent, PendingIntent.FLAG_IMMUTABLE);
            alarmManager = (AlarmManager) getSystemService(Context.ALARM_SERVICE);

            alarmManager.setRepeating(AlarmManager.ELAPSED_REALTIME,
                    SystemClock.elapsedRealtime() + 60000, intervalTime, pendingIntent);

        }
    }

    @OnClick(R.id.next_button)
    public void nextclick() {
        // The next button's click is logged under the AN_Skip_button event name before the next
        // step is chosen.
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);
        Utility.onClickButtonFirebaseAnalytics(mFirebaseAnalytics, "AN_Skip_button", 19987, "AN_Skip_button");

        // Only one step runs per click, and the user taps again after each answer, except where
        // onRequestPermissionsResult chains storage to call-phone and call-phone to overlay.
        if (!isStoragePermissionGranted()) {
            requestStoragePermission();
            // The skip flag is set as soon as storage is requested, before the result arrives.
            mediaPreferences.setSkipPermission(true);
        } else if (!isCallPhonePermissionGranted()) {
            requestCallPhonePermission();
        } else if (mediaPreferences != null && !mediaPreferences.isOverlayPermission()) {
            Log.d("PermissionActivity", "Hello onPermissionFeedback captain jacks 009 " + mediaPreferences.isOverlayPermission());
            Calldorado.requestOverlayPermission(this, this::onOverlayPermissionFeedback);
        } else {
            openDashboard();
        }


    }

    /**
     * Marks onboarding as skipped and leaves at once, whatever has been granted.
     */
    @OnClick(R.id.skip_button)
    public void setSkip_buttonClick() {
        mediaPreferences.setSkipPermission(true);
        openDashboard();
    }

    /**
     * Picks the next screen. While the language flag is set it opens language selection and clears
     * the flag. Otherwise it opens the launch full-screen ad activity for users without a
     * purchase, or the main screen for those with one. This activity then finishes in every case.
     */
    private void openDashboard() {
        if (mediaPreferences.getKeyLanguage()) {
            startActivity(new Intent(this, LanguageSelectActivity.class));
            mediaPreferences.setKeyLanguage(false);
        } else {
            if (!Slave.hasPurchased(this)) {
                startActivity(new Intent(this, TransLaunchFullAdsActivity.class).putExtra("full_ads_type", "Launch"));

            } else {
                startActivity(new Intent(this, (Class<?>) MainActivity_V2.class));
            }
        }
        finish();
    }

    @Override
    public void initialize() {

        // Views must be bound before any handler or onResume touches the button fields.
        ButterKnife.bind(this);
        mediaPreferences = new MediaPreferences(this);
        // The first-time onboarding flag is set to true on every creation of this activity.
        mediaPreferences.setFirstTimeOnboard(true);

    }


    /**
     * str is the message, str2 the positive button label and str3 the negative label. The local
     * named title holds the positive label, not a title.
     */
    public void showADialog(String str, String str2, String str3, final ADialogClicked ADialogClicked) {
        String title = str2;
        String leftBtnStr = str3;
        AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.AlertDialogCustom);


        // Set the Alert Dialog Icon
        builder.setIcon(android.R.drawable.ic_dialog_alert);

        // Set the Alert Dialog Message
        builder.setMessage("" + str);
        // Back can cancel the dialog without calling either callback, but outside touches are
        // turned off below.
        builder.setCancelable(true);

        builder.setPositiveButton(title,
                (dialog, which) -> ADialogClicked.onPositiveClicked(dialog));
        builder.setNegativeButton(leftBtnStr,
                (dialog, which) -> ADialogClicked.onNegativeClicked(dialog));
        builder.setOnCancelListener(dialog -> {

        });
        AlertDialog dialog = builder.create();
        try {
            dialog.setCanceledOnTouchOutside(false);
            // The dialog is shown only while the activity is not finishing, because showing a
            // dialog on a finishing activity can throw. Any other failure while showing is caught
            // and printed.
            if (!isFinishing())
                dialog.show();
        } catch (Exception e2) {
            e2.printStackTrace();
        }
    }

    /**
     * Each handler receives the dialog so it can dismiss it after acting.
     */
    public interface ADialogClicked {
        void onPositiveClicked(DialogInterface dialog);

        void onNegativeClicked(DialogInterface dialog);
    }

    /**
     * Maps the stored radio position to a reminder interval: 0 is 3 hours (3 × 3,600,000 =
     * 10,800,000 ms), 1 is 6 hours, 2 is 12 hours and 3 is one day. Any other value schedules
     * nothing.
     */
    public void startAlert() {
        if (mediaPreferences.getSelectedRadionPosition() == 0) {
            getAlarmNotificationTime(AlarmManager.INTERVAL_HOUR * 3);
        } else if (mediaPreferences.getSelectedRadionPosition() == 1) {
            getAlarmNotificationTime(AlarmManager.INTERVAL_HOUR * 6);
        } else if (mediaPreferences.getSelectedRadionPosition() == 2) {
            getAlarmNotificationTime(AlarmManager.INTERVAL_HOUR * 12);
        } else if (mediaPreferences.getSelectedRadionPosition() == 3) {
            getAlarmNotificationTime(AlarmManager.INTERVAL_DAY);
        }

    }


    @OnClick(R.id.card_phonestate)
    @SuppressLint("NonConstantResourceId")
    public void phonecallpermission() {
        // Mirrors the media card: it requests when call-phone is missing and otherwise only hides
        // the button. A result of 188 then chains on to the overlay request.
        if (!isCallPhonePermissionGranted()) {
            requestCallPhonePermission();
        } else {
            phonecallpermissionrl_media_enable.setVisibility(View.INVISIBLE);
        }
    }

}
