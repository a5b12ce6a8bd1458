/*
 * Provides two fullscreen interaction callbacks with empty bodies, so any call to them ignores its
 * arguments and has no effect.
 */
package mopub.ads.defaults

import com.mopub.common.MoPubReward
import com.mopub.mobileads.AdLifecycleListener

object FullscreenListenerDefaults {

    fun onAdComplete(listener: AdLifecycleListener.FullscreenInteractionListener, moPubReward: MoPubReward) {
    }

    fun onAdDismissed(listener: AdLifecycleListener.FullscreenInteractionListener) {
    }
}
