/*
 * Save prompt shown for a result. OK returns RESULT_OK and leaves any saving to the caller, while
 * the close icon and the remove-ads button finish with no result, so the caller gets
 * RESULT_CANCELED. The header text is set in code, not from a string resource.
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
import com.galrifen.universal.gallery.AppPreference;

import engine.app.adshandler.AHandler;

public class ShowAdsDialogDownloadStatus extends Activity {
    public static final int REQUEST_CODE_STATUS_DOWNLOAD = 20;
    /**
     * Read in onCreate, but startForResult adds no extra under this key, so mPath is null when the
     * dialog is launched through it.
     */
    private static final String KEY_PATH_TO_DOWNLOAD = "_path_to_download";
    private TextView text_prompt_header;
    private ImageView cross_image;
    private ImageView preview;
    private Button remove_Ads;
    private Button ok_btn;
    private AppPreference appPreference;
    private String mPath;

    /**
     * The caller's onActivityResult must match REQUEST_CODE_STATUS_DOWNLOAD to pick up this
     * dialog's answer.
     */
    public static void startForResult(Activity activity) {
        Intent intent = new Intent(activity, ShowAdsDialogDownloadStatus.class);
        activity.startActivityForResult(intent, REQUEST_CODE_STATUS_DOWNLOAD);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_prompt);

        text_prompt_header = (TextView) findViewById(R.id.text_prompt_header);
        cross_image = (ImageView) findViewById(R.id.cross_image);
        preview = (ImageView) findViewById(R.id.iv_preview);
        remove_Ads = (Button) findViewById(R.id.remove_Ads);
        ok_btn = (Button) findViewById(R.id.ok_btn);
        appPreference = new AppPreference(this);

        text_prompt_header.setText("Want to save this to your gallery?");
        Intent intent = getIntent();
        if (null != intent) {
            mPath = intent.getStringExtra(KEY_PATH_TO_DOWNLOAD);

        }


        ok_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // No file work happens here; RESULT_OK is the whole answer.
                setResult(Activity.RESULT_OK);
                finish();
            }
        });
        cross_image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        remove_Ads.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Asks the ad engine for its remove-ads prompt, then closes the dialog.
                AHandler.getInstance().showRemoveAdsPrompt(ShowAdsDialogDownloadStatus.this);
                finish();
            }
        });
    }

    private void doTask(String path) {

    }


}
