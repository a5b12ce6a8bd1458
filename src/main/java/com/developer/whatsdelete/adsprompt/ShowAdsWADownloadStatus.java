/*
 * Save-to-gallery confirmation Activity drawn from dialog_prompt. It shows a preview of the file
 * passed in by start() and returns RESULT_OK under REQUEST_CODE_DOWNLOAD when the user confirms.
 * Paths containing ".mp4" get a video thumbnail through a private Picasso instance with
 * VideoRequestHandler; other paths go through the default Picasso. The private instance lives from
 * onCreate to onDestroy, where it is shut down. Closing or choosing remove-ads finishes with no
 * result, which the caller sees as RESULT_CANCELED.
 */
package com.developer.whatsdelete.adsprompt;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.developer.whatsdelete.R;
import com.developer.whatsdelete.utils.VideoRequestHandler;

import engine.app.adshandler.AHandler;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

import java.io.File;

public class ShowAdsWADownloadStatus extends Activity {
    /**
     * The request code the caller's onActivityResult matches on for this prompt.
     */
    public static final int REQUEST_CODE_DOWNLOAD = 14;
    private TextView text_prompt_header;
    private ImageView cross_image;
    private ImageView preview;
    private ImageView play_video;
    private Button remove_Ads;
    private Button ok_btn;

    private String image_path;
    private VideoRequestHandler videoRequestHandler = null;
    /**
     * Built in onCreate and shut down in onDestroy. The singleton from Picasso.get() is never shut
     * down here, since Picasso refuses to shut down its singleton.
     */
    private Picasso picassoInstance = null;


    private void confirm(View v) {
        setResult(RESULT_OK);
        ShowAdsWADownloadStatus.this.finish();
    }

    private void closeDialog(View v) {
        ShowAdsWADownloadStatus.this.finish();
    }

    private void removeAds(View v) {
        AHandler.getInstance().showRemoveAdsPrompt(ShowAdsWADownloadStatus.this);
        ShowAdsWADownloadStatus.this.finish();
    }


    /**
     * The "image_path" extra key must match the one read in onCreate.
     */
    public static void start(Activity activity, String file_path) {
        activity.startActivityForResult(new Intent(activity, ShowAdsWADownloadStatus.class)
                .putExtra("image_path", file_path), REQUEST_CODE_DOWNLOAD);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_prompt);
        // Required: a missing extra leaves this null, and the contains call below would then
        // throw.
        image_path = getIntent().getStringExtra("image_path");

        videoRequestHandler = new VideoRequestHandler();
        Picasso.Builder builder = new Picasso.Builder(this);
        builder.addRequestHandler(videoRequestHandler);
        picassoInstance = builder.build();
        text_prompt_header = (TextView) findViewById(R.id.text_prompt_header);
        cross_image = (ImageView) findViewById(R.id.cross_image);
        preview = (ImageView) findViewById(R.id.iv_preview);
        play_video = (ImageView) findViewById(R.id.iv_video_play);
        remove_Ads = (Button) findViewById(R.id.remove_Ads);
        ok_btn = (Button) findViewById(R.id.ok_btn);

        // Matches ".mp4" anywhere in the path. Other video types such as .mkv fall to the else
        // branch and are decoded as images.
        if (image_path.contains(".mp4")) {
            RequestCreator imageRequest = picassoInstance.load(VideoRequestHandler.SCHEME_VIDEO + ":" + image_path);
            imageRequest.into(preview);
            play_video.setVisibility(View.VISIBLE);

        } else {
            RequestCreator imageRequest = Picasso.get().load(new File(image_path));
            // fit() waits until the preview has been measured and then resizes to its bounds;
            // centerCrop fills those bounds and trims any overflow.
            imageRequest.fit();
            imageRequest.centerCrop();
            imageRequest.into(preview);
        }
        text_prompt_header.setText("Want to save this to your gallery?");

        ok_btn.setOnClickListener((this::confirm));

        cross_image.setOnClickListener((this::closeDialog));

        remove_Ads.setOnClickListener((this::removeAds));

    }

    @Override
    protected void onDestroy() {
        if (picassoInstance != null) {
            // Releases this instance's resources; the field is nulled so a second call does
            // nothing.
            picassoInstance.shutdown();
            picassoInstance = null;
        }
        super.onDestroy();
    }

}
