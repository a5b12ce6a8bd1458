/*
 * Shows one image file, passed in by path, with its date and time captions, and offers share,
 * delete, save-to-status-folder and set-as-status actions alongside banner and full-screen ads.
 * onCreate reads the intent extras into fields, and clickListener then wires the buttons to those
 * fields. The path in data, the last written file and its path (file, getpathstr), and the two
 * flags saverotatebool and shareboolean are shared by the save, share and back-key code.
 * AppPreference keeps the share path and the delete flags so that other screens can read them. An
 * event-bus subscription, live between onStart and onStop, closes the screen on a given event id.
 * The back key may save a snapshot of the layout and open a prompt whose OK result, checked in
 * onActivityResult, finishes the activity.
 */
package version2.activity;

import android.Manifest;
import android.app.Activity;
import android.app.WallpaperManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Bundle;
import android.text.format.DateFormat;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;

import com.allenxuan.xuanyihuang.xuanimageview.XuanImageView;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.ralrovo.socialvideo.R;
import com.galrifen.universal.gallery.AppPreference;
import com.galrifen.universal.gallery.AppUtils;
import com.galrifen.universal.helper.SimpleEvent;
import com.galrifen.universal.helper.Utility;
import com.galrifen.universal.instagram.MessageEvent;
import com.galrifen.universal.transparent.ShowAdsDialogRotate;
import com.galrifen.universal.transparent.ShowAdsDialogSetWAStatus;
import com.galrifen.universal.whatsappstatus.activity.BaseActivity;
import com.squareup.picasso.Picasso;

import engine.app.adshandler.AHandler;
import engine.app.server.v2.Slave;
import engine.app.serviceprovider.Utils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import prompt_new.DialogHandler;

public class EditImageActivity extends BaseActivity {
    private XuanImageView editImage;
    private TextView time_layout, date_priview;
    /**
     * Not assigned anywhere in this class; saveImage and WaStatusSaveImage use local bitmaps
     * instead.
     */
    private Bitmap bitmap;
    public File path;

    /**
     * Target file of the most recent save; WaStatusSaveImage and saveImage overwrite it on each
     * call.
     */
    private File file;
    private boolean boolean_auto_bg;
    public LinearLayout share_Btn, delete_Btn, wastatus_button;
    public Animation animation;
    /**
     * When true, sharing and the back key work on a fresh snapshot of the layout instead of the
     * original file; onKeyDown resets it to false.
     */
    public boolean saverotatebool = false;
    /**
     * Set by the share button and read by onKeyDown to choose among finishing, replacing the
     * earlier snapshot, or making a new one.
     */
    private boolean shareboolean = false;
    private boolean boolean_auto = false;
    private boolean from_insta_page = false;
    private boolean boolean_status_gallery;

    private boolean isdeleteoption;
    public ImageView back_arrow;
    public LinearLayout saved_button;
    /**
     * data holds the absolute path of the shown file, taken from the "edit_image" extra; share,
     * delete and save all act on it.
     */
    public String data, data2;
    private RelativeLayout relativeeditimage;
    private String from_page;

