/*
 * Preview-and-post dialog for sharing a file to WhatsApp. onCreate adds ad banners, reads the path
 * extra and previews it, using a Picasso instance with a video request handler for .mp4 paths and
 * the shared Picasso instance otherwise. OK hands the path to the static doTask, which sends it
 * through a FileProvider URI, then closes the dialog. onDestroy shuts down the private Picasso
 * instance.
 */
package com.galrifen.universal.transparent;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.FileProvider;

import app.logging.Logger;
import com.developer.whatsdelete.utils.VideoRequestHandler;
import com.ralrovo.socialvideo.R;
import com.galrifen.universal.gallery.AppPreference;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

import engine.app.adshandler.AHandler;

import java.io.File;

public class ShowAdsDialogSetWAStatus extends AppCompatActivity {

    private static final String KEY_POST_WA_STATUS = "post_as_wa_status";

    private ImageView preview;
    private ImageView play;

    private TextView text_prompt_header;
    private ImageView cross_image;
    private Button remove_Ads;
    private Button ok_btn;
    private AppPreference appPreference;
    private String mPath;
    private LinearLayout dialog_ads;
    private LinearLayout ads_banner;

    /**
     * Built in onCreate and owned by this activity; onDestroy shuts it down and clears it.
     */
    private VideoRequestHandler videoRequestHandler = null;
    private Picasso picassoInstance = null;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_prompt);

        dialog_ads = (LinearLayout) findViewById(R.id.dialog_ads);
        ads_banner = (LinearLayout) findViewById(R.id.ads_banner);

        text_prompt_header = (TextView) findViewById(R.id.text_prompt_header);
        cross_image = (ImageView) findViewById(R.id.cross_image);
        preview = (ImageView) findViewById(R.id.iv_preview);
        play = (ImageView) findViewById(R.id.iv_video_play);
        remove_Ads = (Button) findViewById(R.id.remove_Ads);
        ok_btn = (Button) findViewById(R.id.ok_btn);
        appPreference = new AppPreference(this);

        // Ad views from the ad engine fill the two placeholder layouts before the dialog content
        // is set up.
        dialog_ads.addView(AHandler.getInstance().getBannerRectangle(this));
        ads_banner.addView(AHandler.getInstance().getBannerHeader(this));

        text_prompt_header.setText("Like to post this status on your WhatsApp?");
        ok_btn.setText("Post");
        Intent intent = getIntent();
        if (null != intent) {
            mPath = intent.getStringExtra(KEY_POST_WA_STATUS);

        }

        videoRequestHandler = new VideoRequestHandler();

        Picasso.Builder builder = new Picasso.Builder(this.getApplicationContext());
        builder.addRequestHandler(videoRequestHandler);
        picassoInstance = builder.build();

        Logger.INSTANCE.log("ShowAdsDialogSetWAStatus", "Alex Test onCreate mPath: " + mPath);
        // Video detection is a substring test, so any path containing .mp4 anywhere takes this
        // branch.
        if (mPath.contains(".mp4")) {
            // The custom scheme prefix routes the request to VideoRequestHandler, which the
            // builder above registered.
            picassoInstance.load(VideoRequestHandler.SCHEME_VIDEO + ":" + mPath)
                    .into(preview);
            play.setVisibility(View.VISIBLE);
        } else {
            play.setVisibility(View.GONE);
            if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                RequestCreator requestCreator = Picasso.get()
                        .load(Uri.parse(mPath));
                requestCreator.fit();
                requestCreator.centerCrop();
                requestCreator.into(preview);
            } else {
                RequestCreator requestCreator = Picasso.get()
                        .load(mPath);
                requestCreator.fit();
                requestCreator.centerCrop();
                requestCreator.into(preview);
            }
        }

        ok_btn.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                doTask(ShowAdsDialogSetWAStatus.this, mPath);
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
                AHandler.getInstance().showRemoveAdsPrompt(ShowAdsDialogSetWAStatus.this);
                finish();
            }
        });
    }


    /** Sends path to WhatsApp; version2 VideoActivity sends its video the same way. */
    public static void doTask(Activity activity, String path) {
        try {
            Intent sendIntent = new Intent();
            sendIntent.setAction(Intent.ACTION_SEND);
            sendIntent.setPackage("com.whatsapp");
            sendIntent.putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(activity, activity.getPackageName() + ".provider", new File(Uri.parse(path).getPath())));
            sendIntent.setType("image/jpeg");
            // Grants the receiving app read access to the content URI.
            sendIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            activity.startActivity(sendIntent);

        } catch (Exception e) {
            // Any exception in the block shows this toast, for example ActivityNotFoundException
            // when no installed WhatsApp package accepts the intent.
            Toast.makeText(activity, "Please Install WhatsApp", Toast.LENGTH_SHORT).show();
        }
    }


    /**
     * Plain startActivity: no result comes back, so the caller is not told whether the user
     * posted.
     */
    public static void start(Activity activity, String path) {
        Intent intent = new Intent(activity, ShowAdsDialogSetWAStatus.class);
        intent.putExtra(KEY_POST_WA_STATUS, path);
        activity.startActivity(intent);
    }

    @Override
    protected void onDestroy() {
        // Only the builder-made instance is shut down; the shared Picasso.get() instance used for
        // images is left alone.
        if (picassoInstance != null) {
            picassoInstance.shutdown();
            picassoInstance = null;
        }
        super.onDestroy();
    }

}
