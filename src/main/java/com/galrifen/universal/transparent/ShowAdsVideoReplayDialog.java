/*
 * Shows a prompt after a video that offers a replay or ad removal, and reports the choice to the
 * caller as an activity result. Callers open it through start, so their onActivityResult should
 * match REQUEST_CODE_REPLAY: RESULT_OK means the replay button was tapped, RESULT_CANCELED means
 * the back icon or remove-ads was tapped.
 */
package com.galrifen.universal.transparent;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.ralrovo.socialvideo.R;

import engine.app.adshandler.AHandler;

/**
 * Prompt offering to replay the video or to remove ads
 *
 */
public class ShowAdsVideoReplayDialog extends Activity {

    /**
     * The request code that start passes; the calling activity gets it back in onActivityResult.
     */
    public static final int REQUEST_CODE_REPLAY = 13;
    private ImageView cross_image;
    private Button ok_btn;
    private Button remove_Ads;
    private TextView text_prompt_header;

    private void onOkClicked(View view) {
        setResult(RESULT_OK);
        finish();
    }

    private void onCrossClicked(View view) {
        setResult(RESULT_CANCELED);
        finish();
    }

    private void onRemoveAdsClicked(View view) {
     // No result is set here, so the caller gets the Activity default RESULT_CANCELED, the same as
     // for the cross icon.
     AHandler.getInstance().showRemoveAdsPrompt(this);
        finish();
    }



    public static void start(Activity activity) {
        Intent intent = new Intent(activity, ShowAdsVideoReplayDialog.class);
        activity.startActivityForResult(intent, REQUEST_CODE_REPLAY);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_prompt);
        text_prompt_header=findViewById(R.id.text_prompt_header);
        cross_image=findViewById(R.id.cross_image);
        remove_Ads=findViewById(R.id.remove_Ads);
        ok_btn=findViewById(R.id.ok_btn);

        text_prompt_header.setText("Enjoyed watching this video ?");
        // The label comes from the ad library's R class, not this app's.
        ok_btn.setText(getResources().getString(app.pnd.adshandler.R.string.replay));
        cross_image.setImageResource(R.drawable.ic_back);

        ok_btn.setOnClickListener(this::onOkClicked);
        cross_image.setOnClickListener(this::onCrossClicked);
        remove_Ads.setOnClickListener(this::onRemoveAdsClicked);
    }
}
