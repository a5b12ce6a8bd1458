/*
 * Shows the .jpg files delivered by FilesHelper one at a time as a timed story. It pairs the image
 * with a segmented progress view, a date label taken from each file's modification time, and
 * actions to save, share or post the current image. onCreate binds views and reads the start index
 * and segment count from the intent, then hands loading to FilesHelper, whose callback fills mList
 * and starts the progress view. counter is the shared index into mList that swipes, buttons and
 * the progress callbacks onNext and onPrev move, and each image action decodes the file at counter
 * again. Playback ends in finish(), either from onComplete or from stepping past the last file.
 */
package com.galrifen.universal.whatsappstatus.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.VideoView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.allenxuan.xuanyihuang.xuanimageview.XuanImageView;
import com.ralrovo.socialvideo.R;
import com.galrifen.universal.gallery.AppUtils;
import com.galrifen.universal.whatsappstatus.helper.FilesHelper;
import com.galrifen.universal.whatsappstatus.helper.MediaPreferences;
import com.ralrovo.whatsappstatus.activity.FileViewActivity;
import com.ralrovo.whatsappstatus.listener.HelperListener;

import engine.app.server.v2.Slave;
import engine.app.serviceprovider.Utils;

import gesture.swipe.listener.SwipeListener;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

import jp.shts.android.storiesprogressview.StoriesProgressView;

public class NotificationStoryActivity extends BaseActivity implements StoriesProgressView.StoriesListener {
    private static final int PROGRESS_COUNT = 6;
    /**
     * No Locale is given, so month names follow the default locale. DateFormat.format(Object)
     * accepts a Number and reads it as epoch milliseconds, which is why the float timestamps below
     * are boxed with Float.valueOf before formatting.
     */
    private static final SimpleDateFormat DATEFORMAT = new SimpleDateFormat("MMM dd, yyyy  hh:mm a");

    @BindView(R.id.adsBanner)
    public LinearLayout adsBanner;

    @BindView(R.id.btnsaved)
    public Button btnsaved;
    private Bitmap bitmap;

    @BindView(R.id.date)
    public TextView date;
    /**
     * Set by saveImage to the file it is about to write, then reused as the write target in the
     * same call.
     */
    private File file;

    @BindView(R.id.fab_save)
    public ImageView fab_save;

    @BindView(R.id.fab_share)
    public ImageView fab_share;

    @BindView(R.id.fab_story)
    public ImageView fab_story;
    /**
     * Absolute path of the file saveImage last targeted; func() hands it to the media scanner, so
     * it must be set before func() runs.
     */
    private String getpathstr;
    @BindView(R.id.image)
    public XuanImageView image;
    /**
     * Read from the latestFiles extra, and 0 when extras are absent. Used as the segment count for
     * the progress view and as a bound in the counter checks, independently of mList's size.
     */
    private int latestFiles;

    @BindView(R.id.ll_parent)
    public RelativeLayout ll_parent;
    private MediaPreferences mediaPreferences;

    @BindView(R.id.next)
    public ImageView next;

    @BindView(R.id.privious)
    public ImageView privious;

    @BindView(R.id.reverse)
    public View reverse;

    @BindView(R.id.rl_toplayout)
    public RelativeLayout rl_toplayout;
    @BindView(R.id.skip)
    public View skip;

    @BindView(R.id.stories)
    public StoriesProgressView spv;

    @BindView(R.id.videoView)
    public VideoView videoViews;

    /**
     * Index into mList of the image on screen, starting at the position extra. The navigation
     * methods move it by one and read mList at it, and mList.get outside the list throws
     * IndexOutOfBoundsException.
     */
    private int counter = 0;

    private final long[] durations = {500, 1000, 1500, 4000, 5000, 1000};
    public long pressTime = 0;
    public long limit = 500;

    /**
     * Starts empty and is replaced wholesale by the FilesHelper callback; until then any lookup
     * through counter throws.
     */
    private ArrayList<File> mList = new ArrayList<>();

