package com.ralrovo.whatsappstatus.activity;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

/**
 * Shared base of the status saver's screens: status bar colour and the storage permission.
 */
public abstract class BaseActivity extends AppCompatActivity {

    public void statusBarColor(int color) {
        getWindow().setStatusBarColor(color);
    }

    /** Write access decides; before API 23 it is granted at install. */
    public boolean isStoragePermissionGranted() {
        return Build.VERSION.SDK_INT < 23 || ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED;
    }

    /** Read access alone, which is what reading the status folder needs. */
    public boolean isStoragePermissionGrantedonly() {
        return Build.VERSION.SDK_INT < 23 || ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED;
    }

    /** Asks for read and write together under request code 199. */
    public void requestPermission() {
        ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE}, 199);
    }

    /** "Grant Now" asks again; "Deny" only closes the dialog. */
    public void showPermissionDenialDialog(String message) {
        new AlertDialog.Builder(this)
                .setMessage(message)
                .setPositiveButton("Grant Now", (dialog, which) -> {
                    dialog.dismiss();
                    requestPermission();
                })
                .setNegativeButton("Deny", (dialog, which) -> dialog.dismiss())
                .show();
    }
}
