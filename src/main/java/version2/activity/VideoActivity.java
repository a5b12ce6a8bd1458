/*
 * Plays one local video handed over by intent and offers share, save, set-as-status and delete
 * actions around it. getNewIntent packs the extras, and onCreate reads them back, builds the
 * player, thumbnail, banner and button listeners, and precomputes the save folder through
 * savedpath. The delete, replay and status prompts run as separate activities whose outcomes
 * return through onActivityResult, which can delete the file, close the screen or resume playback.
 * EventBus events, received only between onStart and onStop, toggle the play overlay. The fields
 * myUri, copypath, from_page and fromPageLaunch are set once in onCreate and read by every
 * listener afterwards.
 */
package version2.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Color;
import android.media.MediaPlayer;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.core.content.FileProvider;

import com.developer.whatsdelete.adsprompt.ShowAdsDialogSetWAStatus;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.ralrovo.socialvideo.R;
import com.github.rtoshiro.view.video.FullscreenVideoLayout;
import com.galrifen.universal.gallery.AppUtils;
import com.galrifen.universal.helper.SimpleEvent;
import com.galrifen.universal.helper.Utility;
import com.galrifen.universal.helper.VideoRequestHandler;
import com.galrifen.universal.instagram.MessageEvent;
import com.galrifen.universal.whatsappstatus.activity.BaseActivity;

import engine.app.adshandler.AHandler;
import engine.app.server.v2.Slave;
import engine.app.serviceprovider.Utils;

import com.squareup.picasso.Picasso;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.channels.FileChannel;
import java.text.SimpleDateFormat;

import org.greenrobot.eventbus.ThreadMode;