    /**
     * Toggled only by the single-tap handler, so a pause from the image touch listener or the
     * action views does not change it.
     */
    private boolean isPaused = false;

    private boolean isNotification = false;

    /**
     * Asks the media scanner to index the file at getpathstr so a newly saved image shows up in
     * media queries; the callback only logs the path and the returned content URI.
     */
    private void func() {
        MediaScannerConnection.scanFile(this, new String[]{getpathstr}, null, new MediaScannerConnection.OnScanCompletedListener() {
            @Override
            public void onScanCompleted(String path, Uri uri) {
                Log.i("ExternalStorage", "Scanned " + path + ":");
                Log.i("ExternalStorage", "-> uri=" + uri);
            }
        });
    }

    /**
     * Steps back one file. When counter is above 0, or latestFiles is below counter, it decrements
     * and shows that entry; otherwise, at counter 0, it redisplays index 0 without moving. Either
     * way the progress view is reconfigured with latestFiles segments and the stored service time
     * and started again. Example: counter 3 shows index 2, and counter 0 stays on index 0. Reached
     * from a right swipe and from the privious view.
     */
    private void onNextClicked() {
        if (this.counter - 1 >= 0 || this.latestFiles < this.counter) {
            this.image.setVisibility(View.VISIBLE);
            // Pre-decrement moves the index before the lookup, and the following get reads the
            // same updated counter.
            String absolutePath = this.mList.get(--this.counter).getAbsolutePath();
            Bitmap bitmap = BitmapFactory.decodeFile(absolutePath);
            float lastModified = this.mList.get(this.counter).getAbsoluteFile().lastModified();
            this.date.setText(DATEFORMAT.format(Float.valueOf(lastModified)));
            this.image.setImageBitmap(bitmap);
            this.spv.setStoriesCount(this.latestFiles);
            this.spv.setStoryDuration(this.mediaPreferences.getServiceTime());
            this.spv.setStoriesListener(this);
            this.spv.startStories();
            return;
        }
        System.out.println(" my counter value is here onnextx " + this.counter + " " + this.latestFiles);
        this.image.setVisibility(View.VISIBLE);
        String absolutePath = this.mList.get(this.counter).getAbsolutePath();
        Bitmap bitmap = BitmapFactory.decodeFile(absolutePath);
        float lastModified = this.mList.get(this.counter).getAbsoluteFile().lastModified();
        this.date.setText(DATEFORMAT.format(Float.valueOf(lastModified)));
        this.image.setImageBitmap(bitmap);
        this.spv.setStoriesCount(this.latestFiles);
        this.spv.setStoryDuration(this.mediaPreferences.getServiceTime());
        this.spv.setStoriesListener(this);
        this.spv.startStories();
    }

    /**
     * Steps forward one file. It increments counter only when counter is not the last index of
     * mList and latestFiles is at least counter, and otherwise closes the activity. Example: with
     * 5 files and latestFiles 6, counter 2 moves to 3, and counter 4 calls finish(). Reached from
     * a left swipe and from the next view.
     */
    private void onPreviousClicked() {
        if (this.counter != this.mList.size() - 1 && this.latestFiles >= this.counter) {
            System.out.println(" my counter value is here onpre " + this.counter + " " + this.latestFiles);
            this.image.setVisibility(View.VISIBLE);
            String absolutePath = this.mList.get(++this.counter).getAbsolutePath();
            Bitmap bitmap = BitmapFactory.decodeFile(absolutePath);
            float lastModified = this.mList.get(this.counter).getAbsoluteFile().lastModified();
            this.date.setText(DATEFORMAT.format(Float.valueOf(lastModified)));
            this.image.setImageBitmap(bitmap);
            this.spv.setStoriesCount(this.latestFiles);
            this.spv.setStoryDuration(this.mediaPreferences.getServiceTime());
            this.spv.setStoriesListener(this);
            this.spv.startStories();
            return;
        }
        finish();
    }

