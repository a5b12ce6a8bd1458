/*
 * Shows a download-complete prompt whose text, button label and click target all come from intent
 * extras read in onCreate. Three checks run in order: video, then image, then a "view all" count.
 * Each check that matches overwrites the text and listener set before it, so the last match wins.
 * isDownloadComplete picks the route for the video, image and settings clicks: when false they go
 * through SplashActivityV3 with flag extras, and when true they open VideoActivity,
 * EditImageActivity or SettingFragmentActivity directly. onNewIntent swaps in the new intent and
 * recreates the activity, so onCreate reads the new extras.
 */
package com.galrifen.universal.transparent;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.ralrovo.socialvideo.R;
import com.galrifen.universal.SplashActivityV3;
import com.galrifen.universal.helper.Utility;
import com.galrifen.universal.launcher.SettingFragmentActivity;

import engine.app.adshandler.AHandler;

import version2.activity.EditImageActivity;
import version2.activity.MainActivity_V2;
import version2.activity.VideoActivity;

public class TransparentActivityShowPrompt extends Activity {
    private TextView txt_view_downloading_count, after_download_cancel;
    private Button downloading_complete_click_btn;
    private ImageView setting_in_complete_prompt;
    /**
     * Values copied from intent extras. The extra keys are the literal display strings, and the
     * text checks below compare each value against its own key.
     */
    private String downloadedMedia, downloadedMedia_mp4_txt, downloadedMedia_jpg_txt,
            downloadedMedia_mp4_btn_txt, downloadedMedia_btn, downloadedMedia_jpg_btn_txt, open_url_mp4,
            open_url_jpg, createdDate, createddateimage;

