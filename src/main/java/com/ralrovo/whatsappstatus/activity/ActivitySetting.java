/*
 * Settings screen that loads stored preferences into its switches and radio buttons, then writes
 * every user change back and starts or stops the matching background services. onCreate sets each
 * control's checked state before attaching any listener, so restoring saved state starts or stops
 * nothing. The main toggle runs one of four interval services (MyFirst to MyFourth), and each
 * starServiceN helper stops the other three before starting its own. The chat and media recovery
 * switches start and stop ChatService and MediaDetectorService directly. Turning chat recovery off
 * waits for confirmation in a dialog built by showADialog.
 */
package com.ralrovo.whatsappstatus.activity;

import android.app.ActivityManager;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;

import com.calldorado.Calldorado;
import com.developer.whatsdelete.base.SuperActivity;
import com.developer.whatsdelete.service.ChatService;
import com.developer.whatsdelete.service.MediaDetectorService;
import com.developer.whatsdelete.utils.DeletePreferences;
import com.ralrovo.socialvideo.R;
import com.ralrovo.whatsappstatus.helper.MediaPreferences;
import com.ralrovo.whatsappstatus.services.MyFirst;
import com.ralrovo.whatsappstatus.services.MyFourth;
import com.ralrovo.whatsappstatus.services.MySecond;
import com.ralrovo.whatsappstatus.services.MyThird;

import engine.app.adshandler.AHandler;

public class ActivitySetting extends AppCompatActivity {

    /**
     * The three plain radios choose a service-time value by index 0 to 2, and the four
     * _notificaton radios choose a notification interval by index 0 to 3.
     */
    private RadioButton radioButton1, radioButton2, radioButton3, radioButton1_notificaton, radioButton2_notificaton, radioButton3_notificaton, radioButton4_notificaton;
    private RadioGroup radioGroup;
    private MediaPreferences preference;
    private SwitchCompat toggleButton, tb_chat_recov, tb_attachment_recov_sett, tb_message_delete, tb_noti_on_delete;
    private RelativeLayout notification_timing, rl_message_delete, rl_noti_on_delete;
    /**
     * Both values are read from preferences only in onCreate to decide which radio starts checked.
     */
    private int valRadio, valRadio_noti;
    private Toolbar toolbar;
    private LinearLayout adsbanner;

    /**
     * Holds the chat and media recovery flags, while preference holds the image toggle, interval
     * and service-time choices.
     */
    private DeletePreferences wapreference;

    private Button btn_manage_callerid;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must contain every id looked up below; a missing one makes findViewById
        // return null and the next call on it throws.
        setContentView(R.layout.activitysetting);

        toolbar = findViewById(R.id.toolbar_main);
        btn_manage_callerid = findViewById(R.id.btn_manage_callerid);
        toolbar.setTitle("Settings");
        toolbar.setTitleTextColor(Color.WHITE);
        setSupportActionBar(toolbar);
        // getSupportActionBar is non-null here because setSupportActionBar was just called; the up
        // arrow it shows is handled in onOptionsItemSelected.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);


        preference = new MediaPreferences(this);
        wapreference = new DeletePreferences(this);
        toggleButton = findViewById(R.id.toggleButton);
        tb_chat_recov = findViewById(R.id.tb_chat_recov);
        tb_message_delete = findViewById(R.id.tb_message_delete);
        tb_attachment_recov_sett = findViewById(R.id.tb_attachment_recov_sett);
        tb_noti_on_delete = findViewById(R.id.tb_noti_on_delete);
        radioButton1 = findViewById(R.id.radioButton1);
        radioButton2 = findViewById(R.id.radioButton2);
        radioButton3 = findViewById(R.id.radioButton3);
        notification_timing = findViewById(R.id.notification_timing);
        rl_message_delete = findViewById(R.id.rl_message_delete);
        rl_noti_on_delete = findViewById(R.id.rl_noti_on_delete);
        adsbanner = findViewById(R.id.adsbanner);
        // The banner view comes from the ad handler singleton and is added as a child of the
        // adsbanner container.
        adsbanner.addView(AHandler.getInstance().getBannerHeader(this));


