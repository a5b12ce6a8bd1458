/*
 * Base for activities that need shared helpers: toolbar setup, full-screen mode, banner and native
 * ad views from AHandler, and a storage permission check, request and denial dialog. The toolbar
 * helpers look up views, so they need the layout to be set first.
 */
package com.galrifen.universal.whatsappstatus.activity;

import android.Manifest;
import android.content.DialogInterface;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.widget.Toolbar;

import com.ralrovo.socialvideo.R;

import engine.app.adshandler.AHandler;

public abstract class BaseActivity extends androidx.appcompat.app.AppCompatActivity {
    private Toolbar toolbar;

    private AHandler aHandler;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Needs a layout with R.id.toolbar. With isShowBack, the up arrow is shown and the second
     * navigation listener replaces the first; both finish the activity.
     */
    public void setUpToolBar(String title, boolean isShowBack) {

        toolbar = findViewById(R.id.toolbar);
        toolbar.setNavigationOnClickListener(v -> finishFromNavigation(v));
        setSupportActionBar(toolbar);

        getSupportActionBar().setTitle(title);

        if (isShowBack) {

            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
            toolbar.setNavigationOnClickListener(v -> finishFromHomeNavigation(v));

        }

        toolbar.setTitleTextColor(getResources().getColor(android.R.color.white));

    }

    private void finishFromNavigation(View v) {
        finish();
    }

    private void finishFromHomeNavigation(View v) {
        finish();
    }

    /**
     * requestWindowFeature must run before setContentView or Android throws, so call this early in
     * onCreate.
     */
    public void enterImmersiveMode() {
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }

    public void setUpToolBar(int toobar_id, String title) {

        Toolbar toolbar = (Toolbar) findViewById(toobar_id);
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle(title);

    }

    public void showFullAds() {
    }

    public void showFullAds(boolean willex) {
    }

    public View getBanner() {
        return AHandler.getInstance().getBannerHeader(this);
    }

    /**
     * Existing children are removed first so that repeated calls leave only one native ad in the
     * container.
     */
    public void nativeMedium(ViewGroup adcontainer) {
        if (adcontainer != null)
            if (adcontainer.getChildCount() > 0)
                adcontainer.removeAllViews();
        adcontainer.addView(AHandler.getInstance().getNativeLarge(this));
    }
    public boolean isStoragePermissionGranted() {
        // Runtime permission checks apply from API 23 on; only write access is checked, though
        // both read and write are requested.
        if (Build.VERSION.SDK_INT >= 23) {
            if (checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    == PackageManager.PERMISSION_GRANTED) {
                return true;
            } else {
                return false;
            }
        } else { //permission is automatically granted on sdk<23 upon installation
            return true;
        }
    }
    public void requestPermission() {

        // The result comes back through onRequestPermissionsResult with request code 199.
        androidx.core.app.ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE}, 199);

    }

    public void showPermissionDenialDialog(String message) {

        androidx.appcompat.app.AlertDialog.Builder dialog = new androidx.appcompat.app.AlertDialog.Builder(this,R.style.AlertDialogCustom);
        dialog.setMessage(message);
        // Grant Now dismisses the dialog and asks for the permissions again; Deny only dismisses
        // it.
        dialog.setPositiveButton("Grant Now", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                requestPermission();
            }
        });

        dialog.setNegativeButton("Deny", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });

        dialog.show();

    }

}
