/*
 * Plays one video, given by the required "video" extra, in a VideoView with its own play button,
 * seek bar and elapsed and total time labels, and lets the user share it, post it to a messaging
 * app through a bottom sheet, save it, or delete it when boolean_videogallery is set. Sharing and
 * posting first copy the file into a temporary folder through copyFileOrDirectory and copyFile;
 * while shareboolean is true, copyFile records each destination path in ShareVideoArraylist, and
 * entry 0 becomes the FileProvider URI. Saving streams the URI through the content resolver on
 * Android 11 and later, and copies by file path on older releases. The two path helpers, saveVideo
 * and copyFile share the file and getpathstr fields. The main-looper handler runs the delayed
 * control reveal and a once-a-second progress tick until onDestroy clears it; onDestroy also
 * deletes the temporary folder.
 */
package com.ralrovo.whatsappstatus.video;

import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Configuration;
import android.media.MediaPlayer;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.MediaController;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.VideoView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import app.pnd.adshandler.R;

import com.developer.whatsdelete.activity.DownloadComplete;
import com.developer.whatsdelete.utils.AppMediaPreferences;
import com.developer.whatsdelete.utils.Constants;
import com.github.rtoshiro.view.video.FullscreenVideoLayout;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.ralrovo.whatsappstatus.activity.FileViewActivity;
import com.developer.whatsdelete.tutorial.TutorialActivity;
import com.ralrovo.whatsappstatus.apputils.AppUtils;
import com.ralrovo.whatsappstatus.helper.MediaPreferences;
import com.ralrovo.whatsappstatus.helper.Utility;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.channels.FileChannel;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import org.apache.commons.io.FileUtils;

/**
 * Listeners created in onCreate share state through these fields, so most of them must be set up
 * before the first click.
 */
public class VideoActivity extends AppCompatActivity {
    VideoView video_view;
    /**
     * Holds the playback position at the moment the prepared listener pauses the video.
     */
    int current_pos = 0;
    String current = null;
    private Uri myUri;
    private BottomSheetBehavior setStatusBottomSheet;
    private BottomSheetBehavior downloadBottomSheet;
    private ImageView set_videostory, share_video, iv_background, iv_close;
    private RelativeLayout setStatusContainer, downloadBottomSheetContainer;
    private LinearLayout rl_set_status, rl_download;
    private RelativeLayout rl_share;
    private String getpathstr;
    private File file;
    private TextView date;
    private File path;
    private LinearLayout bannerads;
    private LinearLayout delete_video;
    FullscreenVideoLayout videoLayout;

    private FullscreenVideoLayout fullscreenVideoLayout;

    private ImageButton imgfullscreen, imgplay;

    private TextView textElapsed, textTotal;

    private SeekBar seekBar, vcv_seekbar_new;

    private String copypath, copypathtemp;

    private ImageView iv_delete;

    /**
     * Formats the timedate extra as a short month name, a two-digit day and the year, then two
     * spaces, then 12-hour time with an AM/PM marker.
     */
    private static final SimpleDateFormat DATEFORMAT = new SimpleDateFormat("MMM dd, yyyy  hh:mm a");
    private String timedate;
    private RelativeLayout rl_play_container, videoControlsView;

    MediaController mediaController;
    /**
     * Taken from the intent. When true, the download button becomes a delete button and both
     * delete paths lower the gallery count.
     */
    boolean boolean_videogallery = false;
    private MediaPreferences mediaPreferences;

    private int total = 0;
    private int runTotal = 0;


    private File disfile;
    private boolean isPlay = false;
    /**
     * Share and post set this before copying, so copyFile records the destination for sharing
     * instead of counting a download. onResume resets it.
     */
    private boolean shareboolean = false;
    /**
     * mHandler re-posts the control reveal after a tap. handler runs the first reveal and the
     * progress tick, and onDestroy clears its queue.
     */
    private Handler mHandler;
    private Handler handler;

    /**
     * Read by the video tap listener to choose between showing the controls and hiding them.
     */
    private boolean isVisibleView = false;

    private Runnable runnable;
    private File srcfile;




