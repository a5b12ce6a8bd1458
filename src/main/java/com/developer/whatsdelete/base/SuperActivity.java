/*
 * Base activity that inflates the subclass layout, builds its presenter and then offers shared
 * helpers for toolbars, status bar flags, fragments, dialogs, permission checks and ad calls.
 * onCreate fixes the order: the layout from getLayoutId is set first, setupPresenter runs after
 * it, and the ad handler is fetched last, so the ad helpers that use it need onCreate to have run.
 * A storage permission request stores a callback, and onRequestPermissionsResult later forwards
 * the result to it. Notification access is read from the secure setting that lists enabled
 * notification listeners and is matched against ChatService.
 */
package com.developer.whatsdelete.base;

import android.Manifest;
import android.annotation.TargetApi;
import android.app.AlertDialog;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.developer.whatsdelete.R;
import com.developer.whatsdelete.callback.IRuntimeCallback;
import com.developer.whatsdelete.service.ChatService;

import engine.app.adshandler.AHandler;

import java.util.Objects;

public abstract class SuperActivity<T extends BasePresenter> extends AppCompatActivity {

    private Toolbar toolbar;

    public T mPresenter;
    /**
     * Only the listener from the latest requestStoragePermission call is kept, and every later
     * permission result goes to it whatever its request code.
     */
    private IRuntimeCallback mListener;
    /**
     * Null until onCreate runs, so ads_showFullAds and showExitAppDialog depend on onCreate having
     * finished.
     */
    private AHandler aHandler;

    public abstract int getLayoutId();

