/*
 * Kotlin extensions that send Firebase Analytics events with one string parameter; the Fragment
 * version forwards to the Context version.
 */
package engine.app.analytics

import android.content.Context
import android.os.Bundle

import androidx.fragment.app.Fragment

import com.google.firebase.analytics.FirebaseAnalytics

fun Fragment.logGAEvents(eventN: String?) {
    context?.logGAEvents(eventN)
}

@JvmOverloads
fun Context.logGAEvents(eventN: String?, paramN: String? = null, paramV: String? = null) {
    eventN ?: return
    val eventName = EngineAnalyticsConstant.fireBasePrefix + "_" + eventN
    // For example, logGAEvents("open") logs "<prefix>_open" with the bundle entry open="open".
    val parameterName = paramN ?: eventN
    val parameterVal = paramV ?: parameterName
    val bundle = Bundle()
    bundle.putString(parameterName, parameterVal)
    FirebaseAnalytics.getInstance(this).logEvent(eventName, bundle)
}
