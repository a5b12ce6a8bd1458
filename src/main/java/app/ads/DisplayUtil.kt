/*
 * Converts dp to pixels using the system display density.
 */
package app.ads

import android.content.res.Resources

fun dpToPx(dp: Int): Int {
    val displayMetrics = Resources.getSystem().displayMetrics
    // Truncates toward zero: 10 dp at density 2.75 gives 27.
    return (dp * displayMetrics.density).toInt()
}
