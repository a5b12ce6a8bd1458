/*
 * Delete-confirmation Activity drawn from dialog_prompt_media_recover, which holds two alternative
 * layouts. isFromChatScreen picks which one is visible, and only the chat-screen layout gets a
 * rectangle banner ad. Whichever layout is shown, confirm returns RESULT_OK under
 * REQUEST_CODE_DELETE (11), the cross finishes with no result, and remove-ads shows AHandler's
 * prompt and then finishes. Both layouts' buttons are wired to behave the same way.
 */
package com.developer.whatsdelete.adsprompt;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.developer.whatsdelete.R;

import engine.app.adshandler.AHandler;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

import java.io.File;

public class ShowAdsWhatsDeletePrompt extends AppCompatActivity {
    /**
     * Has the same name as the constant in ShowAdsWhatsDeleteMediaPrompt but a different value (11
     * instead of 12).
     */
    public static final int REQUEST_CODE_DELETE = 11;
    private LinearLayout dialog_ads;
    /**
     * Two alternative layouts in the same view tree; onCreate makes exactly one visible.
     */
    private RelativeLayout rl_old, rl_new;

    private TextView text_prompt_header_old,text_prompt_header;
    private ImageView cross_image_old;
    private ImageView cross_image, preview;
    private Button remove_Ads_old;
    private Button remove_Ads;
    private Button ok_btn_old;
    private Button ok_btn;

    private String image_path;
    /**
     * Defaults to false when the extra is absent, which shows the rl_new layout.
     */
    private boolean isFromChatScreen;

    private void confirm(View v) {
        setResult(RESULT_OK);
        ShowAdsWhatsDeletePrompt.this.finish();
    }

    /**
     * Behaves the same as confirm but is attached to the rl_old layout's button, so the two
     * layouts can diverge without sharing a handler.
     */
    private void confirmOld(View v) {
        setResult(RESULT_OK);
        ShowAdsWhatsDeletePrompt.this.finish();
    }

    private void closeDialog(View v) {
        ShowAdsWhatsDeletePrompt.this.finish();
    }

    private void closeOldDialog(View v) {
        ShowAdsWhatsDeletePrompt.this.finish();
    }

    private void removeAds(View v) {
        AHandler.getInstance().showRemoveAdsPrompt(ShowAdsWhatsDeletePrompt.this);
        ShowAdsWhatsDeletePrompt.this.finish();
    }

    private void removeAdsOld(View v) {
        AHandler.getInstance().showRemoveAdsPrompt(ShowAdsWhatsDeletePrompt.this);
        ShowAdsWhatsDeletePrompt.this.finish();
    }


    /**
     * The extra keys "image_path" and "isFromChatScreen" must match the lookups in onCreate.
     */
    public static void start(Activity activity, String filePath, boolean isFromChatScreen) {
        activity.startActivityForResult(new Intent(activity, ShowAdsWhatsDeletePrompt.class)
            .putExtra("image_path", filePath).putExtra("isFromChatScreen", isFromChatScreen), REQUEST_CODE_DELETE);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_prompt_media_recover);
        image_path = getIntent().getStringExtra("image_path");
        isFromChatScreen = getIntent().getBooleanExtra("isFromChatScreen", false);
        rl_old = (RelativeLayout) findViewById(R.id.rl_old_test);
        rl_new = (RelativeLayout) findViewById(R.id.rl_new);

        dialog_ads = (LinearLayout) findViewById(R.id.dialog_ads);

        text_prompt_header_old = (TextView) findViewById(R.id.text_prompt_header_old);
        cross_image_old = (ImageView) findViewById(R.id.cross_image_old);
        remove_Ads_old = (Button) findViewById(R.id.remove_Ads_old);
        ok_btn_old = (Button) findViewById(R.id.ok_btn_old);

        text_prompt_header = (TextView) findViewById(R.id.text_prompt_header);
        cross_image = (ImageView) findViewById(R.id.cross_image);
        preview = (ImageView) findViewById(R.id.iv_preview);
        remove_Ads = (Button) findViewById(R.id.remove_Ads);
        ok_btn = (Button) findViewById(R.id.ok_btn);

        Log.d("ShowAdsWhatsDeletePromp", "Test onCreate image_path: " + image_path);
        // image_path must be present, because new File(null) throws. The file is decoded as an
        // image with no video handling, and fit() waits for the preview to be measured.
        RequestCreator imageRequest = Picasso.get().load(new File(image_path));
        imageRequest.fit();
        imageRequest.centerCrop();

        imageRequest.into(preview);

        Log.d("ShowAdsWhatsDeleteProm", "Test onCreate isFromChatScreen: " + isFromChatScreen);
        Log.d("ShowAdsWhatsDeleteProm", "Test onCreate rl_old: " + rl_old);
        Log.d("ShowAdsWhatsDeleteProm", "Test onCreate rl_new: " + rl_new);

        // true puts the rl_old layout on screen with the banner ad; false, or a missing extra,
        // shows rl_new with no ad.
        if(isFromChatScreen){
            rl_new.setVisibility(View.GONE);
            rl_old.setVisibility(View.VISIBLE);
            // The rectangle banner is added only in the chat-screen case, so rl_new never holds an
            // ad view.
            dialog_ads.addView(AHandler.getInstance().getBannerRectangle(this));
        }else{
            rl_old.setVisibility(View.GONE);
            rl_new.setVisibility(View.VISIBLE);
        }

        // Both headers are set because either layout may be visible.
        text_prompt_header.setText("Want to Delete this item?");
        text_prompt_header_old.setText("Want to Delete this item?");

        ok_btn.setOnClickListener((this::confirm));

        ok_btn_old.setOnClickListener((this::confirmOld));

        cross_image.setOnClickListener((this::closeDialog));

        cross_image_old.setOnClickListener((this::closeOldDialog));

        remove_Ads.setOnClickListener((this::removeAds));

        remove_Ads_old.setOnClickListener((this::removeAdsOld));

    }

}