        radioButton1_notificaton = findViewById(R.id.radioButton1_notificaton);
        radioButton2_notificaton = findViewById(R.id.radioButton2_notificaton);
        radioButton3_notificaton = findViewById(R.id.radioButton3_notificaton);
        radioButton4_notificaton = findViewById(R.id.radioButton4_notificaton);
        radioGroup = findViewById(R.id.radioGroup);

        btn_manage_callerid.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the caller-ID settings screen supplied by the imported SDK, with this
                // activity as the launching context.
                Calldorado.createCalldoradoSettingsActivity(ActivitySetting.this);
            }
        });

        // The next four blocks copy each stored recovery flag into its switch, before the
        // listeners are attached further down.
        if (wapreference.isWhatsAppMediaBackUp()) {
            tb_attachment_recov_sett.setChecked(true);
        } else {
            tb_attachment_recov_sett.setChecked(false);

        }

        if (wapreference.isNotifyOnMediaDelete()) {
            tb_noti_on_delete.setChecked(true);
        } else {

            tb_noti_on_delete.setChecked(false);
        }

        if (wapreference.isChatDeleteServiceEnabled()) {
            tb_chat_recov.setChecked(true);
        } else {

            tb_chat_recov.setChecked(false);
        }

        if (wapreference.isNotifyOnChatDelete()) {
            tb_message_delete.setChecked(true);
        } else {

            tb_message_delete.setChecked(false);
        }

        // The message-delete notice row is visible only while chat recovery is on, and the
        // media-delete notice row only while media backup is on; the switch listeners below keep
        // the same pairing.
        if (wapreference.isChatDeleteServiceEnabled()) {
            rl_message_delete.setVisibility(View.VISIBLE);
        } else {
            rl_message_delete.setVisibility(View.GONE);
        }

        if (wapreference.isWhatsAppMediaBackUp()) {
            rl_noti_on_delete.setVisibility(View.VISIBLE);
        } else {
            rl_noti_on_delete.setVisibility(View.GONE);
        }

        boolean settingimage;
        settingimage = preference.getSettingImage();

        valRadio = preference.getRadioSelected();
        // Stored index 0, 1 or 2 checks the matching radio; any other value leaves all three
        // unchecked.
        if (valRadio == 0) {
            radioButton1.setChecked(true);
        } else if (valRadio == 1) {
            radioButton2.setChecked(true);
        } else if (valRadio == 2) {
            radioButton3.setChecked(true);
        }


        valRadio_noti = preference.getRadioAleartpost();
        // Index 0 to 3 checks one interval radio; any other stored value leaves all four
        // unchecked.
        if (valRadio_noti == 0) {
            radioButton1_notificaton.setChecked(true);
        } else if (valRadio_noti == 1) {
            radioButton2_notificaton.setChecked(true);
        } else if (valRadio_noti == 2) {
            radioButton3_notificaton.setChecked(true);
        } else if (valRadio_noti == 3) {
            radioButton4_notificaton.setChecked(true);
        }

        // Setting the state here, before the listener is attached, keeps startServiceEnable and
        // stopAllServices from running on screen open.
        toggleButton.setChecked(settingimage);

        if (settingimage) {
            notification_timing.setVisibility(View.VISIBLE);
        } else {
            notification_timing.setVisibility(View.GONE);
        }

        toggleButton.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override

            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

                // On: save the flag, show the interval row, then start the service for the stored
                // position only if it is not already running.
                if (isChecked) {

                    preference.setSettingImage(true);
                    notification_timing.setVisibility(View.VISIBLE);
                    startServiceEnable(preference);

                } else {
                    // Off: all four interval services are stopped before the flag is cleared,
                    // whichever one was running.
                    stopAllServices();
                    preference.setSettingImage(false);
                    notification_timing.setVisibility(View.GONE);
                }
            }
        });

        tb_chat_recov.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                Log.e("TAG", "onCheckedChanged:hello1 " + isChecked);

                if (isChecked) {
                    wapreference.enableChatDeleteService(true);
                    rl_message_delete.setVisibility(View.VISIBLE);
                    startService(new Intent(getApplicationContext(), ChatService.class));
                } else {

                    // Turning off is not applied at once: the switch already shows off, but the
                    // preference and ChatService stay on until the dialog's Ok is pressed.
                    final SwitchCompat sc = (SwitchCompat) buttonView;
                    showADialog("You won't be able to recover your chats now", "Ok", "Cancel", new SuperActivity.DialogActionListner() {
                        @Override
                        public void onPositiveButton() {
                            // Only on Ok are the row hidden, the flag cleared and ChatService
                            // stopped.
                            rl_message_delete.setVisibility(View.GONE);
                            wapreference.enableChatDeleteService(false);
                            stopService(new Intent(getApplicationContext(), ChatService.class));
                        }

                        // Reached by the Cancel button or the back key; setChecked(true) fires
                        // this listener again with true, which re-enables the flag, shows the row
                        // and calls startService for ChatService once more.
                        @Override
                        public void onCancel() {
                            // User backed out, so turn the switch back on
                            sc.setChecked(true);
                        }
                    });

                }
            }
        });

        // Stores the switch state as given; no service is started or stopped for this notice
        // option.
        tb_message_delete.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

                if (isChecked) {
                    wapreference.allowNotificationOnChatDelete(true);
                } else {
                    wapreference.allowNotificationOnChatDelete(false);
                }
            }
        });

        tb_attachment_recov_sett.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

                // Unlike chat recovery, turning media backup off takes effect at once with no
                // confirmation dialog.
                if (isChecked) {
                    wapreference.allowWhatsAppMediaBackUp(true);
                    rl_noti_on_delete.setVisibility(View.VISIBLE);

                    startService(new Intent(getApplicationContext(), MediaDetectorService.class));
                } else {
                    rl_noti_on_delete.setVisibility(View.GONE);
                    wapreference.allowWhatsAppMediaBackUp(false);

                    stopService(new Intent(getApplicationContext(), MediaDetectorService.class));
                }
            }
        });

        // Stores whether a notice is shown when media is deleted; it only affects preferences.
        tb_noti_on_delete.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

                if (isChecked) {
                    wapreference.allowNotificationOnMediaDelete(true);
                } else {
                    wapreference.allowNotificationOnMediaDelete(false);
                }
            }
        });

        // Notification intervals: 3, 6, 12 and 24 hours in milliseconds
        radioButton1_notificaton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Two indices are kept: setRadioAleartpost(0) decides which radio is checked on
                // the next onCreate, while starService1 stores setSelectedRadioPosition(0), which
                // startServiceEnable reads.
                preference.setRadioAleartpost(0);
                long timing = 10800000;
                preference.setNotificationtiming(timing);
                System.out.println(" i m heree serviecsstart with oreo stop;;;;;;10");
                // Starts MyFirst on click whatever the state of the main toggle.
                starService1();
            }
        });

        radioButton2_notificaton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same pattern with index 1 and 21600000 ms, which is 6 × 3600000, then MySecond
                // is started.
                preference.setRadioAleartpost(1);
                long timing = 21600000;
                preference.setNotificationtiming(timing);
                starService2();
            }
        });

        radioButton3_notificaton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Index 2 with 43200000 ms (12 × 3600000), then MyThird.
                preference.setRadioAleartpost(2);
                long timing = 43200000;
                preference.setNotificationtiming(timing);
                starService3();
            }
        });
        radioButton4_notificaton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                preference.setRadioAleartpost(3);
                // Index 3 with 86400000 ms (24 × 3600000), then MyFourth.
                long timing = 86400000;
                preference.setNotificationtiming(timing);
                starService4();
            }
        });


        // The service-time radios only store an index and a value, for example radioButton2 stores
        // 1 and 5000; this screen starts or stops no service when they change.
        radioButton1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                preference.setRadioSelected(0);
                long serviceTime = 3000;
                preference.setServiceTime(serviceTime);

            }
        });

        radioButton2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                preference.setRadioSelected(1);
                long serviceTime = 5000;
                preference.setServiceTime(serviceTime);

            }
        });
        radioButton3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                preference.setRadioSelected(2);
                long serviceTime = 10000;
                preference.setServiceTime(serviceTime);

            }
        });


    }

    @Override
    protected void onStop() {
        // Adds nothing beyond the default stop handling.
        super.onStop();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // android.R.id.home is the up arrow enabled in onCreate and closes the screen; any other
        // item goes to the default handling.
        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
                return true;
        }
        return super.onOptionsItemSelected(item);
    }


    /**
     * Records position 0, stops the other three interval services, then starts MyFirst. On API 26
     * and above startForegroundService is required for a start from this call, and the platform
     * expects the service to call startForeground soon after or it stops the app with an error.
     */
    private void starService1() {
        System.out.println(" i m heree serviecsstart with oreo stop;;;;;;1");
        preference.setSelectedRadioPosition(0);
        stopService(new Intent(this, MySecond.class));
        stopService(new Intent(this, MyThird.class));
        stopService(new Intent(this, MyFourth.class));
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            startForegroundService(new Intent(this, MyFirst.class));
            System.out.println(" i m heree serviecsstart with oreo");
            System.out.println(" i m heree serviecsstart with oreo stop;;;;;;2");
        } else {
            startService(new Intent(this, MyFirst.class));
            System.out.println(" i m heree serviecsstart with below oreo");
            System.out.println(" i m heree serviecsstart with oreo stop;;;;;;3");
        }


    }

    /**
     * Same steps for position 1: stop MyFirst, MyThird and MyFourth, then start MySecond.
     */
    private void starService2() {
        preference.setSelectedRadioPosition(1);
        stopService(new Intent(this, MyFirst.class));
        stopService(new Intent(this, MyThird.class));
        stopService(new Intent(this, MyFourth.class));
        System.out.println(" i m heree serviecsstart with oreo stop;;;;;;4");
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            startForegroundService(new Intent(this, MySecond.class));
            System.out.println(" i m heree serviecsstart with oreo");
            System.out.println(" i m heree serviecsstart with oreo stop;;;;;;5");
        } else {
            startService(new Intent(this, MySecond.class));
            System.out.println(" i m heree serviecsstart with below oreo");
            System.out.println(" i m heree serviecsstart with oreo stop;;;;;;6");
        }


    }

    /**
     * Same steps for position 2, ending with MyThird started.
     */
    private void starService3() {
        preference.setSelectedRadioPosition(2);
        stopService(new Intent(this, MyFirst.class));
        stopService(new Intent(this, MySecond.class));
        stopService(new Intent(this, MyFourth.class));
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            startForegroundService(new Intent(this, MyThird.class));
            System.out.println(" i m heree serviecsstart with oreo");
        } else {
            startService(new Intent(this, MyThird.class));
            System.out.println(" i m heree serviecsstart with below oreo");
        }


    }

    /**
     * Same steps for position 3, ending with MyFourth started.
     */
    private void starService4() {
        preference.setSelectedRadioPosition(3);
        stopService(new Intent(this, MyFirst.class));
        stopService(new Intent(this, MySecond.class));
        stopService(new Intent(this, MyThird.class));
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            startForegroundService(new Intent(this, MyFourth.class));
            System.out.println(" i m heree serviecsstart with oreo");
        } else {
            startService(new Intent(this, MyFourth.class));
            System.out.println(" i m heree serviecsstart with below oreo");
        }


    }

    /**
     * Shows a cancelable alert and routes Ok to onPositiveButton and the other button, the back
     * key or any cancel to onCancel; listner may be null, and then the buttons only close the
     * dialog. dismiss() does not fire the cancel listener, so a negative tap reaches onCancel only
     * once.
     */
    public void showADialog(String msg, String positiveButtonTitle, String negativebuttontitle, final SuperActivity.DialogActionListner listner) {

        AlertDialog.Builder builder = null;


        builder = new AlertDialog.Builder(this, R.style.AlertDialogCustom);

        builder.setIcon(android.R.drawable.ic_dialog_alert);
        builder.setMessage("" + msg);
        builder.setCancelable(true);

        builder.setPositiveButton(positiveButtonTitle,
                (dialog, which) -> {
                    if (dialog != null){ dialog.dismiss();}
                    if (listner != null)
                        listner.onPositiveButton();

                });

        builder.setNegativeButton(
                negativebuttontitle,
                (dialog, which) -> {
                    if (dialog != null) dialog.dismiss();
                    if (listner != null)
                        listner.onCancel();

                });

        builder.setOnCancelListener(dialog -> {
            if (listner != null)
                listner.onCancel();
        });

        final AlertDialog alert = builder.create();
        try {
            // With touch-outside cancel off, only the two buttons and the back key can close the
            // dialog.
            alert.setCanceledOnTouchOutside(false);
            // Skips showing once the activity is finishing; if show throws, the trace is printed
            // and neither callback ever runs.
            if (!isFinishing()) alert.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * stopService on a service that is not running has no effect, so all four can be stopped
     * without checking which one is running.
     */
    private void stopAllServices() {
        stopService(new Intent(this, MyFirst.class));
        stopService(new Intent(this, MySecond.class));
        stopService(new Intent(this, MyThird.class));
        stopService(new Intent(this, MyFourth.class));
    }

    /**
     * Reads the stored position from 0 to 3 and starts the matching service only if
     * isMyServiceRunning reports it absent; any other position starts nothing. Example: position 2
     * with MyThird not running calls starService3, which stops the other three and starts MyThird.
     */
    private void startServiceEnable(MediaPreferences preference) {
        if (preference.getSelectedRadionPosition() == 0) {
            boolean isRunning = isMyServiceRunning(MyFirst.class, ActivitySetting.this);
            if (!isRunning) {
                starService1();
            }
            System.out.println("my open services " + isRunning);
        } else if (preference.getSelectedRadionPosition() == 1) {
            boolean isRunning = isMyServiceRunning(MySecond.class, ActivitySetting.this);
            if (!isRunning) {
                starService2();

                System.out.println("my open services2 " + isRunning);
            }
        } else if (preference.getSelectedRadionPosition() == 2) {
            boolean isRunning = isMyServiceRunning(MyThird.class, ActivitySetting.this);
            if (!isRunning) {

                starService3();
                System.out.println("my open services3 " + isRunning);
            }

        } else if (preference.getSelectedRadionPosition() == 3) {
            boolean isRunning = isMyServiceRunning(MyFourth.class, ActivitySetting.this);
            if (!isRunning) {

                starService4();
                System.out.println("my open services4 " + isRunning);
            }

        }
    }


    /**
     * Walks the running-service list and matches each component's class name against
     * serviceClass.getName(), such as the fully qualified name of MyFirst, returning on the first
     * hit. From API 26 getRunningServices lists only the calling app's own services.
     */
    private boolean isMyServiceRunning(Class<?> serviceClass, Context mContext) {
        ActivityManager manager = (ActivityManager) mContext.getSystemService(Context.ACTIVITY_SERVICE);
        for (ActivityManager.RunningServiceInfo service : manager.getRunningServices(Integer.MAX_VALUE)) {
            if (serviceClass.getName().equals(service.service.getClassName())) {
                return true;
            }
        }
        return false;
    }
}
