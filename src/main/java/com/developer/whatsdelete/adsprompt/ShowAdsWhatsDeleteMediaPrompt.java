/*
 * Delete-confirmation Activity drawn from dialog_prompt, with a header banner ad. It previews the
 * file passed to start() and returns RESULT_OK under REQUEST_CODE_DELETE (12) when the user
 * confirms. Paths containing ".mp4" get a video thumbnail and a play icon through a private
 * Picasso instance with VideoRequestHandler, which is shut down in onDestroy; other paths load as
 * image files through the default Picasso. Closing or remove-ads finishes with no result, so the
 * caller gets RESULT_CANCELED.
 */
package com.developer.whatsdelete.adsprompt;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.developer.whatsdelete.R;
import com.developer.whatsdelete.utils.VideoRequestHandler;

import engine.app.adshandler.AHandler;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

import java.io.File;

public class ShowAdsWhatsDeleteMediaPrompt extends Activity {
    /**
     * It shares its name with ShowAdsWhatsDeletePrompt's constant but has the value 12 instead of
     * 11, so callers must qualify it by class to tell the two prompts apart.
     */
    public static final int REQUEST_CODE_DELETE = 12;
    private TextView text_prompt_header;
    private ImageView cross_image;
    private ImageView preview;
    private ImageView play_video;
    private Button remove_Ads;
    private Button ok_btn;

    private String image_path;
    private VideoRequestHandler videoRequestHandler = null;
    /**
     * Exists only between onCreate and onDestroy, and serves only the ".mp4" branch.
     */
    private Picasso picassoInstance = null;
    private LinearLayout ads_banner;

    private void confirm(View v) {
        setResult(RESULT_OK);
        ShowAdsWhatsDeleteMediaPrompt.this.finish();
    }

    private void closeDialog(View v) {
        ShowAdsWhatsDeleteMediaPrompt.this.finish();
    }

    private void removeAds(View v) {
        AHandler.getInstance().showRemoveAdsPrompt(ShowAdsWhatsDeleteMediaPrompt.this);
        ShowAdsWhatsDeleteMediaPrompt.this.finish();
    }


    /**
     * The "image_path" key must match the lookup in onCreate.
     */
    public static void start(Activity activity, String file_path) {
        activity.startActivityForResult(new Intent(activity, ShowAdsWhatsDeleteMediaPrompt.class)
            .putExtra("image_path", file_path), REQUEST_CODE_DELETE);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_prompt);

        videoRequestHandler = new VideoRequestHandler();
        Picasso.Builder builder = new Picasso.Builder(this);
        builder.addRequestHandler(videoRequestHandler);
        picassoInstance = builder.build();
        // A missing extra leaves this null, and the contains check below would then throw.
        image_path = getIntent().getStringExtra("image_path");

        text_prompt_header = (TextView) findViewById(R.id.text_prompt_header);
        cross_image = (ImageView) findViewById(R.id.cross_image);
        preview = (ImageView) findViewById(R.id.iv_preview);
        remove_Ads = (Button) findViewById(R.id.remove_Ads);
        ok_btn = (Button) findViewById(R.id.ok_btn);
        play_video = (ImageView) findViewById(R.id.iv_video_play);
        ads_banner = findViewById(R.id.ads_banner);
        // The banner view comes from AHandler and is added in code to the ads_banner container.
        ads_banner.addView(AHandler.getInstance().getBannerHeader(this));

        // Substring match, so only paths containing ".mp4" get the video thumbnail and play icon;
        // everything else is loaded as an image file.
        if (image_path.contains(".mp4")) {
            RequestCreator imageRequest = picassoInstance.load(VideoRequestHandler.SCHEME_VIDEO + ":" + image_path);
            imageRequest.into(preview);
            play_video.setVisibility(View.VISIBLE);

        } else {
            RequestCreator imageRequest = Picasso.get().load(new File(image_path));
            imageRequest.fit();
            imageRequest.centerCrop();
            imageRequest.into(preview);
        }
        text_prompt_header.setText("Want to Delete this item?");

        ok_btn.setOnClickListener((this::confirm));

        cross_image.setOnClickListener((this::closeDialog));

        remove_Ads.setOnClickListener((this::removeAds));

    }

    @Override
    protected void onDestroy() {
        if (picassoInstance != null) {
            // Shuts down only this Activity's own instance; the default singleton used for images
            // is left running.
            picassoInstance.shutdown();
            picassoInstance = null;
        }
        super.onDestroy();
    }

}