    /**
     * Number of downloaded files. It is 0 when the extra is absent, and 0 turns off the view-all
     * case.
     */
    private int size;
    /**
     * False sends clicks through SplashActivityV3, and true opens the target screen directly. It
     * is read from an extra whose key ends with a space, so senders must use that exact key.
     */
    private boolean isDownloadComplete = false;
    private FirebaseAnalytics mFirebaseAnalytics;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.after_downloading_prompt);
        // One analytics instance, shared by every click event logged below.
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);
        downloading_complete_click_btn = findViewById(R.id.downloading_complete_click_btn);
        txt_view_downloading_count = findViewById(R.id.txt_view_downloading_count);
        after_download_cancel = findViewById(R.id.after_download_cancel);
        setting_in_complete_prompt = findViewById(R.id.setting_in_complete_prompt);

        Intent intent1 = getIntent();
        if (intent1 != null) {
            downloadedMedia_mp4_txt = intent1.getStringExtra("Click on play to see downloaded file");
            downloadedMedia_jpg_txt = intent1.getStringExtra("Click on view to see downloaded file");
            downloadedMedia = intent1.getStringExtra("Files successfully downloaded");
            downloadedMedia_mp4_btn_txt = intent1.getStringExtra("Play");
            downloadedMedia_jpg_btn_txt = intent1.getStringExtra("View");
            downloadedMedia_btn = intent1.getStringExtra("View All");
            isDownloadComplete = intent1.getBooleanExtra("download complete prompt ", false);
            open_url_mp4 = intent1.getStringExtra("mp4path");
            open_url_jpg = intent1.getStringExtra("jpgpath");
            createdDate = intent1.getStringExtra("mp4path_date");
            createddateimage = intent1.getStringExtra("jpgpath_date");
            // A missing extra gives 0, not an error.
            size = intent1.getIntExtra("downloaded size", 0);

            // for video download complete
            if (downloadedMedia_mp4_btn_txt != null && open_url_mp4 != null && createdDate != null &&
                    downloadedMedia_mp4_txt.equals("Click on play to see downloaded file")) {
                // Reached only when the Play label, mp4 path and creation date are present and the
                // text extra equals its key. equals is called on the text extra, so that extra
                // must be sent whenever the other three are.
                txt_view_downloading_count.setText(downloadedMedia_mp4_txt);
                downloading_complete_click_btn.setText(downloadedMedia_mp4_btn_txt);
                downloading_complete_click_btn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The prompt closes first, but the rest of the listener still runs and
                        // starts the next screen.
                        finish();
                        // The automatic and manual paths log under different event names, so the
                        // two flows can be told apart in analytics.
                        if (!isDownloadComplete) {
                            Utility.onClickButtonFirebaseAnalytics(mFirebaseAnalytics, "Click_On_Automatic_CompletePrompt_View_ButtonClick", view.getId(),"AN_Automatic_Video_Download_View_Click");
                            // Opens the splash screen with flags asking it to show this video, and
                            // passes the creation date and path along.
                            Intent intent1 = new Intent(TransparentActivityShowPrompt.this, SplashActivityV3.class);
                            intent1.putExtra("view video from download complete prompt", true);
                            intent1.putExtra("video gallary", true);
                            intent1.putExtra("date creation", createdDate);
                            intent1.putExtra("file uri", open_url_mp4);
                            startActivity(intent1);
                        } else {
                            Utility.onClickButtonFirebaseAnalytics(mFirebaseAnalytics, "Click_On_Manual_Completeprompt_View_buttonClick", view.getId(),"AN_Manual_Video_Download_View_Click");
                            // Skips the splash screen and opens the video screen directly with the
                            // date, the path and the DOWNLOAD_PROMPT source tag.
                            startActivity(VideoActivity.getNewIntent(TransparentActivityShowPrompt.this, true,
                                    createdDate, open_url_mp4, "DOWNLOAD_PROMPT",false,false,"trans"));
                        }
                    }
                });
            }

            // for image download complete
            if (downloadedMedia_jpg_btn_txt != null && open_url_jpg != null &&
                    downloadedMedia_jpg_txt.equals("Click on view to see downloaded file")) {
                // If the video case also matched, this replaces its text and listener. There is no
                // date check here, and createddateimage is only used in the manual branch.
                txt_view_downloading_count.setText(downloadedMedia_jpg_txt);
                downloading_complete_click_btn.setText(downloadedMedia_jpg_btn_txt);
                downloading_complete_click_btn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        finish();
                        if (!isDownloadComplete) {
                            Utility.onClickButtonFirebaseAnalytics(mFirebaseAnalytics, "Click_On_Automatic_CompletePrompt_View_ButtonClick", view.getId(),"AN_Automatic_Image_Download_View_Click");
                            // The same splash route as the video case, with the image flag and the
                            // shared gallery flag but no creation date.
                            Intent intent1 = new Intent(TransparentActivityShowPrompt.this, SplashActivityV3.class);
                            intent1.putExtra("view image from download complete prompt", true);
                            intent1.putExtra("video gallary", true);
                            intent1.putExtra("file uri", open_url_jpg);
                            startActivity(intent1);
                        } else {
                            Utility.onClickButtonFirebaseAnalytics(mFirebaseAnalytics, "Click_On_Manual_Completeprompt_View_buttonClick", view.getId(),"AN_Manual_Image_Download_View_Click");
                            startActivity(EditImageActivity.getNewIntent(TransparentActivityShowPrompt.this,
                                    true, open_url_jpg, "DOWNLOAD_PROMPT", createddateimage, false, false));
                        }
                    }
                });
            }

            // for view all from main activity v2
            if (downloadedMedia_btn != null && downloadedMedia.equals("Files successfully downloaded")
                    && size > 0) {
                // For example, a size of 3 with the expected text gives "3 Files successfully
                // downloaded". equals is called on downloadedMedia, so that extra must be present
                // whenever the View All label is.
                txt_view_downloading_count.setText(size + " " + downloadedMedia);
                downloading_complete_click_btn.setText(downloadedMedia_btn);
                downloading_complete_click_btn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        AHandler.getInstance().v2CallOnBGLaunch(TransparentActivityShowPrompt.this);
                        Intent intent = new Intent(getApplicationContext(),
                                MainActivity_V2.class);
                        // NEW_TASK with CLEAR_TASK removes the current task's activities, so
                        // MainActivity_V2 becomes the task root and back does not return to
                        // earlier screens.
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK |
                                Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        intent.putExtra("boolean_auto_bg", true);
                        startActivity(intent);
                        finish();
                        Log.d("AfterCompleteShowPrompt", "Hello onCreate 004 MULTIVDASV");
                    }
                });
            }
        }

        // Wired outside the intent checks, so the settings icon works whichever case matched.
        setting_in_complete_prompt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Log.d("SplashActivityV3", "Flow..333..." + isDownloadComplete);
                // The automatic flow reaches settings through the splash screen with a flag, and
                // the manual flow opens the settings screen directly.
                if (!isDownloadComplete) {
                    Utility.onClickButtonFirebaseAnalytics(mFirebaseAnalytics, "Click_On_Automatic_CompletePrompt_Setting_ButtonClick", view.getId(),"AN_Automatic_Image_Download_Setting_Button_Click");
                    Intent intent = new Intent(TransparentActivityShowPrompt.this, SplashActivityV3.class);
                    intent.putExtra("trans flow setting key", true);
                    startActivity(intent);
                } else {
                    Utility.onClickButtonFirebaseAnalytics(mFirebaseAnalytics, "Click_On_Manual_CompletePrompt_Setting_ButtonClick", view.getId(),"AN_Manual_Image_Download_Setting_Button_Click");
                    Intent intent = new Intent(TransparentActivityShowPrompt.this, SettingFragmentActivity.class);
                    intent.putExtra("trans setting key", true);
                    startActivity(intent);
                }
                // Runs after either route, so the prompt always closes once settings is opened.
                finish();
            }
        });
        // Cancel only closes the prompt and opens no other screen.
        after_download_cancel.setOnClickListener(this::onCancelClicked);
    }

    private void onCancelClicked(View view) {
        finish();
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent must come before recreate. Otherwise getIntent in the recreated onCreate would
        // still return the old intent and rebuild the same prompt.
        setIntent(intent);
        this.recreate();
    }
}
