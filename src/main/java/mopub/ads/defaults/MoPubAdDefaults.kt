/*
 * Adds extension properties and functions to MoPubAd that forward reads, writes and calls to its
 * adViewController. Each controller-backed member tolerates a null controller: reads fall back to
 * 0, null, false or an empty map, and writes and calls are skipped. The callback extensions at the
 * end do not touch the controller. They pass the ad itself as the listener to the empty default
 * objects.
 */
package mopub.ads.defaults

import android.location.Location
import android.view.View
import com.mopub.common.MoPub
import com.mopub.common.MoPubReward
import com.mopub.mobileads.MoPubAd
import com.mopub.mobileads.MoPubErrorCode
import java.util.TreeMap

object MoPubAdDefaults {

    val MoPubAd.adHeight: Int
        get() {
            return adViewController?.adHeight ?: 0
        }

    val MoPubAd.adUnitId: String?
        get() {
            return  adViewController?.adUnitId
        }

    val MoPubAd.adWidth: Int
        get() {
            return adViewController?.adWidth ?: 0
        }

    val MoPubAd.location: Location?
        get() {
            return adViewController?.location
        }

    fun MoPubAd.setAdContentView(view: View) {
        adViewController?.setAdContentView(view)
    }

    fun MoPubAd.setAdUnitId(adUnitId: String) {
        adViewController?.adUnitId = adUnitId
    }

    var MoPubAd.keywords: String?
        get() {
            return adViewController?.keywords
        }
        set(string) {
            adViewController?.keywords = string
        }

    var MoPubAd.localExtras: MutableMap<String, Any>
        get() {
            // With no controller the getter returns a new TreeMap that is not stored anywhere, so
            // entries put into it are lost. The setter is likewise skipped.
            return adViewController?.localExtras ?: TreeMap()
        }
        set(map) {
            adViewController?.localExtras = map
        }

    var MoPubAd.userDataKeywords: String?
        get() {
            // Returns null whenever MoPub.canCollectPersonalInformation() is false, even if the
            // controller holds keywords. The setter below stores values without that check.
            return if (MoPub.canCollectPersonalInformation())
                   adViewController?.userDataKeywords
            else null
        }
        set(string) {
            adViewController?.userDataKeywords = string
        }

    fun MoPubAd.loadAd() {
        // Runs B with resolveAdSize() and then loadAd(), in that order. Both are skipped when
        // there is no controller.
        adViewController?.run {
            B(resolveAdSize())
            loadAd()
        }
    }

    fun MoPubAd.loadFailUrl(errorCode: MoPubErrorCode) : Boolean {
        return adViewController?.loadFailUrl(errorCode)?: false
    }

    /**
     * Both auto-refresh toggles delegate to the controller and do nothing when it is null.
     */
    fun MoPubAd.pauseAutoRefresh() {
        adViewController?.v()
    }

    fun MoPubAd.resumeAutoRefresh() {
        adViewController?.x()
    }

    /**
     * Passing this as the listener compiles only because MoPubAd is an inline interaction
     * listener. The called defaults are empty.
     */
    fun MoPubAd.onAdCollapsed() {
        InlineListenerDefaults.onAdCollapsed(this)
    }

    fun MoPubAd.onAdExpanded() {
        InlineListenerDefaults.onAdExpanded(this)
    }

    fun MoPubAd.onAdPauseAutoRefresh() {
        InlineListenerDefaults.onAdPauseAutoRefresh(this)
    }

    fun MoPubAd.onAdResumeAutoRefresh() {
        InlineListenerDefaults.onAdResumeAutoRefresh(this)
    }

    /**
     * Same pattern for the fullscreen callbacks: the ad is its own listener and the defaults do
     * nothing.
     */
    fun MoPubAd.onAdComplete(moPubReward: MoPubReward) {
        FullscreenListenerDefaults.onAdComplete(this, moPubReward)
    }

    fun MoPubAd.onAdDismissed() {
        FullscreenListenerDefaults.onAdDismissed(this)
    }
}
