/*
 * Sends a message to the Android debug log under a tag, dropping null messages.
 */
package engine.app.utils;

import android.util.Log;

public class DebugLogger {

    public static void d(String tag, String message) {
        if (message != null) {
            Log.d(tag, message);
        }
    }
}
