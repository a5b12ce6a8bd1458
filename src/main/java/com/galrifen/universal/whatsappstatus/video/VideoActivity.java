/*
 * Plays one video whose URI comes in the launching intent, and offers share, save, set-as-status
 * and delete actions for it. onCreate reads the extras and chooses which action buttons show from
 * the gallery flag and the static previewDelete flag. It also works out two target folders under
 * the app main directory: a saved folder and a hidden temp folder. Sharing copies the video into
 * the temp folder and shares the first recorded copy through a FileProvider; a RESULT_OK result
 * for request code 31 copies it into the saved folder after a short delay. The copy helpers share
 * the shareboolean flag and ShareVideoArraylist with the click handlers, onResume clears the flag,
 * onDestroy deletes the temp folder, and EventBus registration from onStart to onStop lets
 * SimpleEvent ids toggle the play overlay.
 */
package com.galrifen.universal.whatsappstatus.video;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Color;
import android.media.MediaPlayer;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Bundle;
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

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.core.content.FileProvider;

import com.ralrovo.socialvideo.R;
import com.github.rtoshiro.view.video.FullscreenVideoLayout;
import com.galrifen.universal.gallery.AppUtils;
import com.galrifen.universal.helper.SimpleEvent;
import com.galrifen.universal.instagram.MessageEvent;
import com.galrifen.universal.transparent.ShowAdsDialogDownloadVideoStatus;
import com.galrifen.universal.transparent.ShowAdsDialogSetWAStatus;
import com.galrifen.universal.whatsappstatus.activity.BaseActivity;
import com.ralrovo.whatsappstatus.activity.FileViewActivity;
import com.galrifen.universal.whatsappstatus.helper.MediaPreferences;
import com.ralrovo.whatsappstatus.helper.Utility;

import engine.app.server.v2.Slave;
import engine.app.serviceprovider.Utils;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.channels.FileChannel;
import java.text.SimpleDateFormat;
import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import prompt_new.DialogHandler;

public class VideoActivity extends BaseActivity {

    /**
     * onCreate formats the "timedate" extra with this pattern after parsing it as a float, so the
     * label reads like "Jan 05, 2024  03:07 PM".
     */
    private static final SimpleDateFormat DATEFORMAT = new SimpleDateFormat("MMM dd, yyyy  hh:mm a");
    /**
     * Static, so its value is shared by every instance of this activity; when it is false,
     * onCreate hides delete whatever the gallery flag says.
     */
    public static boolean previewDelete;
    public FullscreenVideoLayout videoLayout;
    /**
     * Read from the intent extras; true hides save and shows delete, false shows save and share.
     */
    public boolean boolean_videogallery = false;
    private MediaPreferences mediaPreferences;
    private LinearLayout save_video;
    private ImageView play_rendom;
    private FullscreenVideoLayout fullscreenVideoLayout;
    private RelativeLayout videoControlsView;
    private ImageButton imgfullscreen;
    private ImageButton imgplay;
    private TextView textTotal;
    private TextView textElapsed;
    private SeekBar seekBar;
    private Uri myUri;
    private LinearLayout set_videostory;
    private LinearLayout share_video;
    private LinearLayout delete_video;
    /**
     * savedpath and savedpathTemp both overwrite file and getpathstr, so these hold whichever of
     * the two ran last.
     */
    private File file;
    private String getpathstr;
    private LinearLayout video_banner_ads_lay;
    private LinearLayout bannerads;
    private TextView date;
    private File path;
    private File srcfile;
    private File disfile;
    private String timedate;