    public AppPreference preference;
    public LinearLayout adsbanner, bannerads;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.editimageactivity);

        editImage = (XuanImageView) findViewById(R.id.edit_image);
        time_layout = (TextView) findViewById(R.id.time_layout);
        date_priview = (TextView) findViewById(R.id.date_priview);
        back_arrow = (ImageView) findViewById(R.id.back_arrow);
        relativeeditimage = (RelativeLayout) findViewById(R.id.relativeeditimage);
        adsbanner = (LinearLayout) findViewById(R.id.adsbanner);
        wastatus_button = (LinearLayout) findViewById(R.id.wastatus_button);
        bannerads = (LinearLayout) findViewById(R.id.bannerads);
        saved_button = (LinearLayout) findViewById(R.id.saved_button);
        delete_Btn = (LinearLayout) findViewById(R.id.delete_button);

        // The banner is added only when there is a network connection and no purchase is recorded;
        // otherwise its container is hidden.
        if (Utils.isNetworkConnected(this) && !Slave.hasPurchased(EditImageActivity.this)) {
            bannerads.setVisibility(View.VISIBLE);
            adsbanner.addView(getBanner());
        } else {
            bannerads.setVisibility(View.GONE);
        }
        boolean_auto_bg = false;
        this.preference = new AppPreference(EditImageActivity.this);
        // Both delete flags are cleared each time the screen is created, so later readers see only
        // deletes and shares made in this visit.
        preference.setDelete(false);
        preference.setDeleteaftershare(false);


        // Double-tap zoom runs after SCALE_RUNNING_DELAY, which is 100 ms.
        editImage.setDoubleTapScaleRunnableDelay(SCALE_RUNNING_DELAY);
        Intent empty = getIntent();
        boolean_auto = empty.getBooleanExtra("boolean_auto", false);
        // isDate must be a decimal millisecond timestamp string, because Long.parseLong below
        // throws on any other text; when the extra is absent, both captions keep their layout
        // text.
        isDate = empty.getStringExtra("isDate");

        System.out.println("imageedit boolean auto " + isDate);

        if (isDate != null) {
            // One timestamp feeds both captions: the date line uses dd/MM/yyyy and the time line
            // uses HH:mm.
            date_priview.setText(getActualTimeFromTimeStamp(Long.parseLong(isDate)));
            time_layout.setText(convertDateWithTime(isDate));
        }



        Bundle extras = empty.getExtras();
        if (extras != null) {

            data = extras.getString("edit_image");
            boolean_auto_bg = empty.getExtras().getBoolean("boolean_auto_bg");

            System.out.println("my loggg herere 1234512345 " + boolean_auto_bg);

            from_page = empty.getStringExtra("from_page");
            from_insta_page = empty.getBooleanExtra("from_insta_page", false);
            boolean_status_gallery = empty.getBooleanExtra("boolean_status_gallery", false);
            isdeleteoption = empty.getBooleanExtra("isdeleteoption", false);

            // The auto-download flag is stored in preferences so that screens started later can
            // read it without the intent.
            preference.setlaunchwith_autodownload(boolean_auto_bg);


            Picasso.get().load(Uri.parse("file://" + data)).into(editImage);

        }

        // The save and delete buttons are mutually exclusive: when isdeleteoption is true the save
        // button shows, otherwise the delete button shows.
        if (isdeleteoption) {
            delete_Btn.setVisibility(View.GONE);
            saved_button.setVisibility(View.VISIBLE);
        } else {
            delete_Btn.setVisibility(View.VISIBLE);
            saved_button.setVisibility(View.GONE);
        }


        // Opens the set-status dialog for the current file and then requests a full-screen ad; any
        // exception from either call is swallowed, so a failure leaves the screen as it was.
        wastatus_button.setOnClickListener(view -> {
            try {
                ShowAdsDialogSetWAStatus.start(EditImageActivity.this, "file://" + data);
                AHandler.getInstance().showFullAds(EditImageActivity.this, false);
            } catch (Exception e) {
            }

        });

        clickListener();
    }

    private String getpathstr;

    private void clickListener() {

        // A single animation object serves both the share and delete buttons, and
        // setAnimationListener replaces the earlier listener, so the action that runs is the one
        // for the button clicked last.
        animation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.edit_page_button_anim);

        saved_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                WaStatusSaveImage(data);

            }
        });
        share_Btn = (LinearLayout) findViewById(R.id.share_button);
        share_Btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View view) {


                // The event name embeds from_page; for example, "GALLERY" gives
                // AN_FIREBASE_IMAGEVIEW_FROM_GALLERY_SHARE, and a null from_page gives
                // AN_FIREBASE_IMAGEVIEW_FROM_null_SHARE through Java string concatenation.
                Utility.onClickButtonFirebaseAnalytics(FirebaseAnalytics.getInstance(EditImageActivity.this), "AN_FIREBASE_IMAGEVIEW_FROM_" + from_page + "_SHARE", share_Btn.getId(), "AN_FIREBASE_IMAGEVIEW_FROM_" + from_page + "_SHARE");


                shareboolean = true;
                view.startAnimation(animation);
                animation.setAnimationListener(new Animation.AnimationListener() {
                    @Override
                    public void onAnimationStart(Animation animation) {

                    }

                    @Override
                    public void onAnimationEnd(Animation animation) {


                        // With snapshot mode on, a new snapshot is written and its path is stored
                        // with deleteaftershare set, so the back key can later remove it;
                        // otherwise the original file is shared. FileProvider.getUriForFile throws
                        // IllegalArgumentException if the file lies outside the paths configured
                        // for the package + ".provider" authority.
                        if (saverotatebool) {
                            String filepath = saveImage();
                            preference.setDeleteaftershare(true);
                            preference.setSharepathname(filepath);
                            shareImageGallery(EditImageActivity.this, FileProvider.getUriForFile(EditImageActivity.this, EditImageActivity.this.getPackageName() + ".provider", new File(filepath)));

                        } else {
                            shareImageGallery(EditImageActivity.this, FileProvider.getUriForFile(EditImageActivity.this, EditImageActivity.this.getPackageName() + ".provider", new File(data)));
                        }


                    }

                    @Override
                    public void onAnimationRepeat(Animation animation) {

                    }
                });
            }
        });

        delete_Btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                Utility.onClickButtonFirebaseAnalytics(FirebaseAnalytics.getInstance(EditImageActivity.this), "AN_FIREBASE_IMAGEVIEW_FROM_" + from_page + "_DELETE", delete_Btn.getId(), "AN_FIREBASE_IMAGEVIEW_FROM_" + from_page + "_DELETE");

                view.startAnimation(animation);
                animation.setAnimationListener(new Animation.AnimationListener() {
                    @Override
                    public void onAnimationStart(Animation animation) {

                    }

                    @Override
                    public void onAnimationEnd(Animation animation) {
                        // isImage turns false when ".mp4" appears anywhere in the path; for
                        // example, /s/clip.mp4 gives false and /s/pic.jpg gives true.
                        Boolean isdownloaded = true;
                        Boolean isImage = true;
                        if (data.contains(".mp4")) {
                            isImage = false;
                        }

                        // Deletion is handed to the prompt activity along with the path, the
                        // message and this screen's origin extras; the file is not deleted here.
                        startActivity(DialogHandler.Companion.getNewIntent(EditImageActivity.this, isdownloaded, isImage, true, data, getResources().getString(R.string.delete_prompt), 1, "").putExtra("boolean_status_gallery", boolean_status_gallery).putExtra("from_insta_page", from_insta_page).putExtra("from_page", from_page));

                        AHandler.getInstance().showFullAds(EditImageActivity.this, false);

                    }

                    @Override
                    public void onAnimationRepeat(Animation animation) {

                    }
                });
            }
        });


        back_arrow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    private static final int SCALE_RUNNING_DELAY = 100;

    private void shareOnWhatsApp(Uri uri) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setPackage("com.whatsapp");
        intent.putExtra(Intent.EXTRA_STREAM, uri);
        intent.setType("image/*");
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        startActivity(Intent.createChooser(intent, "Share"));
    }

    private void newprompt() {

        // Clears deleteaftershare before the prompt opens, so the snapshot just recorded is not
        // treated as a leftover share file.
        preference.setDeleteaftershare(false);

        // The prompt is started for a result; onActivityResult finishes this screen when the
        // request code is 147 and the result is OK.
        ShowAdsDialogRotate.startForResult(this, preference.getSharepathname());

    }

    private void func() {
        // Asks the media scanner to index getpathstr; the scan runs asynchronously and its
        // callback only logs the path and URI.
        MediaScannerConnection.scanFile(this, new String[]{getpathstr}, null, new MediaScannerConnection.OnScanCompletedListener() {
            public void onScanCompleted(String path, Uri uri) {
                Log.i("ExternalStorage", "Scanned " + path + ":");

                System.out.println("here is refresh path " + path);
                Log.i("ExternalStorage", "-> uri=" + uri);
                System.out.println("here is refreshing uri " + uri);
            }
        });
    }

    /**
     * Copies the image at data2 into the "WhatsApp story M24" folder under the app's main
     * directory, the one WAStatusSaved lists. Each call uses a new millisecond-timestamp name.
     */
    private void WaStatusSaveImage(String data2) {

        // The name is the current millisecond count, so each call gives a new file; for example,
        // 1234567890123.jpg.
        String currentimage = System.currentTimeMillis() + ".jpg";
        File myDir = new File(AppUtils.getAppMainDir());
        if (myDir.exists()) {
            file = new File(myDir, "WhatsApp story M24/" + currentimage);
            getpathstr = file.getAbsolutePath();
            // Creates the subfolder; the else branch creates myDir and the subfolder together.
            file.getParentFile().mkdirs();
            funcStatusDownload();
        } else {
            new File(myDir, "WhatsApp story M24").mkdirs();
            file = new File(myDir, "WhatsApp story M24/" + currentimage);
            getpathstr = file.getAbsolutePath();
            funcStatusDownload();

        }

        FileOutputStream outStream = null;

        Bitmap b = null;
        try {
            // decodeFile returns null for a file it cannot decode; b.compress then throws, the
            // catch below takes it, and the toast reports failure.
            b = BitmapFactory.decodeFile(data2);
        } catch (Exception r) {

            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inJustDecodeBounds = true;
            b = BitmapFactory.decodeResource(getResources(), Integer.parseInt(data2), options);
        }

        // The write is skipped while permission is missing, yet the event below still follows;
        // the toast says the save failed unless the image was written.
        int message = R.string.download_fail;
        if (ContextCompat.checkSelfPermission(this,
                Manifest.permission.READ_EXTERNAL_STORAGE)
                != PackageManager.PERMISSION_GRANTED) {

            // Request code 12345 is the code that onRequestPermissionsResult handles.
            ActivityCompat.requestPermissions(this, new String[]{
                    Manifest.permission.CAMERA,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.READ_EXTERNAL_STORAGE,
            }, 12345);
        } else {

            try {
                outStream = new FileOutputStream(file);
                // For PNG the quality value of 100 is ignored, because the format is lossless.
                b.compress(Bitmap.CompressFormat.PNG, 100, outStream);
                message = R.string.save_image_toast;
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                try {
                    if (outStream != null) {
                        outStream.close();


                    }

                } catch (IOException e) {
                    e.printStackTrace();
                }
            }

        }
        // Event id 90999 is posted whether or not the write succeeded, so listeners refresh in
        // every case.
        EventBus.getDefault().post(new SimpleEvent(90999L));
        Toast.makeText(EditImageActivity.this, getResources().getString(message), Toast.LENGTH_SHORT).show();


    }

    private void funcStatusDownload() {
        // Same media-scanner request as func, made for the status-folder copy.
        MediaScannerConnection.scanFile(this, new String[]{getpathstr}, null, new MediaScannerConnection.OnScanCompletedListener() {
            public void onScanCompleted(String path, Uri uri) {
                Log.i("ExternalStorage", "Scanned " + path + ":");
                Log.i("ExternalStorage", "-> uri=" + uri);
            }
        });

    }

    /**
     * Writes a snapshot of the image container to the app main directory and returns its path. The
     * name keeps the source's tag suffix; for example, data ending in 55fb.jpg gives
     * <millis>fb.jpg. The path is returned even when the write is skipped for lack of permission,
     * and null is returned when an exception escapes the outer block.
     */
    private String saveImage() {
        FileOutputStream outStream = null;
        try {
            String str = null;
            if (data.endsWith("insta.jpg")) {
                str = System.currentTimeMillis() + "insta.jpg";
            } else if (data.endsWith("fb.jpg")) {
                str = System.currentTimeMillis() + "fb.jpg";
            } else if (data.endsWith("tum.jpg")) {
                str = System.currentTimeMillis() + "tum.jpg";
            } else if (data.endsWith("like.jpg")) {
                str = System.currentTimeMillis() + "like.jpg";
            } else if (data.endsWith("pin.jpg")) {
                str = System.currentTimeMillis() + "pin.jpg";
            }


            File myDir = new File(AppUtils.getAppMainDir());
            System.out.println("edit save file path 1 " + myDir);
            if (myDir.exists()) {
                file = new File(myDir, str);
                getpathstr = file.getAbsolutePath();
                System.out.println("edit save file path 2 " + getpathstr);
                file.getParentFile().mkdirs();
                func();


            } else {
                // mkdir creates only the last directory level, unlike the mkdirs used in the other
                // branch.
                myDir.mkdir();
                file = new File(myDir, str);
                getpathstr = file.getAbsolutePath();
                System.out.println("edit save file path 3 " + getpathstr);
                func();


            }

            // Captures the container as it is drawn on screen, including the image view's current
            // zoom and pan, instead of re-reading the source file.
            relativeeditimage.buildDrawingCache();
            // createBitmap copies the drawing cache, so the returned bitmap does not change if the
            // cache is rebuilt.
            Bitmap bitmap = Bitmap.createBitmap(relativeeditimage.getDrawingCache());
            System.out.println("edit save file path 4 " + bitmap);

            if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {

                ActivityCompat.requestPermissions(this, new String[]{
                        Manifest.permission.CAMERA,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.READ_EXTERNAL_STORAGE,
                }, 12345);
            } else {
                try {
                    outStream = new FileOutputStream(file);
                    bitmap.compress(Bitmap.CompressFormat.PNG, 100, outStream);

                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    try {
                        if (outStream != null) {
                            outStream.close();

                        }


                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }

            return getpathstr;
        } catch (Exception e) {

            return null;
        }


    }

    private void setWallpaper() {

        AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.AlertDialogCustom);
        builder.setTitle(getResources().getString(R.string.set_wallpaper));
        builder.setMessage(getResources().getString(R.string.edit_wallpaper_msg));
        builder.setPositiveButton(getResources().getString(app.pnd.adshandler.R.string.yes), new
                DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int id) {

                        Bitmap wallpaper_bitmap = ((BitmapDrawable) editImage.getDrawable()).getBitmap();

                        WallpaperManager wpm = WallpaperManager.getInstance(getApplicationContext());

                        try {
                            wpm.clear();
                            wpm.setBitmap(wallpaper_bitmap);
                            Toast.makeText(EditImageActivity.this, getResources().getString(R.string.set_wallpaper), Toast.LENGTH_SHORT).show();

                        } catch (IOException e) {

                        }
                    }
                });

        builder.setNegativeButton(getResources().getString(app.pnd.adshandler.R.string.no), new
                DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int id) {
                        dialog.cancel();
                    }
                });

        AlertDialog alertDialog = builder.create();
        alertDialog.show();
    }

    /**
     * Builds the intent that onCreate reads. autobg fills both boolean_auto_bg and
     * from_insta_page, and statusgallery becomes the isDate timestamp; for example, passing "1000"
     * makes the captions show the date and time of that millisecond.
     */
    public static Intent getNewIntent(Context context, boolean autobg, String edit_image, String from_page, String statusgallery, boolean isdeleteoption, boolean boolean_status_gallery) {
        return new Intent(context, EditImageActivity.class).putExtra("edit_image", edit_image).putExtra("boolean_auto_bg", autobg)
                .putExtra("boolean_status_gallery", boolean_status_gallery)
                .putExtra("from_page", from_page)
                .putExtra("from_insta_page", autobg)
                .putExtra("isDate", statusgallery)
                .putExtra("isdeleteoption", isdeleteoption);
    }

    public void onActivityResult(int i, int i2, Intent intent) {
        super.onActivityResult(i, i2, intent);
        // Finishes only for request code 147 with RESULT_OK (-1); other results keep the screen
        // open.
        if (i == 147 && i2 == -1) {
            finish();
        }

    }


    public void shareImageGallery(Activity mActivity, Uri uri) {
        Intent shareIntent = new Intent(Intent.ACTION_SEND);
        shareIntent.setType("text/plain");
        shareIntent.putExtra(Intent.EXTRA_TEXT, "Download this cool app from https://play.google.com/store/apps/details?id="
                + mActivity.getPackageName());
        shareIntent.setType("image/*");
        shareIntent.putExtra(Intent.EXTRA_STREAM, uri);
        mActivity.startActivity(Intent.createChooser(shareIntent, getString(R.string.share_image)));
    }

    private void deleteImage() {


        AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.AlertDialogCustom);
        builder.setTitle(getResources().getString(R.string.delete_image));
        builder.setMessage(getResources().getString(R.string.photo_delete_msg));
        builder.setPositiveButton(getResources().getString(app.pnd.adshandler.R.string.yes), new
                DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int id) {
                        path = new File(data);
                        preference.setDelete(true);
                        path.delete();
                        EventBus.getDefault().post(new SimpleEvent(123123L));
                        Toast.makeText(EditImageActivity.this, getResources().getString(R.string.delete_image), Toast.LENGTH_SHORT).show();
                        finish();
                    }
                });

        builder.setNegativeButton(getResources().getString(app.pnd.adshandler.R.string.no), new
                DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int id) {
                        dialog.cancel();
                    }
                });

        AlertDialog alertDialog = builder.create();
        alertDialog.show();
    }


    private String isDate;

    /**
     * Formats the millisecond string in the device time zone as 24-hour HH:mm; for example, "0"
     * gives 00:00 on a UTC device.
     */
    public static String convertDateWithTime(String formattedDate) {
        String DATE_FORMAT = "HH:mm";
        String dateString = DateFormat.format(DATE_FORMAT, Long.parseLong(formattedDate)).toString();
        return dateString;

    }


    /**
     * Formats in the default locale and time zone, so the same timestamp can show a different day
     * on devices in different zones.
     */
    public String getActualTimeFromTimeStamp(long timestamp) {

        Date date = new Date(timestamp);

        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("dd/MM/yyyy", Locale.getDefault());

        return simpleDateFormat.format(date);
    }

    /**
     * Handles key code 4, the back key; every other key goes to the default handler. Both flags
     * true means replace the snapshot made for sharing; saverotatebool false means just close;
     * saverotatebool alone means save and prompt.
     */
    public boolean onKeyDown(int i, KeyEvent keyEvent) {
        if (i != 4) {
            return super.onKeyDown(i, keyEvent);
        }
        if (saverotatebool && shareboolean) {
            System.out.println("rotate images");
            File file2 = new File(preference.getSharepathname());

            System.out.println("on destroy called edit image 2");
            File file3 = new File(preference.getSharepathname());
            // The file is removed from the media store first, and only on success is it deleted
            // from disk and the delete flag set.
            boolean deleteFileFromMediaStore = Utility.deleteFileFromMediaStore(getContentResolver(), file3);
            System.out.println("on destroy called edit image 3 " + deleteFileFromMediaStore);
            if (deleteFileFromMediaStore) {
                System.out.println("on destroy called edit image 4");
                preference.setDelete(true);
                file2.delete();
                System.out.println("on destroy called edit image 5 " + file2.isDirectory());
            }
            // A new snapshot is written and its path stored, so the prompt receives the current
            // image instead of the deleted one.
            saveImage();
            preference.setSharepathname(getpathstr);
            System.out.println("rotate images " + preference.getSharepathname());
            newprompt();
        } else if (!saverotatebool || shareboolean) {
            finish();
        } else {
            saveImage();
            preference.setSharepathname(getpathstr);
            System.out.println("rotate images " + preference.getSharepathname());
            newprompt();
        }
        // Both flags are reset on every back press, whichever branch ran.
        saverotatebool = false;
        shareboolean = false;
        return false;
    }


    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // The new intent is stored before recreate, so that onCreate reads its extras instead of
        // the old ones.
        setIntent(intent);
        recreate();
    }

    @Subscribe(threadMode = ThreadMode.MAIN_ORDERED, sticky = true)
    public void onEvent(SimpleEvent simpleEvent) {
        // The event is sticky, so changing its id to 111110 stops the same instance from finishing
        // the screen again when it registers next.
        if (simpleEvent.getId() == 111111L) {
            simpleEvent.setId(111110L);
            finish();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Registration in onStart pairs with unregistration in onStop, so events arrive only while
        // the screen is visible.
        EventBus.getDefault().register(this);   // Register
    }

    @Override
    public void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
        // Removes any sticky MessageEvent when the screen stops, so it is not delivered again
        // later.
        MessageEvent stickyEvent = EventBus.getDefault().getStickyEvent(MessageEvent.class);
        if (stickyEvent != null) {
            // "Consume" the sticky event
            EventBus.getDefault().removeStickyEvent(stickyEvent);
        }

    }


    public void onRequestPermissionsResult(int i, String[] strArr, int[] iArr) {
        super.onRequestPermissionsResult(i, strArr, iArr);
        // Only request 12345 is handled, and only the first result is examined: an empty result
        // array, or a first entry that is not PERMISSION_GRANTED (0), opens the dialog.
        if (i == 12345 && (iArr.length <= 0 || iArr[0] != 0)) {


            AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.AlertDialogCustom);
            builder.setTitle(getResources().getString(R.string.permission_title));
            builder.setMessage(getResources().getString(R.string.wait_for_permission));
            builder.setPositiveButton(getResources().getString(app.pnd.adshandler.R.string.yes), new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialogInterface, int i) {
                    // Asking again can bring the result back here, so the dialog repeats until the
                    // permission is granted or the user picks no.
                    ActivityCompat.requestPermissions(EditImageActivity.this, new String[]{
                            Manifest.permission.READ_EXTERNAL_STORAGE,
                            Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    }, 12345);
                }
            });
            builder.setNegativeButton(getResources().getString(app.pnd.adshandler.R.string.no), new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialogInterface, int i) {
                    dialogInterface.cancel();
                    // Declining closes the screen, since saving cannot proceed without the
                    // permission.
                    finish();
                }
            });
            AlertDialog alertDialog = builder.create();
            alertDialog.show();
        }
    }


}
