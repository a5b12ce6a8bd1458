/*
 * Gives the status screens one place to set the status bar colour, check and request storage and
 * phone permissions, and route the results. A listener passed with a request is kept in a single
 * field, and onRequestPermissionsResult forwards every result to the last stored listener whatever
 * the request code, so listeners tell their requests apart by code.
 */
package com.ralrovo.whatsappstatus.activity;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.developer.whatsdelete.callback.IRuntimeCallback;

/**
 * Shared base of the status saver's screens: status bar colour and the storage permission.
 */
public abstract class BaseActivity extends AppCompatActivity {

    public void statusBarColor(int color) {
        // The colour is an ARGB int, not a resource id.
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
        // Both permissions go in one request; the result arrives in onRequestPermissionsResult
        // with code 199, and the stored listener, if there is one, receives it too.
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

    // The permission wizard, dashboard and splash ask for these.
    private IRuntimeCallback runtimeCallback;

    /** Phone state, which the caller screen needs; before API 23 it is granted at install. */
    public boolean isCallPhonePermissionGranted() {
        return Build.VERSION.SDK_INT < 23 || ContextCompat.checkSelfPermission(this, Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED;
    }

    public void requestCallPhonePermission(int requestCode) {
        // CALL_PHONE is requested together with READ_PHONE_STATE, while
        // isCallPhonePermissionGranted tests only READ_PHONE_STATE.
        ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.READ_PHONE_STATE, Manifest.permission.CALL_PHONE}, requestCode);
    }

    /** The result reaches onRequestPermissionsResult and then the listener. */
    public void requestCallPhonePermission(IRuntimeCallback listener, int requestCode) {
        // The new listener replaces any earlier one, so only the most recent requester is told
        // about later results.
        runtimeCallback = listener;
        requestCallPhonePermission(requestCode);
    }

    public void requestStoragePermission(IRuntimeCallback listener, int requestCode) {
        runtimeCallback = listener;
        ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE}, requestCode);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // With no listener stored, results go only to the superclass.
        if (runtimeCallback != null) {
            // The listener stays set after this call, so it also gets every later result,
            // including results of requestPermission, which stores no listener of its own.
            runtimeCallback.onPermissionResult(requestCode, permissions, grantResults);
        }
    }
}
