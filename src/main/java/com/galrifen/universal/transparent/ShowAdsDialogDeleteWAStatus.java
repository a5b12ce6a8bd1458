/*
 * Delete-confirmation dialog started for a result, either through start, which passes a file path,
 * or through startForDelete, which passes none. On OK it removes the file from the MediaStore and,
 * if that succeeds, from disk, then returns RESULT_OK. The close icon and the remove-ads button
 * finish without setting a result.
 */
package com.galrifen.universal.transparent;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.ralrovo.socialvideo.R;
import com.galrifen.universal.gallery.AppPreference;
import com.galrifen.universal.helper.Utility;

import engine.app.adshandler.AHandler;

import java.io.File;

public class ShowAdsDialogDeleteWAStatus extends Activity {
    /**
     * Request codes that let the caller's onActivityResult tell the two launch modes apart.
     */
    public static final int REQUEST_CODE_DELETE = 11;
    public static final int REQUEST_CODE_DELETE_MEDIA = 21;
    /**
     * Extra key shared by start and onCreate.
     */
    private static final String KEY_PATH_TO_DELETE = "_path_to_delete_";
    private TextView text_prompt_header;
    private ImageView cross_image;
    private Button remove_Ads;
    private Button ok_btn;
    private AppPreference appPreference;
    private String mPath;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_prompt);

        text_prompt_header = (TextView) findViewById(R.id.text_prompt_header);
        cross_image = (ImageView) findViewById(R.id.cross_image);

        remove_Ads = (Button) findViewById(R.id.remove_Ads);
        ok_btn = (Button) findViewById(R.id.ok_btn);


        appPreference = new AppPreference(this);

        System.out.println("ShowAdsDialogDeleteWAStatus.onCreate 001");

        text_prompt_header.setText(getResources().getString(R.string.delete_prompt));
        Intent intent = getIntent();
        if (null != intent) {
            // Stays null when launched through startForDelete, since that method adds no extra.
            mPath = intent.getStringExtra(KEY_PATH_TO_DELETE);
        }


        ok_btn.setOnClickListener(this::onOkClicked);
        cross_image.setOnClickListener(this::onCrossClicked);
        remove_Ads.setOnClickListener(this::onRemoveAdsClicked);
    }


    private void onOkClicked(View v) {
        System.out.println("ShowAdsDialogDeleteWAStatus.onCreate 002");

        // RESULT_OK is set even when mPath is null, so a startForDelete caller gets OK without
        // this dialog touching any file.
        if (mPath != null)
            doTask();

		setResult(Activity.RESULT_OK);
		finish();


    }

    /**
     * Finishing without setResult delivers RESULT_CANCELED to the caller.
     */
    private void onCrossClicked(View v) {
        finish();
    }

    private void doTask() {

        File file = new File(mPath);
        // The disk file is deleted only when the MediaStore removal reports success; otherwise the
        // file stays and no toast is shown.
        boolean result = Utility.deleteFileFromMediaStore(getContentResolver(), new File(mPath));

        System.out.println("ShowAdsDialogDeleteWAStatus.onCreate 003");
        if (result) {
            file.delete();
            Toast.makeText(this, getResources().getString(R.string.image_delete), Toast.LENGTH_SHORT).show();
        }
    }


    /**
     * Finishes with no result set, so the caller sees RESULT_CANCELED here too.
     */
    private void onRemoveAdsClicked(View v) {
        AHandler.getInstance().showRemoveAdsPrompt(ShowAdsDialogDeleteWAStatus.this);
        finish();
    }

    public static void start(Activity activity, String path) {
        System.out.println("ShowAdsDialogDeleteWAStatus.start :: ");
        Intent intent = new Intent(activity, ShowAdsDialogDeleteWAStatus.class);
        intent.putExtra(KEY_PATH_TO_DELETE, path);
        activity.startActivityForResult(intent, REQUEST_CODE_DELETE);
    }

    public static void startForDelete(Activity activity) {
        Intent intent = new Intent(activity, ShowAdsDialogDeleteWAStatus.class);
        activity.startActivityForResult(intent, REQUEST_CODE_DELETE_MEDIA);
    }
}