    /**
     * Destination paths added by copyFile while shareboolean is set. Share and post read only
     * element 0.
     */
    private ArrayList<String> ShareVideoArraylist;
    private AppMediaPreferences appMediaPreferences;
    /**
     * Playback position and length in milliseconds, as reported by the VideoView.
     */
    private int currentDuration=0, totalDuration=0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Asks for dark status-bar icons, then sets the bar itself to black.
        this.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);

        getWindow().setStatusBarColor(getResources().getColor(R.color.black));

        Intent intent = getIntent();

        // The "video" extra is required. Callers put it as a String or as a Uri; both read the same.
        myUri = Uri.parse(intent.getExtras().get("video").toString());
        // A missing flag reads as false, which opens the video in save mode.
        boolean_videogallery = intent.getExtras().getBoolean("boolean_videogallery");
        System.out.println("my boolean_videogallery "+boolean_videogallery);


        ShareVideoArraylist = new ArrayList<>();
        appMediaPreferences = new AppMediaPreferences(this);
        timedate = intent.getStringExtra("timedate");
        System.out.println("VideoActivity.onCreate " + myUri + " " + timedate);
        // finish() does not end onCreate, so the setup below still runs before the activity
        // closes.
        if (String.valueOf(myUri).equalsIgnoreCase("0")) {
            finish();
        }


        setContentView(com.ralrovo.socialvideo.R.layout.video_preview_layout);
        Toolbar toolbar = (Toolbar) findViewById(com.ralrovo.socialvideo.R.id.toolbar_main_video);
        toolbar.setTitle("");
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        vcv_seekbar_new = (SeekBar) findViewById(com.ralrovo.socialvideo.R.id.mediaSeekBar);
        date = (TextView) findViewById(com.ralrovo.socialvideo.R.id.date);
        videoLayout = (FullscreenVideoLayout) findViewById(com.ralrovo.socialvideo.R.id.videoview);
        video_view = (VideoView) findViewById(com.ralrovo.socialvideo.R.id.video_view);
        fullscreenVideoLayout = new FullscreenVideoLayout(this);
        seekBar = (SeekBar) findViewById(com.ralrovo.socialvideo.R.id.vcv_seekbar);
        bannerads = (LinearLayout) findViewById(com.ralrovo.socialvideo.R.id.video_banner_ads);
        imgfullscreen = (ImageButton) findViewById(com.ralrovo.socialvideo.R.id.vcv_img_fullscreen);
        imgplay = (ImageButton) findViewById(com.ralrovo.socialvideo.R.id.img_play);
        textTotal = (TextView) findViewById(com.ralrovo.socialvideo.R.id.txt_total);
        textElapsed = (TextView) findViewById(com.ralrovo.socialvideo.R.id.txt_elapsed);
        share_video = (ImageView) findViewById(com.ralrovo.socialvideo.R.id.tv_share);

        set_videostory = (ImageView) findViewById(com.ralrovo.socialvideo.R.id.iv_set_status_video);
        rl_set_status = (LinearLayout) findViewById(com.ralrovo.socialvideo.R.id.rl_set_status);
        rl_download = (LinearLayout) findViewById(com.ralrovo.socialvideo.R.id.rl_download);
        rl_share = (RelativeLayout) findViewById(com.ralrovo.socialvideo.R.id.rl_share);
        save_video = (ImageView) findViewById(com.ralrovo.socialvideo.R.id.tv_download);
        iv_delete = (ImageView) findViewById(com.ralrovo.socialvideo.R.id.iv_delete);
        delete_video = (LinearLayout) findViewById(com.ralrovo.socialvideo.R.id.delete_video);
        mediaPreferences = new MediaPreferences(this);

        setStatusContainer = (RelativeLayout) findViewById(com.ralrovo.socialvideo.R.id.bottom_sheet_status);

        iv_background = (ImageView) findViewById(com.ralrovo.socialvideo.R.id.iv_background);

        iv_close = (ImageView) findViewById(com.ralrovo.socialvideo.R.id.iv_close);

        // BottomSheetBehavior.from requires the container to be a child of a CoordinatorLayout
        // that has a bottom-sheet behavior.
        setStatusBottomSheet = BottomSheetBehavior.from(setStatusContainer);


        mediaController = new MediaController(this);
        mediaController.setAnchorView(video_view);
        //specify the location of media file
        video_view.setVideoURI(myUri);
        //Starting VideView By Default
        video_view.requestFocus();
        // Playback starts at once. The prepared listener below pauses it again once the player is
        // ready.
        video_view.start();


        iv_close.setOnClickListener(view -> hideBottomSheet());

        // An empty listener still makes the dimmed background clickable, so taps on it do not
        // reach the views underneath.
        iv_background.setOnClickListener(view -> {

        });

        //handle the action for the media player callbacks
        video_view.setOnCompletionListener(mediaPlayer -> PlayPause());
        // VideoView keeps a single prepared listener, so the one set further down replaces this
        // one. setVideoProgress runs from the direct call near the end of onCreate instead.
        video_view.setOnPreparedListener(mediaPlayer -> setVideoProgress());


        // Both paths are computed up front because the click handlers check them for null.
        // savedpathTemp runs second, so the file and getpathstr fields end up holding the
        // temporary-folder values.
        copypath = savedpath();
        copypathtemp = savedpathTemp();
        // Post button: copies the video and sends it to the messaging app, then closes the sheet.
        findViewById(com.ralrovo.socialvideo.R.id.tv_post).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                setVideoStatus();
                hideBottomSheet();
            }
        });

        findViewById(com.ralrovo.socialvideo.R.id.tv_cancel_wa_post).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                hideBottomSheet();
            }
        });


        // In gallery mode the download slot turns into a delete action: its icon is swapped and
        // its label is replaced.
        if (boolean_videogallery) {

            save_video.setVisibility(View.GONE);
            iv_delete.setVisibility(View.VISIBLE);
            ((TextView) findViewById(com.ralrovo.socialvideo.R.id.tv_download_word)).setText(com.ralrovo.socialvideo.R.string.delete_image);
        } else {

            save_video.setVisibility(View.VISIBLE);
            iv_delete.setVisibility(View.GONE);
        }


        //update the controls and the total time once the video is ready
        video_view.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                // Playback was started in onCreate, so it is normally running here. It gets paused
                // and the button is marked selected, which this class treats as paused; a tap then
                // calls onClickPlay(false) and playback resumes.
                imgplay.setImageDrawable(getResources().getDrawable(com.ralrovo.socialvideo.R.drawable.ic_pause));

                if (video_view.isPlaying()) {
                    video_view.pause();
                    imgplay.setSelected(true);
                    current_pos = video_view.getCurrentPosition();
                }

                // The maximum is the duration plus 3 ms. setVideoProgress sets it to the plain
                // duration.
                vcv_seekbar_new.setMax(video_view.getDuration() + 3);
                // Builds minutes and leftover seconds. For example, 125000 ms gives 2 minutes and
                // 125 - 120 = 5 seconds, shown as "02:05".
                String tot = String.format(Locale.getDefault(), "%02d:%02d",
                        TimeUnit.MILLISECONDS.toMinutes((long) video_view.getDuration()),
                        TimeUnit.MILLISECONDS.toSeconds((long) video_view.getDuration()) -
                                TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes((long) video_view.getDuration()))
                );

                System.out.println(".onCreate" + tot);
                textTotal.setText(tot);
            }
        });

        //initialize the playpause button onclick
        imgplay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                System.out.println("CallPlayerActivity.onClickPlay testPlay000hjkhjkhjk:" + video_view + " " + v.isSelected());
                // Passes the opposite of the selected state. Selected means paused, so a tap on a
                // selected button resumes playback.
                onClickPlay(!v.isSelected());
            }
        });


        //initialize the seekbar for changing positon of the media
        vcv_seekbar_new.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                System.out.println("hellooSeekbar.onProgressChanged seek: " + 1 + "" + current_pos);
                vcv_seekbar_new.setProgress(progress);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                System.out.println("hellooSeekbar.onProgressChanged seek: " + 1);
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });

        video_view.setVideoURI(myUri);


        // Share: pauses playback, copies the file into the temporary folder with the already-saved
        // toast turned off, and shares element 0 through the FileProvider authority
        // "<package>.provider".
        rl_share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                shareboolean = true;
                video_view.pause();
                if (myUri != null && copypathtemp != null) {

                    copyFileOrDirectory(myUri.getPath(), copypathtemp, true);

                    if (ShareVideoArraylist != null) {
                        Uri uri = FileProvider.getUriForFile(VideoActivity.this,
                                getPackageName() + ".provider", new File(ShareVideoArraylist.get(0)));

                        Log.d("VideoActivity", "Hello onClick  " + ShareVideoArraylist.size());

                        FileViewActivity.shareImage(VideoActivity.this, uri);
                    }
                }
            }
        });


        // In gallery mode this deletes the video. Otherwise it saves a copy, first sending a local
        // broadcast and then doing the copy 500 ms later on the main thread.
        rl_download.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {


                if (boolean_videogallery) {

                    video_view.pause();
                    deleteImage();
                    // The gallery count is lowered when the confirmation dialog opens, not when
                    // the user confirms the deletion.
                    mediaPreferences.setgallerycount(mediaPreferences.getgallerycount() - 1);
                    mediaPreferences.setdownloadedboolean(false);
                } else {
                    // From Android 11 the video is read through the content resolver into a new
                    // timestamped file. Older releases copy it by path into the saved folder,
                    // keeping its name.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                        if (myUri != null && copypath != null) {
                            sendMessage(true);
                            new Handler().postDelayed(new Runnable() {
                                @Override
                                public void run() {

                                    saveVideo(myUri);
                                }
                            }, 500);
                        }
                    } else {

                        if (myUri != null && copypath != null) {
                            sendMessage(true);
                            new Handler().postDelayed(new Runnable() {
                                @Override
                                public void run() {

                                    copyFileOrDirectory(myUri.getPath(), copypath, false);
                                }
                            }, 500);
                        }
                    }
                }


            }
        });


        if (timedate != null) {
            // The extra must be a numeric string of epoch milliseconds, otherwise parseDouble
            // throws. Format.format accepts a Number and treats it as milliseconds.
            double element = Double.parseDouble(timedate);

            date.setText(DATEFORMAT.format(element));
        }


        // Opens the post sheet and pauses playback while the sheet is shown.
        rl_set_status.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openBottomSheet();
                video_view.pause();
            }
        });

        // Same delete flow as the gallery branch of the download button.
        delete_video.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                System.out.println("my uri is here delete " + String.valueOf(myUri));

                video_view.pause();
                deleteImage();

                mediaPreferences.setgallerycount(mediaPreferences.getgallerycount() - 1);
                mediaPreferences.setdownloadedboolean(false);

            }
        });


        // hideLayout creates the handler and setVideoProgress then reuses it, so these two calls
        // must stay in this order.
        hideLayout();
        setVideoProgress();

        // Hides the dimmed background whenever the sheet ends up hidden or collapsed, including
        // when the user drags it away.
        setStatusBottomSheet.setBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onStateChanged(View bottomSheet, int newState) {
                switch (newState) {
                    case BottomSheetBehavior.STATE_HIDDEN: {
                        iv_background.setVisibility(View.GONE);

                        break;
                    }
                    case BottomSheetBehavior.STATE_COLLAPSED: {
                        iv_background.setVisibility(View.GONE);

                        break;
                    }
                }
            }

            @Override
            public void onSlide(View bottomSheet, float slideOffset) {

            }
        });
    }

    /**
     * A true argument pauses playback and shows the play icon. False resumes playback and shows
     * the pause icon. The selected state on the button records true for paused.
     */
    private void onClickPlay(boolean play) {
        System.out.println("CallPlayerActivity.onClickPlay testPlay0001:" + video_view + " " + play);
        if (video_view == null) {
            return;
        }
        System.out.println("CallPlayerActivity.onClickPlay testPlay00033:" + video_view + " " + play);
        if (play) {
            System.out.println("CallPlayerActivity.onClickPlay testPlay0004: " + play);
            imgplay.setSelected(true);
            imgplay.setImageDrawable(getResources().getDrawable(com.ralrovo.socialvideo.R.drawable.ic_play));
            video_view.pause();
        } else {
            imgplay.setImageDrawable(getResources().getDrawable(com.ralrovo.socialvideo.R.drawable.ic_pause));

            imgplay.setSelected(false);
            video_view.start();
        }
    }


    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }

    /**
     * Returns true for every item. Only the home (up) arrow does anything: it closes the screen.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle item selection
        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
                break;
        }
        return true;
    }


    /**
     * Copies srcDir to dstDir plus the source's own name, recursing into directories. For example,
     * "/x/clip.mp4" with dstDir "/t" writes "/t/clip.mp4". Any exception is printed and swallowed,
     * so callers get no failure signal. b is passed through to copyFile, where true turns off the
     * already-saved toast.
     */
    public void copyFileOrDirectory(String srcDir, String dstDir, boolean b) {

        try {
            File src = new File(srcDir);
            File dst = new File(dstDir, src.getName());
            if (src.isDirectory()) {
                String files[] = src.list();
                int filesLength = files.length;
                for (int i = 0; i < filesLength; i++) {
                    String src1 = (new File(src, files[i]).getPath());
                    String dst1 = dst.getPath();
                    copyFileOrDirectory(src1, dst1, b);
                    System.out.println("my video dir if " + src1 + " " + dst1);
                    Toast.makeText(getApplicationContext(), "", Toast.LENGTH_SHORT).show();
                }
            } else {
                copyFile(src, dst, b);
                System.out.println("my video dir else " + src.getPath() + " " + dst.getPath());
            }
        } catch (Exception e) {
            System.out.println("qsdafqhakj " + e);
            e.printStackTrace();

        }


    }

    /**
     * Creates missing parent folders, records the destination while shareboolean is set, and then
     * always overwrites the destination with the source bytes. A new file in save mode shows the
     * completion dialog and raises the gallery count. An existing file shows the already-saved
     * toast unless b is true.
     */
    public void copyFile(File sourceFile, File destFile, boolean b) throws IOException {
        if (!destFile.getParentFile().exists()) destFile.getParentFile().mkdirs();

        System.out.println("MY LOG CHECK 01");

        if (shareboolean) {

            ShareVideoArraylist.add(destFile.getPath()); //ADDING DATA FOR SHARE

        }


        if (!destFile.exists()) {

            destFile.createNewFile();

            System.out.println("MY LOG CHECK 02 ggfahsdgfahj " + destFile.getPath());

            if (shareboolean) {

                // On the first share of a file the same path is added once above and again here,
                // so the list holds it twice. Only element 0 is read.
                ShareVideoArraylist.add(destFile.getPath()); //ADDING DATA FOR SHARE
            } else {

                new DownloadComplete("Status Image").show(getSupportFragmentManager(), "show");
                mediaPreferences.setgallerycount(mediaPreferences.getgallerycount() + 1);
                mediaPreferences.setdownloadedboolean(true);

            }


        } else {

            System.out.println("MY LOG CHECK override");
            if (!b) {
                Toast.makeText(VideoActivity.this, "This video is already saved ", Toast.LENGTH_LONG).show();
            }


        }

        FileChannel source = null;
        FileChannel destination = null;

        try {
            System.out.println("MY LOG CHECK 03");
            source = new FileInputStream(sourceFile).getChannel();
            destination = new FileOutputStream(destFile).getChannel();
            // The copy uses file channels and transfers from offset 0 for the source's full size.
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
     * Returns "<storage root>/my_gallery/WhatsApp story" and stores it in getpathstr and file.
     * mkdirs on the parent creates only my_gallery; the "WhatsApp story" folder is created later
     * by copyFile or by commons-io when a file is first written into it.
     */
    private String savedpath() {

        File saveFile = new File(Environment.getExternalStorageDirectory(),
                "/my_gallery/");
        if (saveFile.exists()) {


            file = new File(saveFile, "WhatsApp story/");

            getpathstr = file.getAbsolutePath();

            file.getParentFile().mkdirs();

            func();
        } else {
            saveFile.mkdir();
            file = new File(saveFile, "WhatsApp story/");
            getpathstr = file.getAbsolutePath();

            System.out.println("my file saved path " + getpathstr);

            func();
        }
        return getpathstr;
    }

    /**
     * Asks the media scanner to scan getpathstr as video/mp4, then broadcasts a scan intent for
     * the URI the scanner returns.
     */
    private void func() {
        MediaScannerConnection.scanFile(VideoActivity.this, new String[]{getpathstr}, new String[]{"video/mp4"},
                new MediaScannerConnection.OnScanCompletedListener() {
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
     * Copies file into dir under the same name through file channels. The source is left in place.
     */
    private void moveFile(File file, File dir) throws IOException {
        File newFile = new File(dir, file.getName());
        FileChannel outputChannel = null;
        FileChannel inputChannel = null;
        try {
            outputChannel = new FileOutputStream(newFile).getChannel();
            inputChannel = new FileInputStream(file).getChannel();
            inputChannel.transferTo(0, inputChannel.size(), outputChannel);
            inputChannel.close();
        } finally {
            if (inputChannel != null) inputChannel.close();
            if (outputChannel != null) outputChannel.close();

        }

    }


    /**
     * Same channel copy as copyFile, but every error is printed rather than thrown. A missing
     * source is only logged, and FileInputStream then fails with FileNotFoundException, which is
     * caught here.
     */
    public void copyfile(File sourceFile, File destFile) {


        try {


            if (!sourceFile.exists()) {
                System.out.println("Source File Not Found!");
            }
            if (!destFile.exists()) {

                try {
                    destFile.createNewFile();
                    System.out.println("Destination file doesn't exist. Creating one!");

                } catch (IOException e) {

                    e.printStackTrace();
                }
            }

            FileChannel source = null;
            FileChannel destination = null;

            try {

                source = new FileInputStream(sourceFile).getChannel();
                destination = new FileOutputStream(destFile).getChannel();
                if (destination != null && source != null) {
                    destination.transferFrom(source, 0, source.size());
                }
            } catch (FileNotFoundException e) {

                e.printStackTrace();
            } catch (IOException e) {

                e.printStackTrace();
            } finally {

                if (source != null) {
                    try {
                        source.close();
                    } catch (IOException e) {

                        e.printStackTrace();
                    }
                }
                if (destination != null) {
                    try {
                        destination.close();
                    } catch (IOException e) {

                        e.printStackTrace();
                    }
                }

            }
        } finally {
        }

    }

    private void sendMessage(Boolean b) {

        // Delivered through LocalBroadcastManager, so only receivers registered with it in this
        // process get the boolean extra "message".
        Intent intent = new Intent("custom-event-name");
        intent.putExtra("message", b);
        LocalBroadcastManager.getInstance(this).sendBroadcast(intent);
        System.out.println("12345 send the message ");
    }

    /**
     * Creates a "WhatsApp story" folder under the storage root, then opens an output stream on
     * that same path and writes the URI text to it. IO errors reach the caller.
     */
    private void getpath(Uri uri) throws IOException {
        String pat = Environment.getExternalStorageDirectory().getAbsolutePath() + "/";

        File folder = new File(pat + "WhatsApp story" + File.separator);
        if (!folder.exists()) {

            folder.mkdir();
        }
        File linksTextFile = new File(pat + "WhatsApp story" + File.separator);
        linksTextFile.createNewFile();
        OutputStream linksFileOutputStream = new FileOutputStream(linksTextFile);
        linksFileOutputStream.write(uri.toString().getBytes());
        linksFileOutputStream.close();
    }

    /**
     * Asks for confirmation. Yes removes the MediaStore row through Utility, deletes the file,
     * sets the refresh flag to "1" and closes the screen. No restarts playback.
     */
    private void deleteImage() {
        final AlertDialog.Builder builder = new AlertDialog.Builder(this);

        builder.setTitle(getResources().getString(com.ralrovo.socialvideo.R.string.delete_video));
        builder.setMessage(getResources().getString(com.ralrovo.socialvideo.R.string.video_delete_msg))
                .setPositiveButton(getResources().getString(R.string.yes),
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialogInterface, int i) {
                                path = new File(myUri.getPath());

                                boolean deleted = Utility.deleteFileFromMediaStore(getContentResolver(), new File(myUri.getPath()));
                                if (path != null) {
                                    System.out.println("delete here on fun " + deleted);
                                    path.delete();
                                    Toast.makeText(VideoActivity.this, getResources().getString(com.ralrovo.socialvideo.R.string.video_deleted), Toast.LENGTH_SHORT).show();
                                    appMediaPreferences.setRefreshImages("1");
                                    finish();
                                }
                            }
                        })
                .setNegativeButton(getResources().getString(R.string.no),
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int id) {
                                dialog.cancel();
                                video_view.start();
                            }
                        });

        final AlertDialog alert = builder.create();

        alert.show();
    }


    @Override
    protected void onRestart() {
        super.onRestart();
        System.out.println("on restart");

    }

    @Override
    protected void onPause() {
        super.onPause();
        System.out.println("on pause");



    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (handler != null) handler.removeCallbacksAndMessages(null);

        if (copypathtemp != null) {
            File fileDirectory = new File(copypathtemp);
            deletePermenant(fileDirectory);

            Log.d("VideoActivity", "Hello onDestroy copy path " + ShareVideoArraylist.size());
        }

        ShareVideoArraylist.clear();
        Log.d("VideoActivity", "Hello onDestroy  " + ShareVideoArraylist.size());
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Returning from a share or post target clears the flag, so a later copy is counted as a
        // download again.
        shareboolean = false;
        System.out.println("on resume");
        System.out.println("on resume my uri is here delete " + myUri);
        videoLayout.start();

    }


    /**
     * Returns "<app main dir>/WhatsDelete" and overwrites the file and getpathstr fields written
     * by savedpath.
     */
    private String savedpathTemp() {

        File saveFile = new File(Constants.getAppMainDir());
        if (saveFile.exists()) {


            file = new File(saveFile, "WhatsDelete/");

            getpathstr = file.getAbsolutePath();

            file.getParentFile().mkdirs();

            functemp();
        } else {
            saveFile.mkdir();
            file = new File(saveFile, "WhatsDelete/");
            getpathstr = file.getAbsolutePath();

            System.out.println("my file saved path " + getpathstr);

            functemp();
        }
        return getpathstr;
    }

    private void functemp() {
        MediaScannerConnection.scanFile(VideoActivity.this, new String[]{getpathstr}, new String[]{"video/mp4"},
                new MediaScannerConnection.OnScanCompletedListener() {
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
     * Deletes recursively and returns true only if every delete succeeded. The non-short-circuit &
     * still attempts each remaining child after a failure. Null or missing input returns false.
     */
    private boolean deletePermenant(File file) {
        System.out.println("");

        boolean status = true;

        if (null != file && file.exists()) {
            if (file.isDirectory()) {
                for (final File item : file.listFiles()) {
                    status = status & deletePermenant(item);
                }
                status = status & file.delete();
            } else if (file.isFile()) {
                status = status & file.delete();
            }
        } else {
            status = false;
        }
        return status;
    }

    private ImageView save_video;

    /**
     * Names the copy after the current millisecond count, so 12345 becomes "12345.mp4", inside
     * "WhatsApp story" under the gallery folder. commons-io creates the missing subfolder. Any
     * exception is only logged, and the success toast is skipped.
     */
    private void saveVideo(Uri uri) {
        try {
            String video_name = System.currentTimeMillis() + ".mp4";
            // The same folder that savedpath() names and the saved-videos page reads.
            File file = new File(AppUtils.MY_GALLERY_DIR);
            if (file.exists()) {
                this.file = new File(file, "WhatsApp story/" + video_name);
                InputStream inputStream = null;
                inputStream = getContentResolver().openInputStream(uri);
                FileUtils.copyInputStreamToFile(inputStream,
                        this.file
                );
            } else {
                file.mkdir();
                this.file = new File(file, "WhatsApp story/" + video_name);
                InputStream inputStream = getContentResolver().openInputStream(uri);
                FileUtils.copyInputStreamToFile(inputStream,
                        this.file
                );
            }
            Toast.makeText(this, getResources().getString(com.ralrovo.socialvideo.R.string.saved_story), Toast.LENGTH_SHORT).show();
        } catch (Exception e) {
            Log.d("TAG", "saveVideo: " + e.getMessage());
        }
    }


    /**
     * Reveals the controls 3 s after creation. Taps then alternate. Starting with the flag true, a
     * first tap keeps the controls shown and clears the flag; a second tap hides them and
     * schedules the reveal for 3 s later, setting the flag again.
     */
    private void hideLayout() {

        // Both handlers are created if either one is missing, so they always wrap the main looper.
        if (mHandler == null || handler == null) {
            mHandler = new Handler(Looper.getMainLooper());
            handler = new Handler(Looper.getMainLooper());
        }

        //show the controls after 3 seconds

        runnable = () -> {
            vcv_seekbar_new.setVisibility(View.VISIBLE);
            textElapsed.setVisibility(View.VISIBLE);
            textTotal.setVisibility(View.VISIBLE);
            imgplay.setVisibility(View.VISIBLE);
            isVisibleView = true;
        };
        handler.postDelayed(runnable, 3000);


        //add click event to show/hide the controls
        video_view.setOnClickListener(v -> {

            //When we clicked, we remove callback from handler posted before is old
            mHandler.removeCallbacks(runnable);

            if (isVisibleView) {
                vcv_seekbar_new.setVisibility(View.VISIBLE);
                textElapsed.setVisibility(View.VISIBLE);
                textTotal.setVisibility(View.VISIBLE);
                imgplay.setVisibility(View.VISIBLE);
                isVisibleView = false;
            } else {
                vcv_seekbar_new.setVisibility(View.GONE);
                textElapsed.setVisibility(View.GONE);
                textTotal.setVisibility(View.GONE);
                imgplay.setVisibility(View.GONE);

                mHandler.postDelayed(runnable, 3000);
                isVisibleView = true;
            }
        });

    }


    /**
     * Sets the total and elapsed labels and the seek bar maximum from the VideoView, then starts a
     * tick that every second copies the position into the elapsed label and the seek bar. Playback
     * seeks only when the user lets go of the thumb.
     */
    private void setVideoProgress() {
        //get the video duration
        currentDuration = video_view.getCurrentPosition();
        totalDuration=video_view.getDuration();

        textTotal.setText(timeConversion((long) totalDuration));
        textElapsed.setText(timeConversion((long) currentDuration));

        //set progress to mediaSeekBar
        vcv_seekbar_new.setMax(totalDuration);

        if (handler == null) handler = new Handler(Looper.getMainLooper());
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                try {
                    currentDuration = video_view.getCurrentPosition();
                    textElapsed.setText(timeConversion((long) currentDuration));
                    vcv_seekbar_new.setProgress(currentDuration);

                    // The tick re-posts itself, so it keeps running until onDestroy clears
                    // handler.
                    handler.postDelayed(this, 1000);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }, 1000);


        vcv_seekbar_new.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                video_view.seekTo(seekBar.getProgress());
            }
        });
    }


    /**
     * Method to convert millisecond to time format
     *
     * @param duration videoDuration in millisecond
     * @return HH:mm:ss, or mm:ss under an hour, time formatted string
     */
    private String timeConversion(long duration) {
        // Splits milliseconds into hours, minutes mod 60 and seconds. For example, 3725000 gives
        // 1, 62 mod 60 = 2 and 5, shown as "01:02:05"; 65000 gives "01:05". The int cast limits
        // input to about 24.8 days.
        String videoTime;
        int dur = (int) duration;
        int hrs = (dur / 3600000);
        int mns = (dur / 60000) % 60;
        int scs = dur % 60000 / 1000;

        if (hrs > 0) {
            videoTime = String.format("%02d:%02d:%02d", hrs, mns, scs);
        } else {
            videoTime = String.format("%02d:%02d", mns, scs);
        }
        return videoTime;
    }

    /**
     * Called on completion, when the VideoView has stopped, so it normally shows the play icon.
     */
    private void PlayPause() {
        if (video_view.isPlaying()) {
            imgplay.setImageDrawable(ContextCompat.getDrawable(this, com.ralrovo.socialvideo.R.drawable.ic_pause));
        } else {
            imgplay.setImageDrawable(ContextCompat.getDrawable(this, com.ralrovo.socialvideo.R.drawable.ic_play));
        }
    }


    /**
     * Shows the dimmed background together with the expanded sheet. The check skips work when the
     * sheet is already open.
     */
    private void openBottomSheet() {
        if (setStatusBottomSheet.getState() != BottomSheetBehavior.STATE_EXPANDED) {
            iv_background.setVisibility(View.VISIBLE);
            setStatusBottomSheet.setState(BottomSheetBehavior.STATE_EXPANDED);
        }
    }

    private void hideBottomSheet() {
        if (setStatusBottomSheet.getState() != BottomSheetBehavior.STATE_HIDDEN) {
            iv_background.setVisibility(View.GONE);
            setStatusBottomSheet.setState(BottomSheetBehavior.STATE_HIDDEN);
        }
    }

    /**
     * Copies the video into the temporary folder as a share would, then sends it through the
     * messaging app's package, granting it read access to the FileProvider URI. After 800 ms it
     * opens the tutorial screen. If the app is missing, a toast appears instead.
     */
    private void setVideoStatus() {
        shareboolean = true;
        copyFileOrDirectory(myUri.getPath(), copypathtemp, true);
        if (ShareVideoArraylist != null) {
            Log.d("VideoActivity", "Hello onClick  " + ShareVideoArraylist.size());
            // get(0) needs at least one entry, which copyFile adds only when the copy reaches it
            // with shareboolean set.
            Uri uri = FileProvider.getUriForFile(VideoActivity.this,
                    getPackageName() + ".provider", new File(ShareVideoArraylist.get(0)));
            Intent intent = new Intent();
            intent.setAction(Intent.ACTION_SEND);
            intent.setPackage("com.whatsapp");
            intent.setType("text/plain");
            intent.putExtra(Intent.EXTRA_STREAM, uri);
            // setType replaces the earlier value, so the intent goes out as a video type.
            intent.setType("video/*");
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            try {
                startActivity(intent);
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        Intent intent = new Intent(VideoActivity.this, TutorialActivity.class);
                        startActivity(intent);
                    }
                }, 800);
            } catch (ActivityNotFoundException ex) {
                Toast.makeText(this, "Please Install WhatsApp", Toast.LENGTH_SHORT).show();
            }
        }
    }


}
