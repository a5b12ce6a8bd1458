/*
 * Shows one saved image full screen and lets the user share it, post it as a story through a
 * single messaging app, or delete it. onCreate works out the image's file path from the launching
 * intent, either directly or from MediaPreferences when a marker value is passed. It stores that
 * path in mBucketName and data and loads it with Picasso. The button listeners read those fields
 * later, so they act on whatever path onCreate resolved. Each button first asks AHandler for a
 * full-screen ad, and a GalleryAdapter is also built from the saved images grouped by
 * getSortedMap.
 */
package com.ralrovo.whatsappstatus.activity;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.FileProvider;

import com.developer.whatsdelete.tutorial.TutorialActivity;
import com.ralrovo.socialvideo.R;
import com.ralrovo.whatsappstatus.adapter.GalleryAdapter;
import com.ralrovo.whatsappstatus.helper.CamScannerUtils;
import com.ralrovo.whatsappstatus.helper.EffectManager;
import com.ralrovo.whatsappstatus.helper.MediaData;
import com.ralrovo.whatsappstatus.helper.MediaPreferences;
import com.ralrovo.whatsappstatus.helper.Utility;
import com.ralrovo.whatsappstatus.listener.AdapterCallBack;
import com.squareup.picasso.Picasso;

import engine.app.adshandler.AHandler;

