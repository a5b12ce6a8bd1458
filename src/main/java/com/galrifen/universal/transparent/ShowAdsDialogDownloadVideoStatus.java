/*
 * Save prompt for a video, started for a result with REQUEST_CODE_MEDIA_DOWNLOAD. The buttons
 * wired in onCreate only set RESULT_OK or finish. The class also holds copy helpers that mirror a
 * file or directory tree into a target folder, and doTask, which sends a local broadcast and then
 * runs that copy half a second later on a Handler.
 */
package com.galrifen.universal.transparent;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.ralrovo.socialvideo.R;
import com.galrifen.universal.gallery.AppPreference;

import engine.app.adshandler.AHandler;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.channels.FileChannel;

public class ShowAdsDialogDownloadVideoStatus extends Activity {
    public static final int REQUEST_CODE_MEDIA_DOWNLOAD = 31;

    private TextView text_prompt_header;
    private ImageView cross_image;
    private Button remove_Ads;
    private Button ok_btn;
    private AppPreference appPreference;
    /**
     * doTask copies only when both this and myUri are non-null; onCreate assigns neither.
     */
    private String copypath;
    private String myUri;

    /*  when user confirms saving  */
    private void onOkClicked(View v) {
        setResult(Activity.RESULT_OK);
        finish();
    }


    /*  when user chooses to close the dialog  */
    private void onCrossClicked(View v) {
        finish();
    }


    private void doTask() {
        if (myUri != null && copypath != null) {
            sendMessage(true);
            // new Handler() binds to the calling thread's Looper, so the copy runs on that thread
            // 500 ms after the broadcast has been sent.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    // myUri is the source and copypath the destination folder; leaveSilent false
                    // lets the already-saved toast show.
                    copyFileOrDirectory(myUri, copypath, false);

                }
            }, 500);
        }

    }


    /*  when user chooses to remove ads  */
    private void onRemoveAdsClicked(View v) {

        AHandler.getInstance().showRemoveAdsPrompt(ShowAdsDialogDownloadVideoStatus.this);
        finish();
    }


    /*  notifies local listeners through a broadcast  */
    private void sendMessage(Boolean b) {
        // Local broadcast with action custom-event-name and a boolean message extra; only
        // receivers registered with LocalBroadcastManager in this process get it.
        Intent intent = new Intent("custom-event-name");
        intent.putExtra("message", b);

        LocalBroadcastManager.getInstance(ShowAdsDialogDownloadVideoStatus.this).sendBroadcast(intent);
        System.out.println("12345 send the message ");

    }




    public static void start(Activity activity) {
        Intent intent = new Intent(activity, ShowAdsDialogDownloadVideoStatus.class);
        activity.startActivityForResult(intent, REQUEST_CODE_MEDIA_DOWNLOAD);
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


        text_prompt_header.setText("Want to save this to your gallery?");


        ok_btn.setOnClickListener(this::onOkClicked);
        cross_image.setOnClickListener(this::onCrossClicked);
        remove_Ads.setOnClickListener(this::onRemoveAdsClicked);
    }


    /*  copy file  */
    public void copyFile(File sourceFile, File destFile, boolean leaveSilent) throws IOException {
        // Creates any missing parent folders; a destFile built by copyFileOrDirectory always has
        // dstDir as its parent.
        if (!destFile.getParentFile().exists()) {
            destFile.getParentFile().mkdirs();
        }

        System.out.println("MY LOG CHECK 01");
        // The saved toast fires when the target is new, before any bytes are copied. An existing
        // target gets the already-saved toast unless leaveSilent is set, and is still overwritten
        // below.
        if (!destFile.exists()) {
            destFile.createNewFile();
            System.out.println("MY LOG CHECK 02 ggfahsdgfahj " + destFile.getPath());
            Toast.makeText(this, getResources().getString(R.string.saved_video), Toast.LENGTH_LONG).show();
        } else {
            if (!leaveSilent) {
                Toast.makeText(this, "This video is already saved ", Toast.LENGTH_LONG).show();

            }
        }

        FileChannel source = null;
        FileChannel destination = null;

        try {
            System.out.println("MY LOG CHECK 03");
            source = new FileInputStream(sourceFile).getChannel();
            // FileOutputStream truncates an existing file, and transferFrom writes source.size()
            // bytes from position 0, so the target ends up as a full copy.
            destination = new FileOutputStream(destFile).getChannel();
            destination.transferFrom(source, 0, source.size());
        } finally {
            if (source != null) {
                source.close();
                System.out.println("MY LOG CHECK 04");
            }
            if (destination != null) {
                System.out.println("MY LOG CHECK 05");
                destination.close();
            }
        }
    }

    /*  copy files and directory  */
    public void copyFileOrDirectory(String srcDir, String dstDir, boolean leaveSilent) {
        // Copies srcDir into dstDir under its own name, recursing into directories. For example,
        // srcDir /a/b holding c.mp4 with dstDir /x gives /x/b/c.mp4. An empty directory creates
        // nothing, since folders are only made by copyFile. Any exception is caught and printed,
        // so callers receive no error.
        try {
            File src = new File(srcDir);
            File dst = new File(dstDir, src.getName());
            if (src.isDirectory()) {
                String files[] = src.list();
                int filesLength = files.length;
                for (int i = 0; i < filesLength; i++) {
                    String src1 = (new File(src, files[i]).getPath());
                    String dst1 = dst.getPath();
                    copyFileOrDirectory(src1, dst1, leaveSilent);
                    System.out.println("my video dir if " + src1 + " " + dst1);
                }
            } else {
                copyFile(src, dst, leaveSilent);
                System.out.println("my video dir else " + src.getPath() + " " + dst.getPath());
            }
        } catch (Exception e) {
            System.out.println("qsdafqhakj " + e);
            e.printStackTrace();
        }
    }



}
