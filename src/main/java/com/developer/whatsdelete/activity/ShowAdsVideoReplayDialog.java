/*
 * Shows a video's thumbnail in a dialog-style screen and reports back whether the user chose to
 * replay it. start passes the file path as an extra and opens the screen for result with
 * REQUEST_CODE_REPLAY. onCreate reads that path, builds a private Picasso instance with a
 * VideoRequestHandler to draw the preview, and wires the three buttons. Replay returns RESULT_OK,
 * the back icon returns RESULT_CANCELED, and remove-ads opens a prompt and closes. onDestroy shuts
 * down the Picasso instance built in onCreate.
 */
package com.developer.whatsdelete.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.developer.whatsdelete.R;
import com.developer.whatsdelete.utils.VideoRequestHandler;
import com.squareup.picasso.Picasso;

import engine.app.adshandler.AHandler;

public class ShowAdsVideoReplayDialog extends Activity {
    public static final int REQUEST_CODE_REPLAY = 13;
    private String file_path;
    private ImageView cross_image, preview, play;
    private Button remove_Ads, ok_btn;
    private TextView text_prompt_header;
    private VideoRequestHandler videoRequestHandler = null;
    private Picasso picassoInstance = null;

    /**
     * The caller must handle onActivityResult for REQUEST_CODE_REPLAY, and the "file_path" key
     * must match the one onCreate reads.
     */
    public static void start(Activity activity, String path) {
        Intent intent = new Intent(activity, ShowAdsVideoReplayDialog.class);
        intent.putExtra("file_path", path);
        activity.startActivityForResult(intent, REQUEST_CODE_REPLAY);
    }

    private void onReplayClick(View view) {
        setResult(RESULT_OK);
        finish();
    }

    private void onCloseClick(View view) {
        this.setResult(Activity.RESULT_CANCELED);
        this.finish();
    }

    private void onRemoveAdsClick(View view) {
        // No result is set here, so the caller gets the default RESULT_CANCELED, just as when
        // closing.
        AHandler.getInstance().showRemoveAdsPrompt(this);
        this.finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_prompt);
        this.file_path = getIntent().getStringExtra("file_path");

        this.text_prompt_header = (TextView) findViewById(R.id.text_prompt_header);
        this.cross_image = (ImageView) findViewById(R.id.cross_image);
        this.preview = (ImageView) findViewById(R.id.iv_preview);
        this.play = (ImageView) findViewById(R.id.iv_video_play);
        this.remove_Ads = (Button) findViewById(R.id.remove_Ads);
        this.ok_btn = (Button) findViewById(R.id.ok_btn);

        // Load a thumbnail of the video through the custom video request handler
        videoRequestHandler = new VideoRequestHandler();
        Picasso.Builder builder = new Picasso.Builder(getApplicationContext());
        builder.addRequestHandler(videoRequestHandler);
        picassoInstance = builder.build();
        // The URI is the handler's scheme, a colon, then the raw path, so the registered handler,
        // not Picasso's built-in ones, loads the image.
        picassoInstance
                .load(VideoRequestHandler.SCHEME_VIDEO + ":" + file_path)
                .into(preview);
        play.setVisibility(View.VISIBLE);
        text_prompt_header.setText("Enjoyed watching this video ?");
        ok_btn.setText(getResources().getString(R.string.replay));
        cross_image.setImageResource(R.drawable.ic_back);

        ok_btn.setOnClickListener(this::onReplayClick);
        cross_image.setOnClickListener(this::onCloseClick);
        remove_Ads.setOnClickListener(this::onRemoveAdsClick);
    }

    @Override
    protected void onDestroy() {
        if (picassoInstance != null) {
            // Each dialog builds its own Picasso, so it is shut down here to stop that instance;
            // setting the field to null keeps shutdown from running twice.
            picassoInstance.shutdown();
            picassoInstance = null;
        }
        super.onDestroy();
    }
}
