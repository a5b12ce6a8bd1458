/*
 * Asks whether to keep a rotated image whose path comes from startForResult. OK posts a
 * SimpleEvent with code 123123 and returns RESULT_OK. The close icon instead deletes the file at
 * that path from the MediaStore and disk and finishes without a result, and Back is ignored.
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
import com.galrifen.universal.helper.SimpleEvent;
import com.galrifen.universal.helper.Utility;

import engine.app.adshandler.AHandler;

import java.io.File;

import org.greenrobot.eventbus.EventBus;

public class ShowAdsDialogRotate extends Activity {
    public static final int REQUEST_CODE_ROTATE = 147;
    /**
     * Extra key written by startForResult and read in onCreate.
     */
    private static final String KEY_PATH_TO_ROTATE = "_path_to_rotate";
    private TextView text_prompt_header;
    private ImageView cross_image;
    private Button remove_Ads;
    private Button ok_btn;
    private AppPreference appPreference;
    private String mPath;

    public static void startForResult(Activity activity, String path) {
        Intent intent = new Intent(activity, ShowAdsDialogRotate.class);
        intent.putExtra(KEY_PATH_TO_ROTATE, path);
        activity.startActivityForResult(intent, REQUEST_CODE_ROTATE);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_prompt);

        text_prompt_header = (TextView) findViewById(R.id.text_prompt_header);
        cross_image = (ImageView) findViewById(R.id.cross_image);

        remove_Ads = (Button) findViewById(R.id.remove_Ads);
        ok_btn = (Button) findViewById(R.id.ok_btn);

        appPreference = new AppPreference(this);
        text_prompt_header.setText("Do you want to save rotated image?");
        Intent intent = getIntent();
        if (null != intent) {
            mPath = intent.getStringExtra(KEY_PATH_TO_ROTATE);

        }


        ok_btn.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {

                // The event is posted before setResult and finish, so subscribers receive it while
                // this dialog is still open.
                SimpleEvent simpleEvent = new SimpleEvent(123123L);
                EventBus.getDefault().post(simpleEvent);
                setResult(RESULT_OK);

                finish();
            }
        });
        cross_image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Declining discards the file: the delete runs before finish, and the caller
                // receives RESULT_CANCELED.
                doTask(mPath);
                finish();
            }
        });
        remove_Ads.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AHandler.getInstance().showRemoveAdsPrompt(ShowAdsDialogRotate.this);
                finish();
            }
        });
    }


    // Back is ignored so the user has to pick one of the dialog's options
    @Override
    public void onBackPressed() {

    }

    /**
     * Both the disk deletion and the preference flag depend on the MediaStore removal reporting
     * true; if it does not, the file and the flag are left as they were.
     */
    private void doTask(String path) {
        File file = new File(path);
        boolean result = Utility.deleteFileFromMediaStore(getContentResolver(), new File(path));

        if (result) {
            // The flag is set before the disk delete, whether or not that delete succeeds.
            appPreference.setDelete(true);
            file.delete();
        }
    }


}
