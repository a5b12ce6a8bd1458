/*
 * Confirmation prompt Activity drawn from dialog_prompt that asks whether to post a status.
 * start() opens it for a result under REQUEST_CODE_WA_STATUS. Post sets RESULT_OK and finishes.
 * The cross and remove-ads both finish without setting a result, so the caller gets Activity's
 * default RESULT_CANCELED; remove-ads first shows AHandler's remove-ads prompt.
 */
package com.developer.whatsdelete.adsprompt;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.developer.whatsdelete.R;
import com.developer.whatsdelete.tutorial.TutorialActivity;

import engine.app.adshandler.AHandler;

public class ShowAdsDialogSetWAStatus extends Activity {
    /**
     * Distinct from the codes used by the other prompts (11, 12, 13, 14), so a caller can tell their
     * results apart.
     */
    public static final int REQUEST_CODE_WA_STATUS = 51;

    private TextView text_prompt_header;
    private ImageView cross_image;
    private Button remove_Ads;
    private Button ok_btn;


    /**
     * The caller receives the outcome in onActivityResult under REQUEST_CODE_WA_STATUS.
     */
    public static void start(Activity activity) {
        activity.startActivityForResult(new Intent(activity, ShowAdsDialogSetWAStatus.class), REQUEST_CODE_WA_STATUS);
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_prompt);
        text_prompt_header = (TextView) findViewById(R.id.text_prompt_header);
        cross_image = (ImageView) findViewById(R.id.cross_image);
        remove_Ads = (Button) findViewById(R.id.remove_Ads);
        ok_btn = (Button) findViewById(R.id.ok_btn);
        // The shared dialog_prompt layout is reused, so this header and the button label are set
        // in code.
        text_prompt_header.setText("Like to post this status on your WhatsApp?");
        ok_btn.setText("Post");
        ok_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setResult(RESULT_OK);
                ShowAdsDialogSetWAStatus.this.finish();

            }
        });

        cross_image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ShowAdsDialogSetWAStatus.this.finish();
            }
        });

        remove_Ads.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The remove-ads prompt is requested before finish, while this Activity is still a
                // valid host.
                AHandler.getInstance().showRemoveAdsPrompt(ShowAdsDialogSetWAStatus.this);
                ShowAdsDialogSetWAStatus.this.finish();
            }
        });
    }

    /**
     * Shares the given URI string as a JPEG through ACTION_SEND. setPackage limits the share to
     * one app, and if that app is missing, ActivityNotFoundException leads to the toast. On
     * success, TutorialActivity opens 800 ms later from a Handler on the current looper.
     */
    private void doTask(String strategy) {
        Intent shareIntent = new Intent();
        shareIntent.setAction(Intent.ACTION_SEND);
        shareIntent.setPackage("com.whatsapp");
        shareIntent.putExtra(Intent.EXTRA_STREAM, Uri.parse(strategy));//URI of image
        shareIntent.setType("image/jpeg");//Mime Type
        shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);

        try {
            startActivity(shareIntent);
            Handler handler = new Handler();
            handler.postDelayed(new Runnable() {
                public void run() {
                    Intent intention = new Intent(ShowAdsDialogSetWAStatus.this, TutorialActivity.class);
                    startActivity(intention);
                }
            }, 800);
        } catch (ActivityNotFoundException activityNotFoundException) {
            Toast.makeText(this, "Please Install WhatsApp", 0).show();
        }
    }

}
