/*
 * Shows the message as a long Toast on the application context, so the hint stays valid even if
 * the calling screen closes.
 */
package com.galrifen.universal.helper;

import android.content.Context;
import android.widget.Toast;

/**
 * The hint shown over the system permission screen, telling the user what to switch on there.
 */
public class PermissionUtils {
    public static void showPermission(Context context, String message) {
        Toast.makeText(context.getApplicationContext(), message, Toast.LENGTH_LONG).show();
    }
}
