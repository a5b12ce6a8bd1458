/*
 * Builds the settings screen: onCreateView inflates the layout, restores every switch and radio
 * button from AppPreference and MediaPreferences, and only then attaches listeners, so restoring
 * state causes no side effects. Changes to the three Switch views come back through this
 * fragment's onCheckedChanged, which saves the auto-download flag, starts or stops
 * BackgroundRunningService, or opens the overlay-permission dialog. That dialog's settings result
 * returns through onActivityResult with request code 121. Radio buttons save timing values on
 * click. The language row opens a list backed by CustomAdapter, which saves the chosen index,
 * applies its locale and restarts the app.
 */
package com.galrifen.universal.fragment;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.NotificationManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;

import com.calldorado.Calldorado;
import com.ralrovo.socialvideo.R;
import com.galrifen.universal.gallery.AppPreference;
import com.galrifen.universal.gallery.AppUtils;
import com.galrifen.universal.helper.PermissionUtils;
import com.galrifen.universal.localization.LanguageEnum;
import com.galrifen.universal.localization.Prefs;
import com.galrifen.universal.services.BackgroundRunningService;
import com.galrifen.universal.transparent.TransparentDangerPrompt;
import com.galrifen.universal.whatsappstatus.helper.MediaPreferences;

import engine.app.adshandler.AHandler;
import engine.app.adshandler.PromptHander;
import engine.app.server.v2.Slave;
import engine.app.serviceprovider.Utils;

import java.util.Locale;

/**
 * Acts as the shared checked-change listener for the three Switch views and tells them apart by
 * view id, so every switch handled here must be registered with this instance in onCreateView.
 */
public class SettingFragment extends BaseFragment implements CompoundButton.OnCheckedChangeListener  {

    /**
     * Bound to the view with id auto_download_switch, not to a call setting; its checked state
     * mirrors AppPreference's auto-download key.
     */
    private Switch auto_call_switch;
    private Button btn_caller_id;
    private Switch overlay_download_switch;
    private Switch disable_download_switch;
    private Toolbar toolbar;
    private RelativeLayout aboutus;
    private RelativeLayout rateus;
    private RelativeLayout feedback;
    private RelativeLayout shareapp;
    private RelativeLayout moreapp;
    private RelativeLayout rateapp;
    private RelativeLayout language;
    private RelativeLayout removeads_setting;
    private RelativeLayout notification_timing;
    private RelativeLayout feedback_rel;
    private RelativeLayout disable_download_rel;
    private AppPreference preference;
    private TextView disable_download_text;
    private TextView disable_download_sub_text;
    private LinearLayout adsbanner;
    private LinearLayout bannerads;

    private MediaPreferences preferenceWhatsapp;
    private SwitchCompat toggleButton;
    private RadioGroup radioGroup;
    /**
     * Upper group: clicking one saves a radio index (0 to 2) and a service time in
     * MediaPreferences.
     */
    private RadioButton radioButton1, radioButton2, radioButton3;
    /**
     * Lower group: clicking one saves an alert index (0 to 3) and a notification timing, and also
     * sets the selected radio position read by the toggle listener.
     */
    private RadioButton radioButton1_notificaton, radioButton2_notificaton, radioButton3_notificaton,radioButton4_notificaton;
    /**
     * Snapshots of the stored indexes, read once in onCreateView to pick which button starts
     * checked.
     */
    private int valRadio,valRadio_noti;

