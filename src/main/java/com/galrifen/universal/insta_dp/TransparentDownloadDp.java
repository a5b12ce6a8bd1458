/*
 * Previews a profile picture whose URL and typed name arrive as intent extras from
 * InstaDpActivity. The download button saves the picture into the app's DP folder with
 * PRDownloader. On success it shows a toast, records the source URL in MediaPreferences and
 * finishes a second later. Returning to InstaDpActivity then reloads its gallery with the new
 * file. PRDownloader is initialized in onCreate, before the button can start any download.
 */
package com.galrifen.universal.insta_dp;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.ralrovo.socialvideo.R;
import com.galrifen.universal.BaseActivity;
import com.galrifen.universal.gallery.AppUtils;
import com.galrifen.universal.helper.Utility;
import com.galrifen.universal.whatsappstatus.helper.MediaPreferences;

import com.downloader.PRDownloader;
import com.squareup.picasso.Picasso;

import java.io.File;

public class TransparentDownloadDp extends BaseActivity {

    private String path, edit_text_data;
    private MediaPreferences mediaPreferences;


    /**
     * Builds a PRDownloader request that saves the URL into the given folder under the given name.
     * Only completion is acted on. The start, pause, cancel, progress and error callbacks are
     * empty, so a failed download leaves the screen open with no message.
     */
    private void getDownload(String getmediaurl, String file_path, String file_name) {

        com.downloader.request.DownloadRequest downloader = PRDownloader.download(getmediaurl, file_path, file_name).build();

        downloader.setOnStartOrResumeListener(() -> {});
        downloader.setOnPauseListener(() -> {});
        downloader.setOnCancelListener(() -> {
        });
        downloader.setOnProgressListener(progress -> {});
        downloader.start(new com.downloader.OnDownloadListener() {
            @Override
            public void onDownloadComplete() {
                Toast.makeText(TransparentDownloadDp.this, getResources().getString(R.string.downloaded_successfully), Toast.LENGTH_LONG).show();
                // The source URL, not the saved file path, is what gets stored in
                // MediaPreferences.
                mediaPreferences.setMediaPathText(getmediaurl);

                // The one-second delay lets the toast show before the screen closes.
                new Handler().postDelayed(() -> finishActivity(), 1000);
            }

            private void finishActivity() {
                finish();
            }

            @Override
            public void onError(com.downloader.Error error) {
            }
        });
    }

    private void onCloseClick(View view){
        finish();
    }

    private void onDownloadButtonClick(View view){
        Utility.onClickButtonFirebaseAnalytics(FirebaseAnalytics.getInstance(this), "AN_INSTA_DP_DOWNLOAD_BUTTON", view.getId(), "AN_INSTA_DP_DOWNLOAD_BUTTON");
        // path is null only when the downloadurl extra was missing, and then the button does
        // nothing.
        if(path != null){
            downloadMedia(path);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.trans_dp_download);
        // Must run before downloadMedia builds a request through PRDownloader.download.
        PRDownloader.initialize(this);

        ImageView imageView = findViewById(R.id.image1);
        ImageView imageclose = findViewById(R.id.cross);
        Button btn_download = findViewById(R.id.download_dp);
        TextView txt_downloaded_name = findViewById(R.id.downloaded_name);

        mediaPreferences = new MediaPreferences(TransparentDownloadDp.this);

        Intent in = getIntent();
        if (in != null) {
            path = in.getStringExtra("downloadurl");
            edit_text_data = in.getStringExtra("edit_text_data");
        }

        // The preview loads straight from the remote URL; the file is saved only when the button
        // is pressed.
        if (path != null) {
            Picasso
                    .get()
                    .load(path)
                    .into(imageView);
        }

        if (edit_text_data != null) {
            txt_downloaded_name.setText(edit_text_data);
        }


        imageclose.setOnClickListener(this::onCloseClick);
        btn_download.setOnClickListener(this::onDownloadButtonClick);

    }


    /**
     * Creates the DP folder if it is absent; mkdir makes only the last folder level, so the parent
     * must already exist. Only links containing a jpg or jpeg extension, in lower or upper case,
     * are downloaded; other links are skipped without a message. The file name is the current time
     * in milliseconds plus a fixed suffix, so separate downloads get distinct names unless they
     * start in the same millisecond.
     */
    public void downloadMedia(String mLink) {
        String firstPref = AppUtils.getAppDirChildDp();
        if (mLink != null) {
            try {
                File folder = new File(firstPref);
                if (!folder.exists()) {
                    folder.mkdir();
                }
                if (mLink.contains(".jpg") || mLink.contains(".jpeg") || mLink.contains(".JPG") || mLink.contains(".JPEG")) {

                    getDownload(mLink, firstPref, System.currentTimeMillis() + "insta_dp.jpg");

                }

            } catch (Exception ignore) {
                ignore.printStackTrace();
            }
        }
    }
}