    public abstract T setupPresenter();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout is set before setupPresenter so that a presenter built there can already look
        // up views in it.
        setContentView(getLayoutId());
        mPresenter = setupPresenter();
        aHandler = AHandler.getInstance();
    }

    public void engineHandler() {
    }

    public void ads_callOnAppLaunch() {
    }

    public void ads_callOnAppExit() {
    }

    /**
     * Opens the system notification listener settings; resultCode comes back as the request code
     * in onActivityResult.
     */
    public void askNotificationPermission(int resultCode) {

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            startActivityForResult(new Intent(Settings.ACTION_NOTIFICATION_LISTENER_SETTINGS),
                    resultCode);
        } else {
            startActivityForResult(
                    new Intent(Settings.ACTION_NOTIFICATION_LISTENER_SETTINGS),
                    resultCode);
        }
    }

    /**
     * Below API 23 permissions are granted at install time, so true is returned without a check.
     */
    public boolean isStoragePermissionGranted() {

        if (Build.VERSION.SDK_INT >= 23)
            return checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    == PackageManager.PERMISSION_GRANTED;
        else
            return true;
    }

    /**
     * True only when the setting string contains the flattened component name of ChatService as a
     * substring; a null setting gives false.
     */
    public boolean isNotificationAccessGranted() {

        ComponentName componentName = new ComponentName(this, ChatService.class);
        String enabledListeners = Settings.Secure.getString(getContentResolver(),
                "enabled_notification_listeners");

        return (enabledListeners != null
                && enabledListeners.contains(componentName.flattenToString()));
    }

    private void onNavigationClickFinish(View view) {
        this.finish();
    }

    private void onNavigationClickFinishAlt(View view) {
        this.finish();
    }

    public void setUpToolBar() {
        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
    }

    public void setThemeColorStatusBar() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            // clear FLAG_TRANSLUCENT_STATUS flag:
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            // finally change the color
            window.setStatusBarColor(getResources().getColor(R.color.wd_colorPrimaryDark));
        }
    }

    public void setUpToolBar(String title) {
        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        // Throws NullPointerException if getSupportActionBar returns null.
        Objects.requireNonNull(getSupportActionBar()).setTitle(title);
    }

    public Toolbar getToolbar() {
        return toolbar;
    }

    /**
     * When hasBackBtn is true the first navigation listener is replaced by the second; both finish
     * the activity, so the navigation icon closes it either way.
     */
    public void setUpToolBar(String title, boolean hasBackBtn) {
        toolbar = findViewById(R.id.toolbar);
        toolbar.setNavigationOnClickListener(// custom back
                view -> onNavigationClickFinish(view));
        setSupportActionBar(toolbar);

        getSupportActionBar().setTitle(title);
        if (hasBackBtn) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
            toolbar.setNavigationOnClickListener(// custom back
                    view -> onNavigationClickFinishAlt(view));
        }
        // The title is always drawn in white, whatever the theme sets.
        toolbar.setTitleTextColor(getResources().getColor(android.R.color.white));
    }

    public void enterImmersiveMode() {
        // requestWindowFeature must run before content is added, so this has to be called before
        // onCreate sets the layout, which in a subclass means before super.onCreate.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }

    public void attachFragment(Fragment fragment) {

        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();

        // Replaces whatever fragment sits in R.id.container, so the layout must provide that id;
        // commit runs asynchronously and throws if called after the activity state is saved.
        transaction.replace(R.id.container, fragment);
        transaction.commit();
    }

    public void setActionbarVisible(boolean visible) {

        ActionBar supportActionBar = getSupportActionBar();

        if (supportActionBar == null) return;

        // Hiding the bar also makes the status bar translucent, and showing it makes the status
        // bar opaque again.
        if (visible) {
            supportActionBar.show();
            setSystemBarTranslucency(false);
        } else {
            supportActionBar.hide();
            setSystemBarTranslucency(true);
        }
    }

    @TargetApi(19)
    public void setSystemBarTranslucency(boolean translucent) {
        // FLAG_TRANSLUCENT_STATUS exists from API 19, so older versions leave the window
        // untouched.
        if (Build.VERSION.SDK_INT < 19)
            return;

        if (translucent)
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS,
                    WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);

        else {
            final WindowManager.LayoutParams attrs = getWindow().getAttributes();
            // The translucent bit is masked out of the current attributes and written back, then
            // FLAG_LAYOUT_NO_LIMITS is cleared so content no longer lays out past the screen
            // limits.
            attrs.flags &= (~WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            getWindow().setAttributes(attrs);
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
        }
    }

    public void requestStoragePermission(IRuntimeCallback listener, int permissionCode) {
        // The listener is stored before the request so that it is already set when the result
        // arrives.
        mListener = listener;
        ActivityCompat.requestPermissions(this,
                new String[] {
                        Manifest.permission.WRITE_EXTERNAL_STORAGE
                }, permissionCode);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
            @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // With no request made yet the result is only handled by the superclass.
        if (mListener != null) {
            mListener.onPermissionResult(requestCode, permissions, grantResults);
        }
    }

    public void showToast(String message) {
        // Concatenating with an empty string turns a null message into the text "null" instead of
        // passing null on.
        Toast.makeText(this, "" + message, Toast.LENGTH_SHORT).show();
    }

    /**
     * The container is emptied first, so repeated calls leave a single banner from AHandler for
     * this activity.
     */
    public void ads_bannerHeader(ViewGroup adContainer) {
        if (adContainer != null) {
            if (adContainer.getChildCount() > 0) {
                adContainer.removeAllViews();
            }
        }

        adContainer.addView(AHandler.getInstance().getBannerHeader(this));
    }

    public void ads_showFullAds(boolean isOnFinish) {
        aHandler.showFullAds(this, isOnFinish);
    }

    /**
     * Same as ads_showFullAds(false).
     */
    public void ads_showFullAds() {
        aHandler.showFullAds(this, false);
    }

    public void showADialog(String message, String positiveText, String negativeText,
            @Nullable DialogActionListner listner) {
        AlertDialog.Builder builder =
                new AlertDialog.Builder(SuperActivity.this, R.style.AlertDialogCustom);
        builder.setIcon(android.R.drawable.ic_dialog_alert);
        builder.setMessage("" + message);
        builder.setCancelable(true);
        // The positive button dismisses the dialog and then calls onPositiveButton; the listener
        // may be null.
        builder.setPositiveButton(positiveText, (dialog, which) -> {
            if (dialog != null) {
                dialog.dismiss();
            }
            if (listner != null) {
                listner.onPositiveButton();
            }
        });
        // The negative button and a cancel both report onCancel, so the listener cannot tell them
        // apart.
        builder.setNegativeButton(negativeText, (dialog, which) -> {
            if (dialog != null) {
                dialog.dismiss();
            }
            if (listner != null) {
                listner.onCancel();
            }
        });
        // Fires when the back key cancels the dialog; a button dismiss does not trigger it, and
        // touching outside does not cancel because setCanceledOnTouchOutside(false) is set below.
        builder.setOnCancelListener(dialog -> {
            if (listner != null) {
                listner.onCancel();
            }
        });
        AlertDialog alertDialog = builder.create();
        try {
            alertDialog.setCanceledOnTouchOutside(false);
            // No dialog is shown once the activity is finishing, and exceptions thrown while
            // showing are printed and ignored.
            if (!isFinishing()) {
                alertDialog.show();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Callbacks for showADialog, where onCancel covers both the negative button and a back-key
     * cancel.
     */
    public interface DialogActionListner {
        void onPositiveButton();

        void onCancel();
    }

    public void showExitAppDialog() {

        // The whole exit prompt is handled by AHandler for this activity.
        aHandler.showExitPrompt(this);
    }
}
