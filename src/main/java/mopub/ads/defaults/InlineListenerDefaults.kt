/*
 * Holds four empty inline interaction callbacks: collapse, expand, pause auto-refresh and resume
 * auto-refresh. MoPubAdDefaults forwards to them, so those calls have no effect.
 */
package mopub.ads.defaults

import com.mopub.mobileads.AdLifecycleListener

object InlineListenerDefaults {

    fun onAdCollapsed(listener: AdLifecycleListener.InlineInteractionListener) {
    }

    fun onAdExpanded(listener: AdLifecycleListener.InlineInteractionListener) {
    }

    fun onAdPauseAutoRefresh(listener: AdLifecycleListener.InlineInteractionListener) {
    }

    fun onAdResumeAutoRefresh(listener: AdLifecycleListener.InlineInteractionListener) {
    }
}
