/*
 * Provides shared helpers for the app's activities: adding or replacing fragments in a container,
 * hiding the soft keyboard, showing and dismissing one tracked progress dialog, runtime permission
 * checks and requests, toast and alert messages, an exit prompt, and pass-through calls to the ad
 * handler for banners and full-screen ads. Subclasses call these helpers directly. The only state
 * kept is the current progress dialog, which showProgressDialog replaces and hideProgressDialog
 * dismisses.
 */
package com.galrifen.universal;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.os.Build;
import android.provider.Settings;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.core.app.ActivityCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.developer.whatsdelete.service.ChatService;
import com.ralrovo.socialvideo.R;

import engine.app.adshandler.AHandler;
import engine.app.serviceprovider.Utils;

public abstract class BaseActivity extends AppCompatActivity {
    /**
     * Holds at most one progress dialog at a time and stays null until the first
     * showProgressDialog call. showProgressDialog dismisses the old dialog before creating a new
     * one, so repeated calls don't stack dialogs.
     */
    private Dialog mProgressDialog;

    /**
     * Adds the fragment into the container view whose id is i, tagged by its class name so it can
     * be found later by tag. When z is true the transaction goes onto the back stack, so Back
     * removes the fragment instead of leaving the activity. A plain commit is asynchronous and
     * throws if called after the activity state has been saved.
     */
    public void addFragment(Fragment fragment, boolean z, int i) {
        FragmentTransaction beginTransaction = getSupportFragmentManager().beginTransaction();
        if (z) {
            // The back-stack entry name comes from toString(), which yields "class " followed by
            // the name, while the tag below uses getName(). Popping by name must use the
            // toString() form.
            beginTransaction.addToBackStack(fragment.getClass().toString());
        }
        beginTransaction.add(i, fragment, fragment.getClass().getName());
        beginTransaction.commit();
    }

    public View getBanner() {
        return AHandler.getInstance().getBannerHeader(this);
    }

    /**
     * Hides the soft keyboard by finding some view that carries a window token. It tries the
     * focused view first, then a view looked up by a fixed id, then the window's root decor view.
     */
    public void hideKeyBoard() {
        View currentFocus = getCurrentFocus();
        if (currentFocus == null) {
            currentFocus = findViewById(16908290);
        }
        if (currentFocus == null) {
            currentFocus = getWindow().getDecorView().getRootView();
        }
        if (currentFocus != null) {
            // Both the view and the service are null-checked, so the call quietly does nothing
            // when either is missing rather than throwing.
            InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
            if (inputMethodManager != null) {
                inputMethodManager.hideSoftInputFromWindow(currentFocus.getWindowToken(), 0);
            }
        }
    }