    private String copypath;
    private String copypathtemp;
    /**
     * Receives destination paths from copyFile while shareboolean is set; the share handler sends
     * the entry at index 0.
     */
    private ArrayList<String> ShareVideoArraylist;
    /**
     * Set on a share tap and cleared in onResume; while it is true, copyFile records paths and
     * skips the saved toast and preference flags.
     */
    private boolean shareboolean = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        myUri = Uri.parse(intent.getStringExtra("video"));
        boolean_videogallery = intent.getExtras().getBoolean("boolean_videogallery");
        System.out.println("my boolean_videogallery " + boolean_videogallery);
        ShareVideoArraylist = new ArrayList<>();
        timedate = intent.getStringExtra("timedate");
        System.out.println("VideoActivity.onCreate "+myUri +" "+timedate);
        // A "0" string marks no video; finish() only schedules the close, so the rest of onCreate
        // still runs.
        if (String.valueOf(myUri).equalsIgnoreCase("0")) {
            finish();
        }
        setContentView(R.layout.videofragment_new);
        play_rendom = findViewById(R.id.play_rendom);
        Toolbar toolbar = findViewById(R.id.toolbar_main_video);
        toolbar.setTitle("Video Stroy");
        toolbar.setTitleTextColor(Color.WHITE);
        setSupportActionBar(toolbar);

        date = findViewById(R.id.date);

        videoLayout = findViewById(R.id.videoview);
        video_banner_ads_lay = findViewById(R.id.video_banner_ads_lay);

        fullscreenVideoLayout = new FullscreenVideoLayout(VideoActivity.this);
        seekBar = findViewById(R.id.vcv_seekbar);
        bannerads = findViewById(R.id.video_banner_ads);
        imgfullscreen = findViewById(R.id.vcv_img_fullscreen);
        imgplay = findViewById(R.id.vcv_img_play);
        textTotal = findViewById(R.id.vcv_txt_total);
        textElapsed = findViewById(R.id.vcv_txt_elapsed);

        share_video = findViewById(R.id.share_video);
        set_videostory = findViewById(R.id.set_status_video);
        save_video = findViewById(R.id.saved_video);
        delete_video = findViewById(R.id.delete_video);
        mediaPreferences = new MediaPreferences(this);

        // The banner is added only when a network is connected and nothing has been purchased;
        // otherwise its container is removed from layout.
        if (Utils.isNetworkConnected(this) && !Slave.hasPurchased(this)) {
            video_banner_ads_lay.setVisibility(View.VISIBLE);
            bannerads.addView(getBanner());
        } else {
            video_banner_ads_lay.setVisibility(View.GONE);
        }

        videoLayout.setActivity(this);
        // savedpath runs before savedpathTemp, and both write getpathstr, so afterwards getpathstr
        // holds the temp path while copypath keeps the saved one.
        copypath = savedpath();
        copypathtemp = savedpathTemp();

        if (boolean_videogallery) {

            save_video.setVisibility(View.GONE);
            delete_video.setVisibility(View.VISIBLE);
            set_videostory.setVisibility(View.VISIBLE);
        } else {
            save_video.setVisibility(View.VISIBLE);
            share_video.setVisibility(View.VISIBLE);
            delete_video.setVisibility(View.GONE);
            set_videostory.setVisibility(View.VISIBLE);
        }
        // Applied after the branch above, so a false previewDelete wins even for gallery videos.
        if (!previewDelete) {
            delete_video.setVisibility(View.GONE);
        }
        try {
            videoLayout.setVideoURI(myUri);
        } catch (IOException e) {
            e.printStackTrace();
        }


        share_video.setOnClickListener(view -> {
            shareboolean = true;
            videoLayout.pause();
            // Override is true, so an existing temp copy is replaced without the already-saved
            // toast; the target is copypathtemp plus the source file name, e.g. /x/a.mp4 becomes
            // <temp>/a.mp4.
            if (myUri != null && copypathtemp != null) {
                copyFileOrDirectory(myUri.getPath(), copypathtemp, true);

                if (ShareVideoArraylist != null) {
                    Log.d("VideoActivity", "Hello onClick  " + ShareVideoArraylist.size());
                    // The content URI is built with the authority of the package name plus
                    // ".provider", so that provider must cover the temp folder.
                    FileViewActivity.shareImage(VideoActivity.this, FileProvider.getUriForFile(VideoActivity.this, VideoActivity.this.getPackageName() + ".provider", new File(ShareVideoArraylist.get(0))));
                }
            }
        });


        save_video.setOnClickListener(v -> {
            ShowAdsDialogDownloadVideoStatus.start(VideoActivity.this);
        });

