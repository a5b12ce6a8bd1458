/*
 * Shows a menu of app-level actions: remove ads, more apps, feedback, about, share app and rate.
 * Each row first asks AHandler for a full-screen ad. Most rows then hand off to engine helpers and
 * close this screen. An ad banner is added at the bottom when the screen is created.
 */
package com.ralrovo.whatsappstatus.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.ralrovo.socialvideo.R;
import com.ralrovo.whatsappstatus.apputils.AppUtils;

import engine.app.adshandler.AHandler;
import engine.app.serviceprovider.Utils;

public class MoreDetails extends AppCompatActivity {
    private LinearLayout downloads , removeads , rateapp , feedback , aboutus , shareapp;
    protected void onCreate(final Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.more);

        removeads = (LinearLayout) findViewById(R.id.removeads);
        downloads = (LinearLayout)findViewById(R.id.download);
        feedback = (LinearLayout)findViewById(R.id.feedback);
        aboutus = (LinearLayout) findViewById(R.id.about);
        shareapp = (LinearLayout) findViewById(R.id.shareapp);
        rateapp = (LinearLayout) findViewById(R.id.rateapp);

        removeads.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AHandler.getInstance().showFullAds(MoreDetails.this, false);
                // This row only reports a missing connection; when the network is up, the click
                // does nothing beyond the ad.
                if(!AppUtils.isNetworkConnected(MoreDetails.this))
                    Toast.makeText(MoreDetails.this ,getApplicationContext().getResources().getString(R.string.internetConnetion), Toast.LENGTH_SHORT).show();
            }
        });
        downloads.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AHandler.getInstance().showFullAds(MoreDetails.this, false);
                new Utils().moreApps(MoreDetails.this);
                // Finishing right after the hand-off keeps this menu out of the back stack once
                // the user returns.
                finish();
            }
        });

        feedback.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AHandler.getInstance().showFullAds(MoreDetails.this, false);
                new Utils().sendFeedback(MoreDetails.this);
                finish();
            }
        });
        aboutus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AHandler.getInstance().showFullAds(MoreDetails.this, false);
                AHandler.getInstance().showAboutUs(MoreDetails.this);
                finish();
            }
        });
        shareapp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AHandler.getInstance().showFullAds(MoreDetails.this, false);
                new Utils().shareUrl(MoreDetails.this);
                finish();
            }
        });
        rateapp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This row shows the ad and performs no other action.
                AHandler.getInstance().showFullAds(MoreDetails.this, false);
            }
        });


        // The banner view comes from AHandler and is added to the layout's ad container once,
        // during onCreate.
        LinearLayout banner = (LinearLayout) findViewById(R.id.adsbanner);
        View view = AHandler.getInstance().getBannerHeader(this);
        banner.addView(view);

    }




}