import prompt_new.DialogHandler;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class VideoActivity extends BaseActivity {
    private LinearLayout delete_video, share_video, set_videostory, save_video, video_banner_ads_lay, bannerads;
    public FullscreenVideoLayout videoLayout;
    private FullscreenVideoLayout fullscreenVideoLayout;
    private SeekBar seekBar;
    private ImageButton imgfullscreen, imgplay;
    private TextView textTotal, textElapsed, date;
    private boolean isdeleteoption;
    /**
     * getpathstr is written by savedpath and read by func for the media scan; copypath holds the
     * same folder path and is the destination handed to copyFileOrDirectory on save.
     */
    private String getpathstr, copypath;
    private String timedate;
    /**
     * from_page only feeds analytics event names, while fromPageLaunch decides where deleteImage
     * navigates and is forwarded to the delete prompt.
     */
    private String from_page,fromPageLaunch;
    /**
     * DateFormat.format accepts a Number and treats it as milliseconds since the epoch, which is
     * how the parsed timedate extra gets formatted.
     */
    private static final SimpleDateFormat DATEFORMAT = new SimpleDateFormat("MMM dd, yyyy  hh:mm a");
    public boolean boolean_videogallery = false;
    public boolean boolean_auto = false;
    /**
     * Parsed from the required "video" extra; its getPath() is the file that is shared, copied,
     * deleted and posted as status.
     */
    private Uri myUri;
    public boolean notification_video = false;
    private boolean boolean_status_gallery;
    private RelativeLayout videoControlsView;
    private ImageView play_rendom,videoThumb;
    private File srcfile, disfile, file;
    private File path;

    /**
     * Builds the destination as dstDir plus the source's own name, so "/a/clip.mp4" into "/b"
     * becomes "/b/clip.mp4". A directory "/a/d" holding "x.mp4" maps to "/b/d", then recurses with
     * ("/a/d/x.mp4", "/b/d") to reach "/b/d/x.mp4".
     */
    public void copyFileOrDirectory(String srcDir, String dstDir) {
        try {
            File src = new File(srcDir);
            File dst = new File(dstDir, src.getName());

            System.out.println("my video dir " + src + " " + dst);

            if (src.isDirectory()) {
                String files[] = src.list();
                int filesLength = files.length;
                // An empty directory yields a zero-length list, so nothing is copied, but the
                // toast and event below still run.
                for (int i = 0; i < filesLength; i++) {
                    String src1 = (new File(src, files[i]).getPath());
                    String dst1 = dst.getPath();
                    copyFileOrDirectory(src1, dst1);
                    System.out.println("my video dir if " + src1 + " " + dst1);

                }
            } else {
                copyFile(src, dst);
                System.out.println("my video dir else " + src.getPath() + " " + dst.getPath());
            }
            // These run at every level of the recursion, so a directory shows one toast and posts
            // one event per entry plus one for itself. Any exception is only printed, so no toast
            // or event follows a failed copy.
            Toast.makeText(this, getResources().getString(R.string.saved_video), Toast.LENGTH_LONG).show();
            EventBus.getDefault().post(new SimpleEvent(90888));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Creates missing parent folders and the destination file, then copies the whole source in one
     * channel transfer. Exceptions propagate to the caller, and both channels are closed in
     * finally even when opening the second one fails.
     */
    public static void copyFile(File src, File dst) throws IOException {
        if (!dst.getParentFile().exists())
            dst.getParentFile().mkdirs();

        if (!dst.exists()) {
            dst.createNewFile();
        }

        FileChannel inChannel = null, outChannel = null;
        try {
            inChannel = new FileInputStream(src).getChannel();
            outChannel = new FileOutputStream(dst).getChannel();
            // Copies inChannel.size() bytes from position 0, overwriting the destination from its
            // start.
            outChannel.transferFrom(inChannel, 0, inChannel.size());
        } finally {
            if (inChannel != null) {
                inChannel.close();
            }

            if (outChannel != null) {
                outChannel.close();
            }
        }
    }

    /**
     * A variant of copyFile that reports problems only through printed output. A missing source is
     * logged, then opening it throws FileNotFoundException, which is caught below, so the caller
     * never sees a failure.
     */
    public void copyfile(File source, File destination) {

        if (!source.exists()) {
            System.out.println("Source File Not Found!");
        }
        if (!destination.exists()) {
            try {
                destination.createNewFile();
                System.out.println("Destination file doesn't exist. Creating one!");
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        FileChannel inputChannel = null;
        FileChannel outputChannel = null;
        try {
            inputChannel = new FileInputStream(source).getChannel();
            outputChannel = new FileOutputStream(destination).getChannel();
            if (outputChannel != null && inputChannel != null) {
                outputChannel.transferFrom(inputChannel, 0, inputChannel.size());
            }
        } catch (FileNotFoundException fnfe) {
            fnfe.printStackTrace();
        } catch (IOException ie) {
            ie.printStackTrace();
        } finally {
            if (inputChannel != null) {
                try {
                    inputChannel.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            if (outputChannel != null) {
                try {
                    outputChannel.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Asks the media scanner to index getpathstr as video/mp4. Once the scan completes, it
     * rebroadcasts the resulting URI with ACTION_MEDIA_SCANNER_SCAN_FILE.
     */
    private void func() {
        MediaScannerConnection.scanFile(VideoActivity.this, new String[]{getpathstr}, new String[]{"video/mp4"}, new MediaScannerConnection.OnScanCompletedListener() {
            @Override
            public void onScanCompleted(String path, Uri uri) {
                System.out.println("completed");
                Intent mediaScanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
                mediaScanIntent.setData(uri);
                sendBroadcast(mediaScanIntent);
            }
        });
    }

    private void getpath(Uri myUri) throws IOException {
        String folder_main = Environment.getExternalStorageDirectory().getAbsolutePath() + "/";

        File f = new File(folder_main + "WhatsApp story M24" + File.separator);
        if (!f.exists()) {
            f.mkdir();
        }
        File createfile = new File(folder_main + "WhatsApp story M24" + File.separator);
        createfile.createNewFile();
        FileOutputStream fopen = new FileOutputStream(createfile);

        String datanumbers = myUri.toString();
        fopen.write(datanumbers.getBytes());
        fopen.close();
    }

    public static void shareImage(Activity activity, Uri uri) {
        Intent share = new Intent(Intent.ACTION_SEND);
        share.setType("text/plain");
        share.putExtra(Intent.EXTRA_TEXT, "Download this cool app from https://play.google.com/store/apps/details?id=" + activity.getPackageName());
        share.setType("video/*");
        share.putExtra(Intent.EXTRA_STREAM, uri);
        activity.startActivity(Intent.createChooser(share, "Share"));
    }

    /**
     * The extra keys differ from the parameter names: isdeleteshow is stored as
     * "boolean_videogallery" and fromPage as "fromPageLaunch". The "boolean_auto" and
     * "isVideoNotificaton" extras that onCreate reads are not set here, so they default to false.
     */
    public static Intent getNewIntent(Context context, boolean isdeleteshow, String timedate, String video, String from_page, boolean isdeleteoption, boolean boolean_status_gallery, String fromPage) {
        Intent intent = new Intent(context, VideoActivity.class);
        intent.putExtra("boolean_videogallery", isdeleteshow)
                .putExtra("timedate", timedate)
                .putExtra("video", video)
                .putExtra("fromPageLaunch", fromPage)
                .putExtra("from_page", from_page)
                .putExtra("boolean_status_gallery", boolean_status_gallery)
                .putExtra("isdeleteoption", isdeleteoption);
        return intent;

    }


    /**
     * Resolves the save folder under AppUtils.getAppMainDir(), creating the main folder first if
     * it is absent. It stores the result in file and getpathstr and triggers a media scan of it.
     * Both branches compute the same path. copyFile later creates the folder itself when a file is
     * first saved into it.
     */
    private String savedpath() {
        File Location = new File(AppUtils.getAppMainDir());

        if (Location.exists()) {
            file = new File(Location, "WhatsApp story M24/");
            getpathstr = file.getAbsolutePath();
            file.getParentFile().mkdirs();
            func();

        } else {
            Location.mkdir();
            file = new File(Location, "WhatsApp story M24/");
            getpathstr = file.getAbsolutePath();
            System.out.println("my file saved path " + getpathstr);
            func();
        }
        return getpathstr;
    }


    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        // Uri.parse throws on a null string, so callers must always supply the "video" extra. Its
        // presence also guarantees that getExtras() below is non-null.
        myUri = Uri.parse(intent.getStringExtra("video"));
        boolean_videogallery = intent.getBooleanExtra("boolean_videogallery", false);
        boolean_auto = intent.getExtras().getBoolean("boolean_auto");
        from_page = intent.getStringExtra("from_page");
        isdeleteoption = intent.getBooleanExtra("isdeleteoption", false);
        fromPageLaunch = intent.getStringExtra("fromPageLaunch");
        boolean_status_gallery = intent.getBooleanExtra("boolean_status_gallery", false);
        // A null from_page would otherwise appear as the text "null" in the analytics event names
        // built by the listeners.
        if (from_page == null) {
            from_page = "from_page_null";
        }
        timedate = intent.getStringExtra("timedate");
        System.out.println("my date and time " + isdeleteoption);

        // The notification flag defaults to false when the extra is absent; any failure reading it
        // is ignored.
        try {
            notification_video = intent.getExtras().getBoolean("isVideoNotificaton");
        } catch (Exception e) {
        }

        System.out.println("VideoActivity.onCreate " + myUri + " " + timedate);

        // finish() only schedules closing the activity, so the rest of onCreate still runs and
        // builds the views for the "0" URI.
        if (String.valueOf(myUri).equalsIgnoreCase("0")) {
            System.out.println("VideoActivity.onCreate gabDNb" + myUri + " " + timedate);
            finish();
        }
        setContentView(R.layout.video_layout_new);

        Toolbar toolbar =  findViewById(R.id.toolbar_main_video);
        toolbar.setTitle("Video Stroy");
        toolbar.setTitleTextColor(Color.WHITE);

        setSupportActionBar(toolbar);

        date = (TextView) findViewById(R.id.date);
        play_rendom = findViewById(R.id.play_rendom);
        videoLayout = findViewById(R.id.videoview);
        video_banner_ads_lay = findViewById(R.id.video_banner_ads_lay);
        fullscreenVideoLayout = new FullscreenVideoLayout(this);
        seekBar = (SeekBar) findViewById(R.id.vcv_seekbar);

        bannerads = findViewById(R.id.video_banner_ads);
        imgfullscreen = (ImageButton) findViewById(R.id.vcv_img_fullscreen);
        imgplay = (ImageButton) findViewById(R.id.vcv_img_play);
        textTotal = (TextView) findViewById(R.id.vcv_txt_total);
        textElapsed = (TextView) findViewById(R.id.vcv_txt_elapsed);
        share_video = findViewById(R.id.share_video);
        set_videostory = findViewById(R.id.set_status_video);
        save_video = findViewById(R.id.saved_video);
        delete_video = findViewById(R.id.delete_video);

        // The banner is added only when the device is online and no purchase is recorded.
        // Otherwise the whole ad container is collapsed with GONE.
        if (Utils.isNetworkConnected(VideoActivity.this) && !Slave.hasPurchased(this)) {
            video_banner_ads_lay.setVisibility(View.VISIBLE);
            bannerads.addView(getBanner());
        } else {
            video_banner_ads_lay.setVisibility(View.GONE);
        }
        videoLayout.setActivity(this);
        // Computed up front so the save listener can check it for null and copy into it without
        // recomputing.
        copypath = savedpath();
        // The two buttons swap with INVISIBLE rather than GONE, so the hidden one keeps its place
        // in the layout and the row does not shift.
        if (isdeleteoption) {
            save_video.setVisibility(View.VISIBLE);
            delete_video.setVisibility(View.INVISIBLE);
        } else {
            save_video.setVisibility(View.INVISIBLE);
            delete_video.setVisibility(View.VISIBLE);
        }

        VideoRequestHandler videoRequestHandler = new VideoRequestHandler();

        // image loader with a request handler for video thumbnails
        Picasso.Builder builder = new Picasso.Builder(this);
        builder.addRequestHandler(videoRequestHandler);
        Picasso imageLoader = builder.build();

        videoThumb = findViewById(R.id.videoThumb);

        // Prefixing the URI with the handler's scheme lets the VideoRequestHandler registered on
        // this Picasso instance claim the request.
        imageLoader.load(VideoRequestHandler.SCHEME_VIDEO + ":" + myUri)
                .into(videoThumb);

        try {
            // On an IOException the failure is only logged, and the screen stays open with no
            // video loaded.
            videoLayout.setVideoURI(myUri);
        } catch (IOException e) {
            Log.d("VideoActivity", "Hello onCreate catch " + e.getMessage());
            e.printStackTrace();
        }


        share_video.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Event names embed from_page; for "gallery" this gives
                // "AN_FIREBASE_VIDEOVIEW_FROMgallery_SHARE", and for a missing value
                // "AN_FIREBASE_VIDEOVIEW_FROMfrom_page_null_SHARE".
                Utility.onClickButtonFirebaseAnalytics(FirebaseAnalytics.getInstance(VideoActivity.this), "AN_FIREBASE_VIDEOVIEW_FROM" + from_page + "_SHARE", share_video.getId(), "AN_FIREBASE_VIDEOVIEW_FROM" + from_page + "_SHARE");
                videoLayout.pause();
                // FileProvider.getUriForFile needs a provider declared with the authority
                // packageName + ".provider" whose paths cover this file; otherwise it throws
                // IllegalArgumentException.
                shareImage(VideoActivity.this, FileProvider.getUriForFile(VideoActivity.this, VideoActivity.this.getPackageName() + ".provider", new File(myUri.getPath())));
            }
        });
        set_videostory.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                videoLayout.pause();
                // The prompt's positive result comes back to onActivityResult under
                // ShowAdsDialogSetWAStatus.REQUEST_CODE_WA_STATUS.
                ShowAdsDialogSetWAStatus.start(VideoActivity.this);
            }
        });
        save_video.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Utility.onClickButtonFirebaseAnalytics(FirebaseAnalytics.getInstance(VideoActivity.this), "AN_FIREBASE_VIDEOVIEW_FROM" + from_page + "_SAVE", save_video.getId(), "AN_FIREBASE_VIDEOVIEW_FROM" + from_page + "_SAVE");
                // The save goes ahead only when both the source URI and the target folder exist.
                // The local broadcast goes out immediately, while the copy waits.
                if (myUri != null && copypath != null) {
                    sendMessage(true);
                    // A Handler created on the main thread posts the copy 500 ms later on that
                    // same thread, after the broadcast has been dispatched.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            copyFileOrDirectory(myUri.getPath(), copypath);
                        }
                    }, 500);
                }
            }
        });

        if (timedate != null) {
            // timedate must hold a numeric string; a non-numeric value throws
            // NumberFormatException here and aborts onCreate. It passes through float before
            // formatting as milliseconds.
            float datedone = Float.parseFloat(timedate);
            date.setText(DATEFORMAT.format(datedone));

        }


        /* What to do when the media player reaches the end of media */
        videoLayout.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                System.out.println("on completion done");
                // At the end of playback, a replay prompt of dialog type 3 is opened with the file
                // path and timedate.
                startActivity(DialogHandler.Companion.getNewIntent(VideoActivity.this, false, false, true,
                        myUri.getPath(), getResources().getString(R.string.replay_surity), 3, timedate));
            }
        });


        delete_video.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Utility.onClickButtonFirebaseAnalytics(FirebaseAnalytics.getInstance(VideoActivity.this), "AN_FIREBASE_VIDEOVIEW_FROM" + from_page + "_DELETE", delete_video.getId(), "AN_FIREBASE_VIDEOVIEW_FROM" + from_page + "_DELETE");
                System.out.println("my uri is here delete " + myUri);
                videoLayout.pause();

                boolean isvideo = true;
                // The flag passed to the prompt is false for any path containing ".mp4" and true
                // for every other path.
                if (myUri.getPath().contains(".mp4")) {
                    isvideo = false;
                }

                // Opens the delete prompt as dialog type 1 and forwards fromPageLaunch under the
                // "from_page" key. The actual removal happens only in deleteImage, reached through
                // request code 21.
                startActivity(DialogHandler.Companion.getNewIntent(VideoActivity.this, true, isvideo, true,
                        myUri.getPath(), getResources().getString(R.string.delete_prompt), 1, timedate).putExtra("from_page",fromPageLaunch));
                AHandler.getInstance().showFullAds(VideoActivity.this, false);
            }
        });

    }

    /**
     * Removes the entry from the MediaStore first and then deletes the file itself. It posts event
     * 123123 and then leaves this screen for one of three destinations chosen from the launch
     * extras.
     */
    private void deleteImage() {
        videoLayout.pause();
        path = new File(myUri.getPath());
        boolean result = Utility.deleteFileFromMediaStore(getContentResolver(), new File(myUri.getPath()));
        if (path != null) {
            System.out.println("delete here on fun " + result);
            path.delete();
            Toast.makeText(VideoActivity.this, getResources().getString(R.string.image_delete), Toast.LENGTH_SHORT).show();
            EventBus.getDefault().post(new SimpleEvent(123123));
            // With boolean_videogallery set, event 111111 is also posted and the main screen is
            // restarted with the clear-task and clear-top flags.
            if (boolean_videogallery) {
                Log.d("ShowAdsDialog", "Hello onCreate  dfgjkshfgkhdsjkg 002 aa");
                EventBus.getDefault().post(new SimpleEvent(111111));
                finish();
                Intent i = new Intent(VideoActivity.this, MainActivity_V2.class);
                i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(i);
                finish();
            } else {
                // The && short-circuits, so fromPageLaunch is dereferenced only when
                // boolean_status_gallery is true, and it must be non-null in that case. Only a
                // "gallery" launch (case-insensitive) returns to the main screen with the
                // "isfrom_gallery" extra; every other launch goes to WaStatusActivity.
                if (boolean_status_gallery && fromPageLaunch.equalsIgnoreCase("gallery")){
                    Intent i = new Intent(VideoActivity.this, MainActivity_V2.class);
                    i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    i.putExtra("isfrom_gallery","isfrom_gallery");
                    i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(i);
                }else {
                    Intent i = new Intent(VideoActivity.this, WaStatusActivity.class);
                    i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(i);
                }
                finish();
            }
        }
    }

    /**
     * 11 closes the player on success, 21 deletes the file on success, and 13 resumes playback on
     * success or closes the player otherwise. 51, the set-status prompt's Post, sends the video
     * to WhatsApp.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 11 && resultCode == RESULT_OK) {
            finish();
        } else if (requestCode == 21 && resultCode == RESULT_OK) {
            deleteImage();
        } else if (requestCode == 13) {
            if (resultCode == RESULT_OK) {
                videoLayout.start();
            } else {
                finish();
            }
        } else if (requestCode == ShowAdsDialogSetWAStatus.REQUEST_CODE_WA_STATUS && resultCode == RESULT_OK) {
            com.galrifen.universal.transparent.ShowAdsDialogSetWAStatus.doTask(this, "file://" + myUri.getPath());
        }

    }

    @Override
    public void onResume() {
        super.onResume();
        System.out.println("on resume video player");
        // Whenever the screen resumes with playback stopped, for example after a prompt paused it,
        // the thumbnail and play overlay are shown again. Tapping the overlay hides both and
        // starts the video.
        if (!videoLayout.isPlaying() && play_rendom != null) {
            play_rendom.setVisibility(View.VISIBLE);
            videoThumb.setVisibility(View.VISIBLE);

            play_rendom.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    videoThumb.setVisibility(View.GONE);
                    play_rendom.setVisibility(View.GONE);
                    videoLayout.start();
                }
            });

        } else {
            videoThumb.setVisibility(View.GONE);
            play_rendom.setVisibility(View.GONE);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Registering a sticky subscriber delivers the latest sticky SimpleEvent at once, so an
        // event posted while this screen was stopped still updates the overlay.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
        // Only the sticky MessageEvent is cleared here; sticky SimpleEvents are kept and will be
        // redelivered on the next onStart.
        MessageEvent stickyEvent = EventBus.getDefault().getStickyEvent(MessageEvent.class);
        if (stickyEvent != null) {
            // "remove" the sticky event to prevent it from being delivered
            EventBus.getDefault().removeStickyEvent(stickyEvent);
        }
    }

    /**
     * MAIN_ORDERED queues delivery on the main thread, so the view changes below never run on the
     * poster's thread. Event 7070 hides the play overlay and thumbnail; 8080 shows them.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN_ORDERED)
    public void onEvent(SimpleEvent event) {
        System.out.println("gasDJas eceedvwdbsv hfGKAHJFS video activity " + event.getId());
        if (event.getId() == 7070) {
            play_rendom.setVisibility(View.GONE);
            videoThumb.setVisibility(View.GONE);
        }

        if (event.getId() == 8080) {
            play_rendom.setVisibility(View.VISIBLE);
            videoThumb.setVisibility(View.VISIBLE);

        }   if (event.getId() == 90888) {
            event.setId(90888);

        }
    }

    /**
     * Receivers registered with LocalBroadcastManager for "custom-event-name" in this process get
     * the flag under the "message" extra; it is sent only as true, just before a save.
     */
    private void sendMessage(Boolean bb) {
        Intent intent = new Intent("custom-event-name");
        // add data
        intent.putExtra("message", bb);
        LocalBroadcastManager.getInstance(VideoActivity.this).sendBroadcast(intent);
        System.out.println("12345 send the message ");
    }

    /**
     * Copies src into dirDst under its own name with transferTo; the source file is left in place.
     */
    private void moveFile(File src, File dirDst) throws IOException {
        File dirDest = new File(dirDst, src.getName());
        FileChannel source = null;
        FileChannel destination = null;
        try {
            destination = new FileOutputStream(dirDest).getChannel();
            source = new FileInputStream(src).getChannel();
            source.transferTo(0, source.size(), destination);
            source.close();
        } finally {
            if (source != null)
                source.close();
            if (destination != null)
                destination.close();
        }
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        // Replacing the intent before recreate() makes the rebuilt onCreate read the new video and
        // extras instead of the ones the screen was first launched with.
        recreate();
    }

}
