/*
 * Settings screen that restores and saves choices through MediaPreferences and links to app
 * actions such as sharing, rating, feedback and the about screen. A switch turns the setting image
 * flag on or off and shows or hides the notification timing section. Two groups of radio buttons
 * each write an index, used only to restore the checked button, together with a value: one of
 * three service times or one of four notification timings. A banner ad from the base class is
 * placed in the adsbanner layout.
 */
package com.galrifen.universal.whatsappstatus.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;

import com.ralrovo.socialvideo.R;
import com.galrifen.universal.whatsappstatus.helper.MediaPreferences;

import engine.app.adshandler.AHandler;
import engine.app.adshandler.PromptHander;
import engine.app.server.v2.Slave;
import engine.app.serviceprovider.Utils;

/**
 * Each radio button has its own click listener, so every tap writes its pair of preferences
 * immediately.
 */
public class ActivitySetting extends BaseActivity {

    private Toolbar toolbar;
    /**
     * Stored index of the service time choice, 0 to 2 for radioButton1 to radioButton3.
     */
    private int valRadio;
    /**
     * Stored index of the notification timing choice, 0 to 3 for the four notification buttons.
     */
    private int valRadio_noti;
    private MediaPreferences preference;
    private SwitchCompat toggleButton;
    private RadioButton radioButton1;
    private RadioButton radioButton2;
    private RadioButton radioButton3;
    private RadioButton radioButton1_notificaton;
    private RadioButton radioButton2_notificaton;
    private RadioButton radioButton3_notificaton;
    private RadioButton radioButton4_notificaton;
    private RadioGroup radioGroup;
    private RelativeLayout shareapp;
    private RelativeLayout moreapp;
    private RelativeLayout rateus;
    private RelativeLayout aboutus;
    private RelativeLayout feedback;
    private RelativeLayout notification_timing;
    private RelativeLayout removeads_setting;
    private LinearLayout adsbanner;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activitysetting);
        LinearLayout bannerAd = (LinearLayout)findViewById(R.id.adsbanner);
        toolbar = (Toolbar) findViewById(R.id.toolbar_main);
        toolbar.setTitle("Settings");
        toolbar.setTitleTextColor(Color.WHITE);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        setTitle("Settings");
        preference = new MediaPreferences(this);

        toggleButton = findViewById(R.id.toggleButton);
        radioButton1 = (RadioButton) findViewById(R.id.radioButton1);
        radioButton2 = (RadioButton) findViewById(R.id.radioButton2);
        radioButton3 = (RadioButton) findViewById(R.id.radioButton3);

        notification_timing=(RelativeLayout)findViewById(R.id.notification_timing);
        adsbanner = (LinearLayout)findViewById(R.id.adsbanner);
        // getBanner comes from BaseActivity and returns the AHandler banner view added here.
        bannerAd.addView(getBanner());

        radioButton1_notificaton = (RadioButton) findViewById(R.id.radioButton1_notificaton);
        radioButton2_notificaton = (RadioButton) findViewById(R.id.radioButton2_notificaton);
        radioButton3_notificaton = (RadioButton) findViewById(R.id.radioButton3_notificaton);
        radioButton4_notificaton = (RadioButton) findViewById(R.id.radioButton4_notificaton);

        shareapp=(RelativeLayout)findViewById(R.id.shareapp_setting);
        moreapp=(RelativeLayout)findViewById(R.id.moreapp_setting);
        rateus=(RelativeLayout)findViewById(R.id.rateapp_setting);
        aboutus=(RelativeLayout)findViewById(R.id.aboutapp_setting);
        feedback=(RelativeLayout)findViewById(R.id.feedbackapp_setting);
        removeads_setting=(RelativeLayout)findViewById(R.id.removeads_setting);
        radioGroup = (RadioGroup) findViewById(R.id.radioGroup);

        // Stored radio choices are restored only while the flag is on; when it is off, no button
        // is checked from preferences. An index outside the listed values checks nothing.
        final boolean getval = preference.getSettingImage();
        if (getval) {
            valRadio = preference.getRadioSelected();
            if (valRadio == 0)
                radioButton1.setChecked(true);
            else if (valRadio == 1)
                radioButton2.setChecked(true);
            else if (valRadio == 2)
                radioButton3.setChecked(true);

            valRadio_noti = preference.getRadioAleartpost();
            if (valRadio_noti == 0)
                radioButton1_notificaton.setChecked(true);
            else if (valRadio_noti == 1)
                radioButton2_notificaton.setChecked(true);
            else if (valRadio_noti == 2)
                radioButton3_notificaton.setChecked(true);
            else if (valRadio_noti == 3)
                radioButton4_notificaton.setChecked(true);

        }

        // The saved state is applied before the listener is attached, so restoring does not write
        // the preference back or change the section's visibility; only later user taps do.
        toggleButton.setChecked(getval);
        toggleButton.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

                // Each change both stores the flag and shows or hides the notification timing
                // rows.
                if (isChecked) {
                    preference.setSettingImage(true);
                    notification_timing.setVisibility(View.VISIBLE);
                } else {
                    preference.setSettingImage(false);
                    notification_timing.setVisibility(View.GONE);
                }

            }
        });




        feedback.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new Utils().sendFeedback(ActivitySetting.this);
                // The screen closes right after feedback starts, so returning skips past settings.
                finish();
            }
        });



        aboutus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AHandler.getInstance().showAboutUs(ActivitySetting.this);
                // The screen also closes after the about screen is shown.
                finish();
            }
        });

        // The remove-ads row is made visible only when Slave.hasPurchased returns true; otherwise
        // it keeps the visibility set by the layout.
        if (Slave.hasPurchased(this)) {
            removeads_setting.setVisibility(View.VISIBLE);
        }
        removeads_setting.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AHandler.getInstance().showRemoveAdsPrompt(ActivitySetting.this);
            }
        });


        shareapp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new Utils().shareUrl(ActivitySetting.this);
            }
        });
        rateus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new PromptHander().rateUsDialog(true,ActivitySetting.this);
            }
        });

        moreapp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new Utils().moreApps(ActivitySetting.this);
            }
        });

        radioButton1_notificaton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Each notification button stores its index and a timing. The four timings double
                // at each step, 10800000, 21600000, 43200000 and 86400000, so option 3 is eight
                // times option 0.
                preference.setRadioAleartpost(0);
                preference.setNotificationtiming(10800000);

            }
        });
        radioButton2_notificaton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                preference.setRadioAleartpost(1);
                preference.setNotificationtiming(21600000);

            }
        });
        radioButton3_notificaton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                preference.setRadioAleartpost(2);
                preference.setNotificationtiming(43200000);

            }
        });
        radioButton4_notificaton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                preference.setRadioAleartpost(3);
                preference.setNotificationtiming(86400000);

            }
        });

        radioButton1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The three service times are 3000, 5000 and 10000, each stored with the index 0,
                // 1 or 2 that restores the selection.
                preference.setRadioSelected(0);
                preference.setServiceTime(3000);

            }
        });
        radioButton2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                preference.setRadioSelected(1);
                preference.setServiceTime(5000);

            }
        });
        radioButton3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                preference.setRadioSelected(2);
                preference.setServiceTime(10000);

            }
        });



    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        switch (item.getItemId()) {
            // The home id comes from the up arrow enabled in onCreate; tapping it closes the
            // screen like Back.
            case android.R.id.home:
                finish();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }


    @Override
    public void onStop() {
        super.onStop();
    }



}