        if (timedate != null) {
            // DateFormat.format treats the Number it receives as milliseconds since the epoch.
            float time = Float.parseFloat(timedate);
            date.setText(DATEFORMAT.format(time));
        }

        set_videostory.setOnClickListener(v -> {
            videoLayout.pause();
            ShowAdsDialogSetWAStatus.start(VideoActivity.this, myUri.toString());
        });


        // On playback end, starts the DialogHandler activity with the replay message; request code
        // 13 in onActivityResult either restarts playback or finishes.
        videoLayout.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                System.out.println("on completion done");
                String msg = getResources().getString(R.string.replay_surity);
                int line = 3;
                startActivity(
                        DialogHandler.Companion.getNewIntent(
                                VideoActivity.this, false, false, true,
                                myUri.getPath(), msg, line, ""));

                Slave.ETC_1.equals("1");
            }
        });
        // onDeleteClick pauses playback before deleteImage shows its dialog.
        delete_video.setOnClickListener(this::onDeleteClick);
    }

    /**
     * Shows a confirmation dialog; yes removes the MediaStore entry and then the file itself,
     * toasts and finishes, while no resumes the playback paused by onDeleteClick.
     */
    private void deleteImage() {
        final AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this, R.style.AlertDialogCustom);
        alertDialogBuilder.setTitle(getResources().getString(R.string.delete_video));
        alertDialogBuilder.setMessage(getResources().getString(R.string.video_delete_msg));
        alertDialogBuilder.setPositiveButton(getResources().getString(app.pnd.adshandler.R.string.yes), (dialog, which) -> {
            path = new File(myUri.getPath());
            boolean b = Utility.deleteFileFromMediaStore(getContentResolver(), new File(myUri.getPath()));

            if (path != null) {
                System.out.println("delete here on fun " + b);
                path.delete();
                Toast.makeText(VideoActivity.this, getResources().getString(R.string.image_delete), Toast.LENGTH_SHORT).show();
                finish();
            }
        });
        alertDialogBuilder.setNegativeButton(getResources().getString(app.pnd.adshandler.R.string.no), (dialog, which) -> {
            dialog.cancel();
            videoLayout.start();
        });
        AlertDialog alertDialog = alertDialogBuilder.create();
        alertDialog.show();
    }


    /**
     * Deletes depth-first, because File.delete fails on a directory that still has children;
     * result ANDs every delete, so one failure yields false, and a null or missing file also
     * yields false.
     */
    private boolean deletePermenant(File f) {
        System.out.println("");
        if (f != null) {
            if (f.exists()) {
                boolean result = true;
                if (f.isDirectory()) {
                    File[] childs = f.listFiles();
                    for (File child : childs) {
                        result &= deletePermenant(child);
                    }

                    result &= f.delete(); // Delete empty directory.
                } else if (f.isFile()) {
                    result &= f.delete();

                }
                return result;
            }
        } else {
            return false;
        }
        return false;
    }

    /**
     * Asks the media scanner to index the path in getpathstr as video/mp4, then broadcasts
     * ACTION_MEDIA_SCANNER_SCAN_FILE with the URI it returns.
     */
    private void func() {
        MediaScannerConnection.scanFile(this, new String[]{getpathstr}, new String[]{"video/mp4"}, new MediaScannerConnection.OnScanCompletedListener() {
            @Override
            public void onScanCompleted(String path, Uri uri) {
                System.out.println("completed");
                Intent mediaScanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
                mediaScanIntent.setData(uri);
                sendBroadcast(mediaScanIntent);
            }
        });
    }

    /**
     * Same scan as func; savedpathTemp calls it while getpathstr holds the temp path.
     */
    private void functemp() {
        MediaScannerConnection.scanFile(this, new String[]{getpathstr}, new String[]{"video/mp4"}, new MediaScannerConnection.OnScanCompletedListener() {
            @Override
            public void onScanCompleted(String path, Uri uri) {
                System.out.println("completed");
                Intent mediaScanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
                mediaScanIntent.setData(uri);
                sendBroadcast(mediaScanIntent);
            }
        });
    }


    /**
     * Override is false, so when the target already exists copyFile shows the already-saved toast
     * and still copies the content over it.
     */
    private void copyVideoToSaved() {
        copyFileOrDirectory(myUri.getPath(), copypath, false);
    }

    private void onDeleteClick(View view) {
        System.out.println("my uri is here delete " + myUri);
        videoLayout.pause();
        deleteImage();
        // The downloaded flag is cleared at the tap, before the user confirms or cancels the
        // dialog.
        mediaPreferences.setdownloadedboolean(false);
    }

    /**
     * Builds <main dir>/WhatsApp story M24; only the parent directory is made here, and copyFile
     * creates the folder itself on the first copy.
     */
    private String savedpath() {
        File sdcard = new File(AppUtils.getAppMainDir());

        if (sdcard.exists()) {
            file = new File(sdcard, "WhatsApp story M24/");
            getpathstr = file.getAbsolutePath();
            file.getParentFile().mkdirs();
            func();
        } else {
            // mkdir creates only the last level, so this needs the main directory's parent to
            // exist already.
            sdcard.mkdir();
            file = new File(sdcard, "WhatsApp story M24/");
            getpathstr = file.getAbsolutePath();
            System.out.println("my file saved path " + getpathstr);
            func();
        }
        return getpathstr;
    }

    /**
     * Same as savedpath but for the dot-prefixed temp folder that share copies go into and
     * onDestroy deletes.
     */
    private String savedpathTemp() {

        File sdcard = new File(AppUtils.getAppMainDir());

        if (sdcard.exists()) {
            file = new File(sdcard, ".WhatsApp story temp M24/");
            getpathstr = file.getAbsolutePath();
            file.getParentFile().mkdirs();
            functemp();
        } else {
            sdcard.mkdir();
            file = new File(sdcard, ".WhatsApp story temp M24/");
            getpathstr = file.getAbsolutePath();
            System.out.println("my file saved path " + getpathstr);
            functemp();

        }
        return getpathstr;
    }


    /**
     * Sends a local broadcast named "custom-event-name" with a Boolean "message" extra; only
     * receivers registered in this app process get it.
     */
    private void sendMessage(Boolean status) {
        Intent intent = new Intent("custom-event-name");
        intent.putExtra("message", status);
        LocalBroadcastManager.getInstance(this).sendBroadcast(intent);
        System.out.println("12345 send the message ");
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // 13: OK restarts playback, any other result closes the activity.
        if (requestCode == 13) {
            if (resultCode == Activity.RESULT_OK) {
                videoLayout.start();
            } else {
                finish();
            }
        } else if (requestCode == 31) {
            if (resultCode == Activity.RESULT_OK) {

                if (myUri != null && copypath != null) {
                    sendMessage(true);
                    Log.d("VideoActivity", "Hello onActivityResult just watchhhh " + myUri.getPath() + " " + copypath);

                    new Handler().postDelayed(() -> {
                        copyVideoToSaved();
                    }, 500);
                }
            }
        }


    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);

    }


    /**
     * Creates missing parent folders, creates the target if absent, and then replaces its whole
     * content through FileChannel.transferFrom starting at position 0; FileOutputStream truncates
     * an existing target first.
     */
    public void copyFile(File sourceFile, File destFile, boolean overrideBoolean) throws IOException {
        FileChannel source = null;
        FileChannel destination = null;
        if (!destFile.getParentFile().exists()) {
            destFile.getParentFile().mkdirs();
        }
        System.out.println("MY LOG CHECK 01");

        // Recorded here and again below when the file is new, so the list can hold the same path
        // twice; index 0 is still the first copy of this share.
        if (shareboolean) {
            ShareVideoArraylist.add(destFile.getPath());
        }
        if (!destFile.exists() ) {
            destFile.createNewFile();
            System.out.println("MY LOG CHECK 02 " + "ggfahsdgfahj " + destFile.getPath());

            // A new file made outside sharing counts as a save: the preference flags are set and
            // the saved toast shows.
            if (shareboolean) {
                ShareVideoArraylist.add(destFile.getPath());
            } else {
                mediaPreferences.setdownloadedboolean(true);
                mediaPreferences.setDummyDownload(true);

                Toast.makeText(this, getResources().getString(R.string.saved_video), Toast.LENGTH_LONG).show();
            }
        }else{
            System.out.println("MY LOG CHECK override");
            // Only the save path passes false, so sharing never shows the already-saved toast.
            if(  !overrideBoolean)
            {
                Toast.makeText(this, "This video is already saved ",  Toast.LENGTH_LONG).show();

            }

        }
        try {
            System.out.println("MY LOG CHECK 03");
            source = new FileInputStream(sourceFile).getChannel();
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

    /**
     * The destination is dstDir plus the source name, and directories recurse with that as the new
     * parent, so src /a/d holding x.mp4 with dstDir /b copies to /b/d/x.mp4; every exception is
     * caught and printed, so callers cannot see a failed copy.
     */
    public void copyFileOrDirectory(String srcDir, String dstDir, boolean overrideBoolean) {

        try {
            File src = new File(srcDir);
            File dst = new File(dstDir, src.getName());

            if (src.isDirectory()) {

                String files[] = src.list();
                int filesLength = files.length;
                for (int i = 0; i < filesLength; i++) {
                    String src1 = (new File(src, files[i]).getPath());
                    String dst1 = dst.getPath();
                    copyFileOrDirectory(src1, dst1, overrideBoolean);
                    System.out.println("my video dir if " + src1 + " " + dst1);

                }

            } else {
                copyFile(src, dst, overrideBoolean);
                System.out.println("my video dir else " + src.getPath() + " " + dst.getPath());
            }
        } catch (Exception e) {
            System.out.println("qsdafqhakj " + e);
            e.printStackTrace();
        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Deleting the whole temp folder removes every share copy made from this screen before the
        // list is cleared.
        if (copypathtemp != null) {
            deletePermenant(new File(copypathtemp));
            Log.d("VideoActivity", "Hello onDestroy copy path " + ShareVideoArraylist.size());
        }
        ShareVideoArraylist.clear();

        Log.d("VideoActivity", "Hello onDestroy  " + ShareVideoArraylist.size());

    }


    /**
     * Sticky subscription, so the last posted SimpleEvent arrives again on each register in
     * onStart; 7070 hides the play overlay, 8080 shows it, and resetting the id to 0 makes later
     * redeliveries do nothing.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN_ORDERED)
    public void onEvent(SimpleEvent event) {
        System.out.println("gasDJas eceedvwdbsv hfGKAHJFS " + event.getId());

        if (event.getId() == 7070) {
            play_rendom.setVisibility(View.GONE);
        }

        if (event.getId() == 8080) {
            play_rendom.setVisibility(View.VISIBLE);

        }
        event.setId(0);
    }

    @Override
    public void onPause() {
        super.onPause();
        System.out.println("on pause");
    }

    @Override
    public void onRestart() {
        super.onRestart();
        System.out.println("on restart");
    }

    @Override
    public void onResume() {
        super.onResume();
        // Cleared so that copies made after returning from the share sheet are not recorded as
        // share copies.
        shareboolean = false;

        System.out.println("on resume");
        // When nothing is playing, the overlay shows and a tap hides it and starts playback.
        if (!videoLayout.isPlaying() && play_rendom != null) {
            play_rendom.setVisibility(View.VISIBLE);
            play_rendom.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    play_rendom.setVisibility(View.GONE);
                    videoLayout.start();
                }
            });
        } else {
            play_rendom.setVisibility(View.GONE);
        }
        System.out.println("on resume my uri is here delete " + videoLayout.isPlaying());

    }

    @Override
    public void onStart() {
        super.onStart();
        // Paired with the unregister in onStop, so events are handled only while the activity is
        // visible.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);

        // Check for sticky events
        MessageEvent messageEvent = EventBus.getDefault().getStickyEvent(MessageEvent.class);
        if (messageEvent != null) {
            // Removes the sticky MessageEvent so it is not delivered again to the next registered
            // subscriber.
            EventBus.getDefault().removeStickyEvent(messageEvent);
        }
    }
}
