/*
 * Loads one medium rectangle AdMob banner for an ad profile and offers it as the loader's view.
 * requestAd either starts loadAd or fails at once when the profile does not allow fill; loadAd
 * attaches a BidAdListener, which reports results back to this loader.
 */
package app.ads

import android.content.Context
import android.view.ViewGroup
import com.calldorado.ad.AdLoader
import com.calldorado.ad.data_models.AdProfileModel
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView

class BiddingBannerAd(context: Context, adProfileModel: AdProfileModel) : AdLoader(context, adProfileModel) {

    companion object {
        private const val TAG = "BiddingBannerAdLoader"
    }

    private var adView: AdView? = null

    override fun destroyAd() {
        // Does nothing if no view has been created yet.
        adView?.destroy()
    }

    override fun requestAd(context: Context) {
        DebugLog.log(TAG, "requestAd: Started")
        if (adProfile.isFillAllowed()) {
            loadAd()
        } else {
            // No view is created on this path; the failure goes straight to the load callback.
            loadCallback.onFailed("Force no fill")
        }
    }

    /**
     * True as soon as loadAd has created the view, before any load result arrives.
     */
    override fun isLoaded(): Boolean = adView != null

    override fun getAdView(): ViewGroup? = adView

    fun loadAd() {
        DebugLog.log(TAG, "load: Start loading")
        adView = AdView(context).apply {
            adSize = AdSize.MEDIUM_RECTANGLE
            // The test unit is used when the profile reports test mode for this context.
            adUnitId = if (adProfile.useTestAdUnit(context)) "ca-app-pub-3940256099942544/6300978111" else adProfile.getAdUnitId()
            adListener = BidAdListener(context, this@BiddingBannerAd)
            DebugLog.log(TAG, "LOAD NOW/")
            // Each load uses a new request from buildAdRequest.
            loadAd(buildAdRequest(context, adProfile))
        }
    }

}
