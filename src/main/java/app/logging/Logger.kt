/*
 * Sends debug-level logcat messages, but only while LogSwitch is enabled.
 */
package app.logging

import android.util.Log

object Logger {
    fun log(tag: String, logMsg: String) {
        if (LogSwitch.isEnabled()) {
            Log.d(tag, logMsg)
        }
    }
}
