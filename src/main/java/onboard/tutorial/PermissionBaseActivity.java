/*
 * onCreate runs the base setup, then applies the subclass's layout, then calls its initialize. The
 * remaining methods tell whether a rationale should be shown before a request, or open the
 * notification-access settings.
 */
package onboard.tutorial;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.provider.Settings;

import androidx.core.app.ActivityCompat;

import com.galrifen.universal.BaseActivity;

/**
 * Base of the permission tutorial: sets the subclass's layout, lets it initialize, and adds the
 * tutorial's rationale checks to the shared permission checks and requests of BaseActivity.
 * Storage results arrive with request code 1001, phone results with 188.
 */
public abstract class PermissionBaseActivity extends BaseActivity {

    public abstract int getLayoutID();

    public abstract void initialize();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout is set before initialize so that initialize can look up its views.
        setContentView(getLayoutID());
        initialize();
    }

    /**
     * Asks about WRITE_EXTERNAL_STORAGE, the permission requestStoragePermission requests; the
     * base asks about READ_EXTERNAL_STORAGE.
     */
    @Override
    public boolean shouldRequestStoragePermissionRationale() {
        return ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    /**
     * True only when READ_PHONE_STATE was denied before and the user did not choose never to be
     * asked again.
     */
    public boolean shouldRequestCallPhonePermissionRationale() {
        return ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.READ_PHONE_STATE);
    }

    /**
     * Opens the system's notification-access screen; onResume of the subclass re-checks the
     * access when the user comes back.
     */
    public void askNotificationPermission() {
        startActivity(new Intent(Settings.ACTION_NOTIFICATION_LISTENER_SETTINGS));
    }
}