import java.io.File;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class FileViewActivity extends AppCompatActivity {

   public static final int GALLERY_REQUEST_CODE = 171;
   private ImageView single_dp_image;
   private Button set_story , share , delete ;
   public GalleryAdapter adapterList;
   /**
    * Starts as the "bucketName" extra and is then replaced by the resolved file path; share and
    * set-story build their content URIs from it.
    */
   private String mBucketName;
   private Bitmap bitmap;
    private String mediaType;
   private MediaPreferences appSharedPreferences;
    /**
     * Path of the shown file used by the delete dialog; after a successful onCreate it equals
     * mBucketName.
     */
    private String data;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.singletap_layout);
        appSharedPreferences = new MediaPreferences(this);
        single_dp_image = (ImageView) findViewById(R.id.single_dp_image);
        share = (Button)findViewById(R.id.share_image);
        delete = (Button)findViewById(R.id.delete_image);
        set_story = (Button)findViewById(R.id.set_story);

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar_main);
        toolbar.setTitle(getResources().getString(R.string.downloaded));
        toolbar.setTitleTextColor(Color.WHITE);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        // Loading all images grouped by day
        getSortedMap();
        // Both callbacks are empty, so selection events from this adapter have no effect on this
        // screen.
        adapterList = new GalleryAdapter(getSortedMap(), this, null, new AdapterCallBack() {
            @Override
            public void getSelected(int pos) {

            }

            @Override
            public void getLongClickSelected(boolean showPopup, int pos) {

            }
        });
        Intent i = getIntent();
        // Receiving the Data
        if (i != null) {
           // This extra carries either a file path or the marker string "bucketName".
           mBucketName = i.getStringExtra("bucketName");

            Boolean isFromNotification = i.getExtras().getBoolean("noti_boolean");
            if (isFromNotification.booleanValue()) {
                Boolean.valueOf(false);
            }

        }

        // Exceptions raised while resolving the path are swallowed, so the screen still opens,
        // just without an image.
        try{
            if (mBucketName != null) {
                // The marker means the path lives in MediaPreferences. For example, an extra of
                // "bucketName" loads the file at getMediaPath(), while an extra of "/x/a.jpg"
                // loads that file directly.
                if ((mBucketName.equals("bucketName"))) {
                    mediaType = getIntent().getExtras().getString("bucketName");
                    System.out.println("0529 checking let me check the Ladning page file " + appSharedPreferences.getMediaPath() + " " + mediaType);
                    data = appSharedPreferences.getMediaPath();
                    mBucketName = data;
                    // fit() defers decoding until the ImageView is measured and scales the bitmap
                    // to its bounds, while centerInside keeps the aspect ratio.
                    Picasso.get().load(new File(appSharedPreferences.getMediaPath())).fit().centerInside().into(single_dp_image);
                } else {
                    data = mBucketName;
                    Picasso.get().load(new File(mBucketName)).fit().centerInside().into(single_dp_image);
                    System.out.println("0529 checking loded image " + data);
                }

            }
        }catch (Exception e){

        }




        share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AHandler.getInstance().showFullAds(FileViewActivity.this, false);
                // The authority must match a FileProvider declared for this package, and the file
                // must lie under its configured paths; otherwise getUriForFile throws
                // IllegalArgumentException.
                Uri uri = FileProvider.getUriForFile(FileViewActivity.this, FileViewActivity.this.getPackageName() + ".provider", new File(mBucketName));
                System.out.println("my uri parse 121 "+uri);
                shareImage(FileViewActivity.this, uri );


            }
        });
        set_story.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AHandler.getInstance().showFullAds(FileViewActivity.this, false);
                AlertDialog.Builder builder = new AlertDialog.Builder(FileViewActivity.this);
                builder.setTitle(getResources().getString(R.string.share));
                builder.setMessage(getResources().getString(R.string.story_post_msg))
                        .setPositiveButton(getResources().getString(app.pnd.adshandler.R.string.yes), new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {
                                Uri uri = FileProvider.getUriForFile(FileViewActivity.this, FileViewActivity.this.getPackageName() + ".provider", new File(mBucketName));

                                Intent shareIntent = new Intent();
                                shareIntent.setAction(Intent.ACTION_SEND);
                                // Limiting the intent to one package skips the chooser; if that
                                // app is not installed, startActivity throws
                                // ActivityNotFoundException, which is caught below.
                                shareIntent.setPackage("com.whatsapp");
                                shareIntent.putExtra(Intent.EXTRA_STREAM, uri);
                                shareIntent.setType("image/jpeg");
                                // Without this flag the receiving app could not open the content
                                // URI.
                                shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                                try {
                                    startActivity(shareIntent);
                                    // The tutorial activity is launched 800 ms after the send
                                    // intent starts, and only when that start did not throw.
                                    new Handler().postDelayed(new Runnable() {
                                        @Override
                                        public void run() {
                                            Intent intent = new Intent(FileViewActivity.this  , TutorialActivity.class);
                                            startActivity(intent);
                                        }
                                    } , 800);

                                }catch (ActivityNotFoundException e2) {
                                    Toast.makeText(FileViewActivity.this, "Please Install WhatsApp", Toast.LENGTH_SHORT).show();
                                }

                            }
                        })
                        .setNegativeButton(getResources().getString(app.pnd.adshandler.R.string.no), new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {
                                dialog.cancel();
                            }
                        });

                AlertDialog alert = builder.create();
                alert.show();

            }


        });

        delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AHandler.getInstance().showFullAds(FileViewActivity.this, false);
                deleteImage();

            }
        });








        LinearLayout banner = (LinearLayout) findViewById(R.id.adsbanner);
        View view = AHandler.getInstance().getBannerHeader(this);
        banner.addView(view);
    }


    /**
     * Asks for confirmation before removing the file at data from both MediaStore and disk.
     */
    private void deleteImage() {
        AlertDialog.Builder builder = new AlertDialog.Builder(FileViewActivity.this);
        builder.setTitle(getResources().getString(R.string.delete_image));
        builder.setMessage(getResources().getString(R.string.photo_delete_msg))
                .setPositiveButton(getResources().getString(app.pnd.adshandler.R.string.yes), new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        path = new File(data);
                        // MediaStore is updated first. Only when that returns true is the file
                        // deleted, the toast shown and the screen closed; on false the dialog just
                        // closes and the file stays.
                        if(Utility.deleteFileFromMediaStore(getContentResolver() , new File(data))) {

                            path.delete();
                            Toast.makeText(FileViewActivity.this, getResources().getString(R.string.image_delete), Toast.LENGTH_SHORT).show();
                            FileViewActivity.this.finish();
                        }
                    }
                })
                .setNegativeButton(getResources().getString(app.pnd.adshandler.R.string.no), new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        dialog.cancel();
                    }
                });

        AlertDialog alert = builder.create();
        alert.show();
    }

    /**
     * Set only inside the delete confirmation handler.
     */
    File path;

    /**
     * Opens a system chooser that sends the image URI together with a promotional text line. It is
     * static, so any Activity can call it with a content URI it is allowed to share.
     */
    public static void shareImage(Activity activity, Uri uri) {
        Intent sharingIntent = new Intent(Intent.ACTION_SEND);
        // This type is replaced a few lines below, so the MIME type comes from the URI alone.
        sharingIntent.setType("text/plain");
        String shareBody = "Download this cool app from https://play.google.com/store/apps/details?id=" + activity.getPackageName();
        sharingIntent.putExtra(Intent.EXTRA_TEXT,shareBody);
        String guessedType = URLConnection.guessContentTypeFromName(String.valueOf(uri));
        sharingIntent.setType(guessedType != null ? guessedType : "image/*");
        sharingIntent.putExtra(Intent.EXTRA_STREAM, uri);
        activity.startActivity(Intent.createChooser(sharingIntent, "Share Image"));
    }

    /**
     * Splits the "WhatsApp story" images into consecutive runs for which CamScannerUtils.isSameDay
     * matches, keyed 0, 1, 2 and so on in list order. Trace with dates today, today, yesterday:
     * items 0 and 1 join the first list; item 2 stores {0:[a,b]}, opens [c] at key 1, and the
     * last-item check stores {1:[c]}. An empty source yields an empty map.
     */
    private HashMap<Integer, List<MediaData>> getSortedMap() {
        List<MediaData> allmediaList = EffectManager.getAllGalleryImages(this,"WhatsApp story");
        HashMap<Integer, List<MediaData>> finalmap = new HashMap<>();
        int count = 0;
        // The first comparison is against the current time. If the first item is not on the same
        // day, an empty list is stored under key 0.
        String prevDate = Long.toString(System.currentTimeMillis());

        List<MediaData> valueList = new ArrayList<>();
        for (int i = 0; i < allmediaList.size(); i++) {
            System.out.println("FileViewActivity testDate hello001: " + allmediaList.get(i).getDate());
            if (CamScannerUtils.isSameDay(prevDate, allmediaList.get(i).getDate())) {
                valueList.add(allmediaList.get(i));
            } else {
                finalmap.put(count, valueList);
                count++;
                valueList = new ArrayList<>();
                valueList.add(allmediaList.get(i));
                prevDate = allmediaList.get(i).getDate();
            }
            // The last run is never closed by a date change, so it is stored here; if the else
            // branch just ran, this rewrites the same key with the same list.
            if (i == allmediaList.size() - 1) {
                finalmap.put(count, valueList);
            }
        }
        return finalmap;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        // The toolbar's up arrow closes this screen, and the event is still passed to super.
        if (menuItem.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(menuItem);
    }
}
