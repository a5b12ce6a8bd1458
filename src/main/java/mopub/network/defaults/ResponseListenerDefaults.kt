/*
 * Adds onResponse and onErrorResponse extensions with empty bodies to MoPubResponse listeners.
 * Both ignore their arguments.
 */
package mopub.network.defaults

import com.mopub.network.MoPubNetworkError
import com.mopub.network.MoPubResponse

object ResponseListenerDefaults {

    fun MoPubResponse.Listener<*>.onResponse(response: Any) {
    }

    fun MoPubResponse.Listener<*>.onErrorResponse(networkError: MoPubNetworkError) {
    }
}