    /**
     * Shows a single-choice language list whose selection is saved, applied and followed by an app
     * restart.
     */
    private void changeLanguages(){

        AlertDialog.Builder builderSingle = new AlertDialog.Builder(getActivity(), R.style.AlertDialogCustom);


        // The stored index defaults to 0, so with nothing saved the first row, the device default
        // language, is shown in bold.
        builderSingle.setAdapter(
                new CustomAdapter(getActivity(), Prefs.getIntegerPref(getActivity(), "PREF_LANGUAGE_POSTION", 0)),
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // The index is saved before the restart so the restarted app can read it
                        // back; which is also the index into LanguageEnum.ENUM_VALUES used by
                        // setLaunguage.
                        Prefs.setIntegerPref(getActivity(), "PREF_LANGUAGE_POSTION", which);
                        setLaunguage(getActivity(), which);
                        AppUtils.restartPackage(getActivity());
                    }
                });

        // A custom title view is inflated so the heading uses the app's own layout instead of the
        // dialog's default title.
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.view_list_title, null);
        TextView title = view.findViewById(R.id.tv_title);
        title.setText(getResources().getString(R.string.select_language));
        builderSingle.setCustomTitle(view);

        AlertDialog dialog = builderSingle.create();
        dialog.show();
    }

    /**
     * Changes the locale of the given context's Resources in place. Position 0 means the device's
     * current default language; any other position looks up the code, so position 2 uses
     * ENUM_VALUES[2].LANGUAGE_CODE. A position at or past ENUM_VALUES.length throws
     * ArrayIndexOutOfBoundsException.
     */
    public static void setLaunguage(Context mContext, int position) {
        Resources resources = mContext.getResources();
        DisplayMetrics dm = resources.getDisplayMetrics();
        Configuration configuration = resources.getConfiguration();
        configuration.locale = new Locale((position == 0 ? Locale.getDefault().getLanguage() : LanguageEnum.ENUM_VALUES[position].LANGUAGE_CODE));
        resources.updateConfiguration(configuration, dm);
    }


    /**
     * Lists every LanguageEnum value by display name and bolds the row at selected_id; a
     * selected_id below zero bolds nothing.
     */
    public static class CustomAdapter extends BaseAdapter {
        private Context context;
        private int selected_id;

        public CustomAdapter(Context context, int selected_id) {
            this.selected_id = selected_id;
            this.context = context;
        }

        @Override
        public int getCount() {
            return LanguageEnum.ENUM_VALUES.length;
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public String getItem(int position) {
            return LanguageEnum.ENUM_VALUES[position].LANGUAGE;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            if (convertView == null) {
                // Recycled rows are reused as-is, so the row layout must stay a bare TextView for
                // the cast below to work.
                convertView = LayoutInflater.from(context).inflate(android.R.layout.simple_list_item_1, null);
            }
            TextView text = (TextView) convertView;
            text.setText(getItem(position));
            // The typeface is reset first because a recycled row may still be bold from an earlier
            // position.
            text.setTypeface(null, Typeface.NORMAL);
            if (selected_id > -1 && position == selected_id) {
                text.setTypeface(null, Typeface.BOLD);
            }

            return convertView;
        }
    }

    /**
     * Asks for the draw-over-other-apps permission after the overlay switch is turned on; the
     * dialog cannot be cancelled, so the user has to pick either the settings button or cancel.
     */
    private void showAlertDialog() {
        androidx.appcompat.app.AlertDialog.Builder alertDialogBuilder = new androidx.appcompat.app.AlertDialog.Builder(getActivity(),R.style.AlertDialogCustom);
        alertDialogBuilder.setTitle(getString(R.string.overlay_permission));
        alertDialogBuilder.setCancelable(false);
        alertDialogBuilder.setMessage(getString(R.string.overlay_permission_msg));
        alertDialogBuilder.setPositiveButton(getString(R.string.settings),
                new DialogInterface.OnClickListener() {

                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        Intent intent = new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, Uri.parse("package:" + getActivity().getPackageName()));
                        // Request code 121 is the value onActivityResult checks to re-test the
                        // permission when the user comes back.
                        startActivityForResult(intent, 121);

                        // The permission prompt is posted 500 ms later so it shows after the
                        // system settings screen has opened rather than under it.
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                PermissionUtils.showPermission(getActivity(),getResources().getString(R.string.overlay_permission_msg));
                            }
                        }, 500);


                    }
                });

        alertDialogBuilder.setNegativeButton(android.R.string.cancel, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int id) {
                dialog.dismiss();
                // Cancelling turns the switch back off; the listener ignores the unchecked state,
                // so this does not reopen the dialog.
                overlay_download_switch.setChecked(false);
            }
        });
        alertDialogBuilder.setIcon(android.R.drawable.ic_dialog_alert);
        alertDialogBuilder.show();
    }

    /**
     * Saves selected radio position 0 and only logs which branch the SDK version takes;
     * starService2 to starService4 do the same with positions 1, 2 and 3.
     */
    private void starService1() {
        preferenceWhatsapp.setSelectedRadioPosition(0);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            System.out.println(" i m heree serviecsstart with oreo");
        } else {
            System.out.println(" i m heree serviecsstart with below oreo");
        }
    }

    private void starService2() {
        preferenceWhatsapp.setSelectedRadioPosition(1);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            System.out.println(" i m heree serviecsstart with oreo");
        } else {
            System.out.println(" i m heree serviecsstart with below oreo");
        }
    }private void starService3() {
        preferenceWhatsapp.setSelectedRadioPosition(2);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            System.out.println(" i m heree serviecsstart with oreo");
        } else {
            System.out.println(" i m heree serviecsstart with below oreo");
        }
    }
    private void starService4() {
        preferenceWhatsapp.setSelectedRadioPosition(3);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            System.out.println(" i m heree serviecsstart with oreo");
        } else {
            System.out.println(" i m heree serviecsstart with below oreo");
        }
    }

    /**
     * On return from the overlay settings screen, turns the overlay switch back off if the
     * permission is still not granted, so the switch matches the real permission state.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        System.out.println("i m in show setting overlay permission 001 "+requestCode+" ");

        if (requestCode == 121) {
            if (!Settings.canDrawOverlays(getActivity())) {
                // You don't have permission
                System.out.println("i m in show setting overlay permission 008");
                overlay_download_switch.setChecked(false);
            } else {
                System.out.println("i m in show setting overlay permission done 009");
            }

        }
    }

    /**
     * Shared handler for the three Switch views, chosen by view id. It reads each switch's current
     * state rather than isChecked, which gives the same value here.
     */
    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (buttonView.getId() == R.id.auto_download_switch) {

            if (auto_call_switch.isChecked()) {
                preference.setKeyAutoDownload(true);
            } else {
                preference.setKeyAutoDownload(false);
            }

        } else if (buttonView.getId() == R.id.disable_download_switch) {

            if (disable_download_switch.isChecked()) {
                // From Android O on, the service is started as a foreground service; otherwise a
                // plain startService call is used.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    getActivity().startForegroundService(new Intent(getActivity(), BackgroundRunningService.class));
                } else {
                    getActivity().startService(new Intent(getActivity(), BackgroundRunningService.class));
                }
                preference.setdisableDownload(true);
                disable_download_text.setText(getResources().getString(R.string.disable_download_text));
            } else {
                // Turning the switch off cancels notification id 5001, stops the service, updates
                // the label, opens TransparentDangerPrompt and then saves false.
                NotificationManager mNotificationManager = (NotificationManager) getActivity().getSystemService(Context.NOTIFICATION_SERVICE);
                mNotificationManager.cancel(5001);
                getActivity().stopService(new Intent(getActivity(), BackgroundRunningService.class));
                disable_download_text.setText(getResources().getString(R.string.enable_download_text));
                Intent detailIntent = new Intent(getActivity(), TransparentDangerPrompt.class);
                getActivity().startActivity(detailIntent);
                preference.setdisableDownload(false);
            }
        } else if (buttonView.getId() == R.id.overlay_download_switch) {
            // Only the checked state does anything; turning the overlay switch off saves nothing
            // and does not revoke the permission.
            if (overlay_download_switch.isChecked()) {
                showAlertDialog();
            }
        }
    }

    /**
     * Binds views, restores saved state, decides which sections and ads are visible, and wires
     * every click and change listener. It returns the inflated root for the fragment to show.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View view = inflater.inflate(R.layout.setting, container, false);



        preference = new AppPreference(getActivity());
        auto_call_switch = (Switch) view.findViewById(R.id.auto_download_switch);
        btn_caller_id = (Button) view.findViewById(R.id.btn_caller_id);
        overlay_download_switch = (Switch) view.findViewById(R.id.overlay_download_switch);
        disable_download_switch = (Switch) view.findViewById(R.id.disable_download_switch);
        moreapp=(RelativeLayout)view.findViewById(R.id.more_app_rel);
        shareapp=(RelativeLayout)view.findViewById(R.id.share_rel);
        aboutus=(RelativeLayout)view.findViewById(R.id.about_rel);
        rateapp=(RelativeLayout)view.findViewById(R.id.rate_rel);
        language = (RelativeLayout) view.findViewById(R.id.language);
        disable_download_text=(TextView)view.findViewById(R.id.disable_download_text);
        feedback_rel=(RelativeLayout)view.findViewById(R.id.feedback_rel);
        adsbanner = (LinearLayout) view.findViewById(R.id.main_circular1);
        bannerads = (LinearLayout) view.findViewById(R.id.bannerads);
        disable_download_rel=(RelativeLayout)view.findViewById(R.id.disable_download_rel);

        // The saved states are applied before the listeners are attached a few lines below, so
        // restoring a true disable-download flag does not start the service again.
        auto_call_switch.setChecked(preference.getKeyAutoDownload());
        disable_download_switch.setChecked(preference.getdisableDownload());


        auto_call_switch.setOnCheckedChangeListener(this);
        disable_download_switch.setOnCheckedChangeListener(this);
        overlay_download_switch.setOnCheckedChangeListener(this);



        preferenceWhatsapp = new MediaPreferences(getActivity());
        toggleButton =  view.findViewById(R.id.toggleButton);
        radioButton1 =  view.findViewById(R.id.radioButton1);
        radioButton2 =  view.findViewById(R.id.radioButton2);
        radioButton3 =  view.findViewById(R.id.radioButton3);
        notification_timing = (RelativeLayout) view.findViewById(R.id.notification_timing);
        radioButton1_notificaton =  view.findViewById(R.id.radioButton1_notificaton);
        radioButton2_notificaton =  view.findViewById(R.id.radioButton2_notificaton);
        radioButton3_notificaton =  view.findViewById(R.id.radioButton3_notificaton);
        radioButton4_notificaton =  view.findViewById(R.id.radioButton4_notificaton);
        radioGroup =  view.findViewById(R.id.radioGroup);

        // The banner row is shown and filled with getBanner's view only when a network is
        // connected and no purchase is recorded; otherwise the row is hidden.
        if (Utils.isNetworkConnected(getActivity()) && !Slave.hasPurchased(getActivity())) {
            bannerads.setVisibility (View.VISIBLE);
            adsbanner.addView (getBanner());

        } else {

            bannerads.setVisibility (View.GONE);
        }

        // On Android Q (API 29) and later the disable-download row is hidden, so its switch cannot
        // be changed there.
        if (Build.VERSION.SDK_INT>= Build.VERSION_CODES.Q)
        {
            disable_download_rel.setVisibility(View.GONE);
        }
        else {
            disable_download_rel.setVisibility(View.VISIBLE);
        }


        boolean settingImage = preferenceWhatsapp.getSettingImage();
        valRadio = preferenceWhatsapp.getRadioSelected();

        // A stored value outside 0 to 2 leaves every button in the group unchecked.
        if (valRadio == 0) {

            radioButton1.setChecked(true);

        } else if (valRadio ==  1) {

            radioButton2.setChecked(true);

        } else if  (valRadio ==  2) {

            radioButton3.setChecked(true);

        }

        //RadioButton Notification Ringing Timer

        valRadio_noti = preferenceWhatsapp.getRadioAleartpost();

        // Same pattern for the alert index, 0 to 3; any other value checks no button.
        if (valRadio_noti == 0) {

            radioButton1_notificaton.setChecked(true);

        } else if (valRadio_noti == 1) {

            radioButton2_notificaton.setChecked(true);

        } else if  (valRadio_noti == 2) {

            radioButton3_notificaton.setChecked(true);

        } else if  (valRadio_noti == 3) {

            radioButton4_notificaton.setChecked(true);

        }

        // The toggle is set before its listener is attached, so restoring it neither saves prefs
        // nor cancels a notification; the timing section is shown only while the toggle is on.
        toggleButton.setChecked(settingImage);
        if (settingImage) {
            notification_timing.setVisibility(View.VISIBLE);
        }
        else {
            notification_timing.setVisibility(View.GONE);
        }

        // Opens the caller settings screen from the imported SDK, then asks AHandler to show a
        // full-screen ad.
        btn_caller_id.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Calldorado.createCalldoradoSettingsActivity(getActivity());
                AHandler.getInstance().showFullAds(getActivity(),false);
            }
        });


        // Turning on saves the flag, shows the timing section and runs the starService method for
        // the stored selected radio position; turning off cancels notification 5001, saves false
        // and hides the section.
        toggleButton.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked)
            {
                if (isChecked) {
                    preferenceWhatsapp.setSettingImage(true);
                    notification_timing.setVisibility(View.VISIBLE);

                    // The selected position is written only by the starService methods, so it
                    // follows the last lower-group radio click; a value outside 0 to 3 runs none
                    // of them.
                    if(preferenceWhatsapp.getSelectedRadionPosition()==0){
                        starService1();

                    }else if(preferenceWhatsapp.getSelectedRadionPosition()==1){
                        starService2();
                    }
                    else if (preferenceWhatsapp.getSelectedRadionPosition()==2){
                        starService3();
                    }
                    else if (preferenceWhatsapp.getSelectedRadionPosition()==3){
                        starService4();
                    }

                } else {
                    NotificationManager mNotificationManager = (NotificationManager) getActivity().getSystemService(Context.NOTIFICATION_SERVICE);
                    mNotificationManager.cancel(5001);


                    preferenceWhatsapp.setSettingImage(false);
                    notification_timing.setVisibility(View.GONE);
                }
            }
        });



        // Click listeners, not checked-change listeners, are used, so the setChecked calls made
        // while restoring state above write nothing back to prefs.
        radioButton1_notificaton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                preferenceWhatsapp.setRadioAleartpost(0);
                // Each lower-group option doubles the previous timing: 10800000, 21600000,
                // 43200000 and 86400000 for indexes 0 to 3. Each also calls the starService method
                // with the same index.
                preferenceWhatsapp.setNotificationtiming(10800000L);

                starService1();



            }
        });
        radioButton2_notificaton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                preferenceWhatsapp.setRadioAleartpost(1);
                preferenceWhatsapp.setNotificationtiming(21600000L);

                starService2();



            }
        });
        radioButton3_notificaton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                preferenceWhatsapp.setRadioAleartpost(2);
                preferenceWhatsapp.setNotificationtiming(43200000L);

                starService3();


            }
        });
        radioButton4_notificaton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                preferenceWhatsapp.setRadioAleartpost(3);
                preferenceWhatsapp.setNotificationtiming(86400000L);

                starService4();



            }
        });






        // Upper-group indexes 0, 1 and 2 are saved with service times of 3000, 5000 and 10000.
        radioButton1.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                preferenceWhatsapp.setRadioSelected(0);
                preferenceWhatsapp.setServiceTime(3000L);




            }
        });
        radioButton2.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                preferenceWhatsapp.setRadioSelected(1);
                preferenceWhatsapp.setServiceTime(5000L);
            }
        });
        radioButton3.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                preferenceWhatsapp.setRadioSelected(2);
                preferenceWhatsapp.setServiceTime(10000L);
            }
        });


        // The label is set from the saved flag because the switch listener, which sets it when the
        // switch changes, was not triggered while restoring state.
        if(preference.getdisableDownload())
        {
            disable_download_text.setText(getResources().getString(R.string.disable_download_text));
        }
        else
        {
            disable_download_text.setText(getResources().getString(R.string.enable_download_text));
        }



        aboutus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AHandler.getInstance().showAboutUs (getActivity());
            }
        });

        // Feedback, share and more-apps each create a new Utils instance per click and pass the
        // fragment's context to it.
        feedback_rel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {




                Utils utils=new Utils();
                utils.sendFeedback(getContext());
            }
        });
        shareapp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Utils utils=new Utils();
                utils.shareUrl(getContext());
            }
        });
        language.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                changeLanguages();
            }
        });
        moreapp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Utils utils=new Utils();
                utils.moreApps(getContext());
            }
        });

        rateapp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // getContext() is cast to Activity, so this relies on the fragment being attached
                // to an Activity when the rate row is clicked.
                PromptHander promptHander=new PromptHander();
                promptHander.rateUsDialog(true, (Activity) getContext());
            }
        });


        return view;
    }
}
