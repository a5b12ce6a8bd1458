/*
 * Shows one image, taken from a file path passed as a launch extra, in a zoomable view, with a
 * banner ad when online and not purchased. The menu sends save, share and delete to the presenter,
 * each followed by a full-screen ad, and the presenter reports back through onImageDeleted and
 * onImageDownloaded. A result under request code 11 with RESULT_OK removes the file from the media
 * store and disk, then returns RESULT_OK to the caller. A RESULT_OK under
 * ShowAdsWADownloadStatus.REQUEST_CODE_DOWNLOAD instead copies the image through saveImage. The
 * save item is hidden when the launcher passes the flag as true.
 */
package com.developer.whatsdelete.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.allenxuan.xuanyihuang.xuanimageview.XuanImageView;
import com.developer.whatsdelete.R;
import com.developer.whatsdelete.adsprompt.ShowAdsWADownloadStatus;
import com.developer.whatsdelete.base.SuperActivity;
import com.developer.whatsdelete.ui.presenter.ImagePreviewPrensenter;
import com.developer.whatsdelete.ui.view.ImagePreviewView;
import com.developer.whatsdelete.utils.Constants;
import com.squareup.picasso.Picasso;

import engine.app.server.v2.Slave;
import engine.app.serviceprovider.Utils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class ImagePreview extends SuperActivity<ImagePreviewPrensenter> implements ImagePreviewView {

    private static final String KEY_IMAGE_PATH = "fileuri";
    private static final String FROM_CHAT_DELETED = "FROM_CHAT_DELETED";

    /**
     * Request code used by startForResult. ChatActivity.onPageResult hands results under this code
     * to the media page.
     */
    public static final int REQUEST_CODE_IMAGE_DELETE = 1990;
    /**
     * Milliseconds handed to the view's double-tap scaling in onCreate.
     */
    private static final int SCALE_RUNNING_DELAY = 6000;

    private String fileUriImage;
    private XuanImageView image;
    /**
     * Set by saveImage before writing and read by scanSavedFile once the write succeeds.
     */
    private String savedPath;
    private LinearLayout adsbanner;
    private boolean isfrom;

    /**
     * Registers the saved file with the media scanner so gallery apps can list it. The callback
     * only logs the scanned path and URI.
     */
    private void scanSavedFile() {
        MediaScannerConnection.scanFile(this,
                new String[]{savedPath}, null,
                new MediaScannerConnection.OnScanCompletedListener() {
                    public void onScanCompleted(String path, Uri uri) {
                        Log.i("ExternalStorage", "Scanned " + path + ":");
                        Log.i("ExternalStorage", "-> uri=" + uri);
                    }
                });
    }

    /**
     * Copies imagePath into a WhatsDelete M24 folder under the app's main directory, naming the
     * file after the current millisecond clock, e.g. 1234.jpg. Both branches build the same path;
     * when the main directory is missing it is created first. The source is decoded to a bitmap
     * and re-encoded. The media scan and success toast follow only when the write reports success.
     */
    @SuppressLint("WrongThread")
    private void saveImage(String imagePath) {

        String fileName = System.currentTimeMillis() + ".jpg";
        File mediaStorageDir = new File(Constants.getAppMainDir());
        File file = null;
        //have the object build the directory structure, if needed.
        if(mediaStorageDir.exists())
        {
            file = new File(mediaStorageDir, "WhatsDelete M24/" +fileName);
            savedPath = file.getAbsolutePath();
            //noinspection ResultOfMethodCallIgnored
            file.getParentFile().mkdirs();
        }
        else
        {
            //create the storage directory(dont forget this part)
            mediaStorageDir.mkdir();
            file = new File(mediaStorageDir, "WhatsDelete M24/" +fileName);
            savedPath = file.getAbsolutePath();
            //noinspection ResultOfMethodCallIgnored
            file.getParentFile().mkdirs();
        }

        FileOutputStream outputStream = null;
        boolean saved = false;
        Bitmap save = null;
        try {
            save = BitmapFactory.decodeFile(imagePath);
        }catch (Exception ex){}

        // When read permission is missing, permissions are requested with code 12345 and nothing
        // is written on this call; no toast appears.
        if(ContextCompat.checkSelfPermission(ImagePreview.this, Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED){
            ActivityCompat.requestPermissions(ImagePreview.this,
                    new String[]{Manifest.permission.CAMERA,Manifest.permission.WRITE_EXTERNAL_STORAGE,Manifest.permission.READ_EXTERNAL_STORAGE}, 12345);
        }else{
            //create a new OutputStream and write the image data to the new location
            try {
                outputStream = new FileOutputStream(file);
                // PNG is lossless, so the quality value 100 has no effect. A decode that fails
                // leaves save null; the exception that follows is caught below and saved stays
                // false.
                saved = save.compress(Bitmap.CompressFormat.PNG, 100, outputStream);

            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                try {
                    if (outputStream != null) {
                        outputStream.close();
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        if (saved) {
            scanSavedFile();
            Toast.makeText(ImagePreview.this,getResources().getString(R.string.save_image_toast),Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * A true isfrom hides the save menu item through onPrepareOptionsMenu.
     */
    public static void start(Activity activity, String imagePath, boolean isfrom) {
        Intent intent = new Intent(activity, ImagePreview.class);
        intent.putExtra(KEY_IMAGE_PATH, imagePath);
        intent.putExtra(FROM_CHAT_DELETED, isfrom);
        activity.startActivity(intent);
    }

    /**
     * The status saver's gallery passes the item's date and the page it comes from as well; the
     * preview needs only the path and the flag.
     */
    public static void start(Activity activity, String imagePath, String date, boolean isfrom, String isFromClass) {
        start(activity, imagePath, isfrom);
    }

    /**
     * No flag is passed, so isfrom reads false and the save item stays visible. The result returns
     * to the caller under REQUEST_CODE_IMAGE_DELETE.
     */
    public static void startForResult(Activity activity, String imagePath) {
        Intent intent = new Intent(activity, ImagePreview.class);
        intent.putExtra(KEY_IMAGE_PATH, imagePath);
        activity.startActivityForResult(intent, REQUEST_CODE_IMAGE_DELETE);
    }

    @Override
    public int getLayoutId() {
        return R.layout.wd_image_preview;
    }

    @SuppressLint("NewApi")
    @Override
    public void onActivityResult(int i, int i2, Intent intent) {
        super.onActivityResult(i, i2, intent);
        if (i == 11 && i2 == Activity.RESULT_OK) {
            // RESULT_OK is set before finish so the launcher receives it. The toast from
            // onImageDeleted still shows because finish only schedules the teardown.
            File imageFile = new File(fileUriImage);
            Constants.deleteFileFromMediaStore(getContentResolver(), new File(fileUriImage));
            imageFile.delete();
            setResult(Activity.RESULT_OK);
            ImagePreview.this.finish();
            onImageDeleted();
        }

        else if (i == ShowAdsWADownloadStatus.REQUEST_CODE_DOWNLOAD && i2 == Activity.RESULT_OK) {
            // The save prompt's code triggers a local copy of the previewed file through saveImage.
            Log.d("ImagePreview","Test onActivityResult >>>> "+fileUriImage);
            saveImage(fileUriImage);
        }


    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setUpToolBar("Preview", true);
        image = (XuanImageView) findViewById(R.id.image);
        adsbanner = (LinearLayout)findViewById(R.id.adsbanner);

        image.setDoubleTapScaleRunnableDelay(SCALE_RUNNING_DELAY);

        if (Utils.isNetworkConnected(this) && !Slave.hasPurchased(this)) {
            adsbanner.setVisibility(View.VISIBLE);
            ads_bannerHeader((LinearLayout) adsbanner);
        } else {
            adsbanner.setVisibility(View.GONE);
        }
        Intent intent = getIntent();
        if (intent != null) {
            // A missing path leaves fileUriImage null, so no image is loaded below.
            fileUriImage = intent.getStringExtra(KEY_IMAGE_PATH);
            isfrom = intent.getBooleanExtra(FROM_CHAT_DELETED,false);
        }
        if (fileUriImage != null) {
            Picasso.get().load(new File(fileUriImage)).into(image);
        }
    }

    @Override
    public ImagePreviewPrensenter setupPresenter() {
        return new ImagePreviewPrensenter(this, this);

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_preview, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public void onImageDeleted() {
        Toast.makeText(this,getResources().getString(R.string.image_delete),Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onImageDownloaded(boolean success) {
        if (success) {
            showToast(getResources().getString(R.string.saved_to_gallery));
        } else {
            showToast(getResources().getString(R.string.download_fail));
        }
    }

    @SuppressLint("WrongThread")
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Each action is handed to the presenter with the current path and is followed by a
        // full-screen ad.
        if (item.getItemId() == R.id.menu_save) {
            mPresenter.downloadImage(fileUriImage);
            ads_showFullAds();
        } else if (item.getItemId() == R.id.menu_share) {
            mPresenter.shareImage(fileUriImage);
            ads_showFullAds();
        } else if (item.getItemId() == R.id.menu_delete) {
            mPresenter.deleteImage(fileUriImage);
            ads_showFullAds();
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public boolean onPrepareOptionsMenu(final Menu menu) {
        // Runs before each display of the menu. A true flag, as passed for ConversationActivity's
        // screenshot, hides the save item.
        MenuItem item = menu.findItem(R.id.menu_save);
        if (isfrom) {
            item.setVisible(false);
        } else {
            item.setVisible(true);
        }
        return true;
    }
}
