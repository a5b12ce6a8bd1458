/*
 * Holds a global debug-logging flag that is off until something sets it to true.
 */
package app.logging

object LogSwitch {

    var enabled: Boolean = false

    fun isEnabled(): Boolean {
        return enabled
    }
}