    /**
     * Copies the image at counter into a new file in a fixed subfolder of the app's main
     * directory, named by the current time in milliseconds. Both callers pause the progress view
     * first; the delayed resume at the end undoes that pause whether or not anything was written.
     */
    private void saveImage() {
        String str = System.currentTimeMillis() + ".jpg";
        File file = new File(AppUtils.getAppMainDir());
        // Both branches build the same target. The else branch first creates the main directory
        // with mkdir, which needs its parent to exist, and then creates the subfolder with mkdirs.
        if (file.exists()) {
            File storyFile = new File(file, "WhatsApp story M24/" + str);
            this.file = storyFile;
            this.getpathstr = storyFile.getAbsolutePath();
            this.file.getParentFile().mkdirs();
        } else {
            file.mkdir();
            File storyFile = new File(file, "WhatsApp story M24/" + str);
            this.file = storyFile;
            this.getpathstr = storyFile.getAbsolutePath();
            this.file.getParentFile().mkdirs();
        }
        // decodeFile returns null for an unreadable file; compress then throws
        // NullPointerException, which is caught below with saved left false.
        Bitmap bitmap = BitmapFactory.decodeFile(this.mList.get(this.counter).getAbsolutePath());
        boolean saved = false;
        // Only read access is checked. Without it, three permissions are requested with code 12345
        // and nothing is written, and the flags and toast below are skipped.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE}, 12345);
        } else {
            FileOutputStream fileOutputStream = null;
            try {
                try {
                    fileOutputStream = new FileOutputStream(this.file);
                    // The bytes are PNG whatever the .jpg name says, and PNG ignores the quality
                    // argument. saved takes compress's result, so a false return also skips the
                    // success steps.
                    saved = bitmap.compress(Bitmap.CompressFormat.PNG, 100, fileOutputStream);
                    try {
                        fileOutputStream.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    if (fileOutputStream != null) {
                        try {
                            fileOutputStream.close();
                        } catch (IOException closeError) {
                            closeError.printStackTrace();
                        }
                    }
                }
            } catch (Throwable throwable) {
                if (fileOutputStream != null) {
                    try {
                        fileOutputStream.close();
                    } catch (IOException closeError) {
                        closeError.printStackTrace();
                    }
                }
                throw throwable;
            }
        }
        // Runs only when the file was written.
        if (saved) {
            func();
            this.mediaPreferences.setDummyDownload(true);
            Toast.makeText(this, getResources().getString(R.string.save_image_toast), Toast.LENGTH_SHORT).show();
            this.mediaPreferences.setdownloadedboolean(true);
        }
        // The Handler is bound to the calling thread's looper, so spv.resume() runs there 2000 ms
        // later.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                NotificationStoryActivity.this.spv.resume();
            }
        }, 2000L);
    }

    /**
     * Creates an empty, uniquely named .jpg in the Img folder of an app-private directory, making
     * the folder on first use. The prefix carries a US-locale timestamp to the second, and
     * createTempFile adds a generated part, so two calls in one second still get different names.
     * Returns null when creation fails.
     */
    public File createImageFile() {
        File file;
        String prefix = "JPEG_" + new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.US).format(new Date()) + "_";
        String absolutePath = getDir(".my_sub_dir", 0).getAbsolutePath();
        File imageDir = new File(absolutePath + "/Img");
        if (!imageDir.exists()) {
            imageDir.mkdirs();
        }
        try {
            file = File.createTempFile(prefix, ".jpg", imageDir.getAbsoluteFile());
        } catch (IOException e) {
            e.printStackTrace();
            file = null;
        }
        return file;
    }

    /**
     * Re-encodes the bitmap as JPEG at quality 100 into a new temp file in a .temp folder at the
     * external storage root, then returns a FileProvider content URI for it. The authority is the
     * package name plus .provider, which must match a provider declared for the app, or
     * getUriForFile throws. IOExceptions propagate; both callers catch them and go on with a null
     * URI.
     */
    public Uri getImageUri(Context context, Bitmap bitmap) throws IOException {
        File file = new File(Environment.getExternalStorageDirectory().getAbsolutePath() + "/.temp/");
        file.mkdir();
        File tempFile = File.createTempFile("testwhatsapp", ".jpg", file);
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, byteArrayOutputStream);
        byte[] byteArray = byteArrayOutputStream.toByteArray();
        FileOutputStream fileOutputStream = new FileOutputStream(tempFile);
        fileOutputStream.write(byteArray);
        fileOutputStream.flush();
        fileOutputStream.close();
        return FileProvider.getUriForFile(context, context.getPackageName() + ".provider", tempFile);
    }

    @Override
    public void onComplete() {
        System.out.println(" my counter value is here com notification case " + this.counter + " " + this.latestFiles);
        this.image.setVisibility(View.VISIBLE);
        finish();
    }

    @Override
    @SuppressLint("ResourceType")
    public void onCreate(Bundle savedInstanceState) {
        // setContentView must precede ButterKnife.bind, and bind must precede any use of the
        // @BindView fields; every listener and the FilesHelper callback below assume those fields
        // are set.
        super.onCreate(savedInstanceState);
        enterImmersiveMode();
        setContentView(R.layout.notification_show_case);
        ButterKnife.bind(this);
        this.mediaPreferences = new MediaPreferences(this);
        this.image.setDoubleTapScaleRunnableDelay(60000);
        // A left swipe moves counter up and a right swipe moves it down. A single tap toggles
        // isPaused between spv.pause() and spv.resume().
        this.ll_parent.setOnTouchListener(new SwipeListener() {
            // Vertical swipes only hide the overlay and leave counter alone.
            @Override
            public void downSwipe() {
                NotificationStoryActivity.this.ll_parent.setVisibility(View.GONE);
            }

            @Override
            public void leftSwipe() {
                System.out.println("i m herer f0r n touched19998 gfhghjfsd left");
                NotificationStoryActivity.this.onPreviousClicked();
            }

            @Override
            public void oneTouch() {
                System.out.println("i m herer f0r n touched19998 is open");
                if (!NotificationStoryActivity.this.isPaused) {
                    System.out.println("i m herer f0r n touched19998");
                    NotificationStoryActivity.this.spv.pause();
                    NotificationStoryActivity.this.ll_parent.setVisibility(View.GONE);
                    NotificationStoryActivity.this.isPaused = true;
                } else {
                    System.out.println("i m herer f0r n touched199982");
                    NotificationStoryActivity.this.spv.resume();
                    NotificationStoryActivity.this.isPaused = false;
                }
                // Runs after either branch, so a tap always leaves the overlay hidden; only the
                // image's ACTION_UP path shows it again.
                NotificationStoryActivity.this.ll_parent.setVisibility(View.GONE);
            }

            @Override
            public void rightSwipe() {
                System.out.println("i m herer f0r n touched19998 gfhghjfsd right");
                NotificationStoryActivity.this.onNextClicked();
            }

            @Override
            public void upSwipe() {
                NotificationStoryActivity.this.ll_parent.setVisibility(View.GONE);
            }
        });
        // privious steps counter down through onNextClicked and next steps it up through
        // onPreviousClicked, matching the right and left swipes.
        this.privious.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                NotificationStoryActivity.this.onNextClicked();
            }
        });
        this.next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                NotificationStoryActivity.this.onPreviousClicked();
            }
        });
        // The extras are read inside one try. If getExtras() returns null, the
        // NullPointerException leaves counter from getIntExtra (default 0), isNotification false
        // and latestFiles 0.
        Intent intent = getIntent();
        try {
            this.counter = intent.getIntExtra("position", 0);
            this.isNotification = intent.getExtras().getBoolean("isNotification");
            this.latestFiles = intent.getExtras().getInt("latestFiles");
            System.out.println("my latest file size " + this.latestFiles);
        } catch (Exception ignored) {
        }
        // The banner is added only when a network is available and no purchase is recorded;
        // otherwise its container is hidden.
        if (Utils.isNetworkConnected(this) && !Slave.hasPurchased(this)) {
            this.adsBanner.setVisibility(View.VISIBLE);
            this.adsBanner.addView(getBanner());
        } else {
            this.adsBanner.setVisibility(View.GONE);
        }
        // btnsaved and fab_save run the same pause-then-save path.
        this.btnsaved.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                NotificationStoryActivity.this.spv.pause();
                NotificationStoryActivity.this.saveImage();
            }
        });
        this.fab_save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                NotificationStoryActivity.this.spv.pause();
                NotificationStoryActivity.this.saveImage();
            }
        });
        // Decodes mList[counter], writes it to a temp JPEG through getImageUri and passes the URI
        // to FileViewActivity.shareImage. Nothing in this handler resumes the progress view.
        this.fab_share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                NotificationStoryActivity.this.spv.pause();
                String absolutePath = ((File) NotificationStoryActivity.this.mList.get(NotificationStoryActivity.this.counter)).getAbsolutePath();
                Bitmap bitmap = BitmapFactory.decodeFile(absolutePath);
                Uri uriFromFile = null;
                try {
                    uriFromFile = NotificationStoryActivity.this.getImageUri(NotificationStoryActivity.this, bitmap);
                } catch (IOException e) {
                    e.printStackTrace();
                }
                FileViewActivity.shareImage(NotificationStoryActivity.this, uriFromFile);
            }
        });
        // Asks for confirmation before sending the image to the single package set on the intent;
        // No cancels the dialog without resuming the progress view.
        this.fab_story.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                NotificationStoryActivity.this.spv.pause();
                AlertDialog.Builder builder = new AlertDialog.Builder(NotificationStoryActivity.this, R.style.AlertDialogCustom);
                builder.setTitle(NotificationStoryActivity.this.getResources().getString(R.string.share));
                builder.setMessage(NotificationStoryActivity.this.getResources().getString(R.string.story_post_msg));
                builder.setPositiveButton(NotificationStoryActivity.this.getResources().getString(app.pnd.adshandler.R.string.yes), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int which) {
                        String absolutePath = ((File) NotificationStoryActivity.this.mList.get(NotificationStoryActivity.this.counter)).getAbsolutePath();
                        Bitmap bitmap = BitmapFactory.decodeFile(absolutePath);
                        Uri uriFromFile = null;
                        try {
                            uriFromFile = NotificationStoryActivity.this.getImageUri(NotificationStoryActivity.this, bitmap);
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                        // The receiver is pinned by setPackage, so startActivity throws
                        // ActivityNotFoundException when that package is not installed.
                        Intent shareIntent = new Intent();
                        shareIntent.setAction("android.intent.action.SEND");
                        shareIntent.setPackage("com.whatsapp");
                        shareIntent.putExtra("android.intent.extra.STREAM", uriFromFile);
                        shareIntent.setType("image/jpeg");
                        shareIntent.addFlags(1);
                        NotificationStoryActivity.this.startActivity(shareIntent);
                    }
                });
                builder.setNegativeButton(NotificationStoryActivity.this.getResources().getString(app.pnd.adshandler.R.string.no), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int which) {
                        dialogInterface.cancel();
                    }
                });
                builder.create().show();
            }
        });
        System.out.println("here is the get media tiem" + this.mediaPreferences.getServiceTime());
        new FilesHelper(this, new HelperListener() {
            @Override
            public void onHelperFinished(ArrayList<File> files) {
                // Any exception, such as counter past the end of the filtered list, is swallowed.
                // The image then stays blank and the progress view is not started.
                try {
                    // Only jpg statuses are shown in this story view
                    ArrayList<File> arrayList = new ArrayList<>();
                    for (File file : files) {
                        if (file.getAbsolutePath().endsWith(".jpg")) {
                            arrayList.add(file);
                        }
                    }
                    NotificationStoryActivity.this.mList = arrayList;
                    System.out.println("here is the total count of showcase " + NotificationStoryActivity.this.mList.size() + " " + arrayList.size() + " " + NotificationStoryActivity.this.counter);
                    NotificationStoryActivity.this.image.setVisibility(View.VISIBLE);
                    // counter comes from the position extra and indexes this filtered list, not
                    // the list FilesHelper passed in.
                    float lastModified = ((File) NotificationStoryActivity.this.mList.get(NotificationStoryActivity.this.counter)).getAbsoluteFile().lastModified();
                    NotificationStoryActivity.this.date.setText(NotificationStoryActivity.DATEFORMAT.format(Float.valueOf(lastModified)));
                    Bitmap bitmap = BitmapFactory.decodeFile(((File) NotificationStoryActivity.this.mList.get(NotificationStoryActivity.this.counter)).getAbsolutePath());
                    NotificationStoryActivity.this.image.setImageBitmap(bitmap);
                    // The segment count comes from latestFiles, not from mList's size, so the two
                    // can differ; onNext stops counter at the list's end either way.
                    NotificationStoryActivity.this.spv.setStoriesCount(NotificationStoryActivity.this.latestFiles);
                    NotificationStoryActivity.this.spv.setStoryDuration(NotificationStoryActivity.this.mediaPreferences.getServiceTime());
                    NotificationStoryActivity.this.spv.setStoriesListener(NotificationStoryActivity.this);
                    NotificationStoryActivity.this.spv.startStories();
                } catch (Exception ignored) {
                }
            }
        }).loadHelper();
        // ACTION_UP (1) calls spv.resume() and shows the overlay, and every other action calls spv.pause().
        // Returning false lets the image's own touch handling run too.
        this.image.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                System.out.println("my touuch count " + motionEvent.getAction());
                System.out.println("my touuch count1212 " + motionEvent.getX());
                if (motionEvent.getAction() == 1) {
                    NotificationStoryActivity.this.spv.resume();
                    NotificationStoryActivity.this.ll_parent.setVisibility(View.VISIBLE);
                    return false;
                }
                NotificationStoryActivity.this.spv.pause();
                return false;
            }
        });
    }

    /**
     * spv.destroy() is called while the view is still bound, before super.
     */
    @Override
    public void onDestroy() {
        this.spv.destroy();
        super.onDestroy();
    }

    /**
     * Called by the progress view to advance. counter is raised only while a next file exists in
     * mList.
     */
    @Override
    public void onNext() {
        // Example: with 5 files and latestFiles 6, counter 3 advances to 4 and shows it, and at
        // counter 4 nothing changes. An exception thrown after ++counter is only logged and leaves
        // counter advanced.
        if (this.latestFiles >= this.counter && this.counter + 1 < this.mList.size()) {
            try {
                System.out.println(" my counter value is here next " + this.counter + " " + this.latestFiles);
                this.image.setVisibility(View.VISIBLE);
                this.image.setImageBitmap(BitmapFactory.decodeFile(this.mList.get(++this.counter).getAbsolutePath()));
                float lastModified = this.mList.get(this.counter).getAbsoluteFile().lastModified();
                this.date.setText(DATEFORMAT.format(Float.valueOf(lastModified)));
            } catch (Exception ignored) {
                System.out.println(" my counter value is here catch " + this.counter + " " + this.latestFiles);
            }
        }
    }

    @Override
    public void onPrev() {
        System.out.println(" my counter value is here pre " + this.counter + " " + this.latestFiles);
        if (this.counter - 1 < 0 && this.latestFiles >= this.counter) {
            return;
        }
        this.image.setVisibility(View.VISIBLE);
        this.image.setImageBitmap(BitmapFactory.decodeFile(this.mList.get(--this.counter).getAbsolutePath()));
        float lastModified = this.mList.get(this.counter).getAbsoluteFile().lastModified();
        this.date.setText(DATEFORMAT.format(Float.valueOf(lastModified)));
    }

    @Override
    public void onResume() {
        super.onResume();
    }
}