    /**
     * Dismisses the tracked dialog only when it exists and is showing. Any exception from
     * dismissing is printed and swallowed, so callers never fail here.
     */
    public void hideProgressDialog() {
        try {
            if (this.mProgressDialog != null && this.mProgressDialog.isShowing()) {
                this.mProgressDialog.dismiss();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Reports only whether READ_PHONE_STATE is granted. Below API 23 permissions are granted at
     * install time, so it returns true there.
     */
    public boolean isCallPhonePermissionGranted() {
        boolean z;
        if (Build.VERSION.SDK_INT >= 23) {
            if (checkSelfPermission(Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED) {
                z = true;
            } else {
                z = false;
            }
            return z;
        }
        return true;
    }

    public boolean isNotificationAccessGranted() {
        ComponentName componentName = new ComponentName(this, ChatService.class);
        // The secure setting holds the flattened names of the enabled notification listeners.
        // Access counts as granted when ChatService's flattened component name appears in it, and
        // a null setting means none are enabled.
        String string = Settings.Secure.getString(getContentResolver(), "enabled_notification_listeners");
        if (string == null || !string.contains(componentName.flattenToString())) {
            return false;
        }
        return true;
    }

    /**
     * Checks WRITE_EXTERNAL_STORAGE on API 23 and above, and returns true on older versions where
     * the install-time grant applies.
     */
    public boolean isStoragePermissionGranted() {
        boolean z;
        if (Build.VERSION.SDK_INT >= 23) {
            if (checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                z = true;
            } else {
                z = false;
            }
            return z;
        }
        return true;
    }

    /**
     * Replaces whatever fragments are in container i with this one and adds no back-stack entry,
     * so Back won't restore the previous fragment.
     */
    public void replaceFragment(Fragment fragment, int i) {
        FragmentTransaction beginTransaction = getSupportFragmentManager().beginTransaction();
        beginTransaction.replace(i, fragment, fragment.getClass().getName());
        beginTransaction.commit();
    }

    public void requestCallPhonePermission() {
        // Request code 188 identifies this two-permission request in onRequestPermissionsResult,
        // keeping it apart from the storage request code 1001 below.
        ActivityCompat.requestPermissions(this, new String[]{"android.permission.READ_PHONE_STATE", "android.permission.CALL_PHONE"}, 188);
    }

    public void requestStoragePermission() {
        ActivityCompat.requestPermissions(this, new String[]{"android.permission.WRITE_EXTERNAL_STORAGE"}, 1001);
    }

    public boolean shouldRequestStoragePermissionRationale() {
        return ActivityCompat.shouldShowRequestPermissionRationale(this, "android.permission.READ_EXTERNAL_STORAGE");
    }

    /**
     * Shows a one-button dialog with the given text. The OK button only cancels the dialog.
     */
    public void showDialogMessage(String str) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.AlertDialogCustom);
        builder.setMessage(str);
        builder.setPositiveButton(getString(R.string.ok), new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialogInterface, int i) {
                dialogInterface.cancel();
            }
        });
        builder.create().show();
    }

    /**
     * The dialog is built on the passed context, but both buttons act on this activity. MORE APPS
     * dismisses it and hands off to the utility's more-apps action; EXIT dismisses it and finishes
     * this activity. The message and button labels are fixed strings, while the title comes from
     * resources.
     */
    public void showExitPrompt(final Context context) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context, R.style.AlertDialogCustom);
        builder.setTitle(context.getResources().getString(R.string.app_name));
        builder.setIcon(R.drawable.app_icon);
        builder.setMessage("Want to exit from app?");
        builder.setPositiveButton("MORE APPS", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialogInterface, int i) {
                dialogInterface.cancel();
                new Utils().moreApps(BaseActivity.this);
            }
        });
        builder.setNegativeButton("EXIT", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialogInterface, int i) {
                dialogInterface.cancel();
                BaseActivity.this.finish();
            }
        });
        builder.create().show();
    }

    public void showFullAds(Context context, boolean z) {
        // The context is cast to Activity, so callers must pass an activity; any other context
        // type throws ClassCastException.
        AHandler.getInstance().showFullAds((Activity) context, z);
    }

    public void showMessage(String str) {
        // Duration 0 is Toast.LENGTH_SHORT.
        Toast.makeText(this, str, 0).show();
    }

    /**
     * Resolves string resource i and shows it as a short toast on the application context. An
     * invalid id throws Resources.NotFoundException.
     */
    public void showMessage(int i) {
        Resources resources = getResources();
        if (resources != null) {
            Toast.makeText(getApplicationContext(), resources.getString(i), 0).show();
        }
    }

    public void showProgressDialog() {
        try {
            // Dismisses any previous dialog first so only one is ever tracked, since the field is
            // overwritten just below.
            if (this.mProgressDialog != null) {
                this.mProgressDialog.dismiss();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            this.mProgressDialog = new Dialog(this, R.style.TransDialog);
            this.mProgressDialog.setContentView(R.layout.view_progress_dialog);
            // The dialog is cancelable, so the user can close it with Back. hideProgressDialog
            // still works afterwards because it checks isShowing.
            this.mProgressDialog.setCancelable(true);
            this.mProgressDialog.show();
        } catch (Exception e2) {
            e2.printStackTrace();
        }
    }

    static {
        // Runs once when the class loads, before any subclass instance exists, so AppCompat can
        // inflate vector drawables from resources in every activity built on this base.
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
    }
}
