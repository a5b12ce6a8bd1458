/*
 * Forwards AdMob banner callbacks for one AdLoader to the SDK's reporting. Each callback logs,
 * reports a stat through the loader, broadcasts the event name with sendAdEvent and, when ad event
 * tracking is enabled, records an AdDebugEvent tagged with the loader name and hash. Load results
 * go to the loader's status and its load listener. A closed flag, set by onAdClosed and cleared by
 * onAdImpression, stops click, open and close reports after a close, but debug events are still
 * recorded.
 */
package app.ads

import android.content.Context
import com.calldorado.CalldoradoApplication
import com.calldorado.ad.AdLoader
import com.calldorado.ad.status.AdStatus
import com.calldorado.util.IntentUtil
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.LoadAdError

/**
 * Both properties are mutable, so reassigning adHolder sends all later reports to a different
 * loader.
 */
class BidAdListener constructor(
    var context: Context,
    var adHolder: AdLoader
) : AdListener() {

    val TAG: String = BidAdListener::class.java.simpleName
    /**
     * True from onAdClosed until the next onAdImpression; it starts false, so the first click or
     * open is reported.
     */
    private var closed = false
    /**
     * Fixed source label passed to every report and debug event.
     */
    val adSource: String
    var networkName: String = "DFP"

    init {
        this.adSource = "dfp_open_bidding"
    }

    /**
     * Reporting runs only while not closed, but the debug event below is added whatever the flag
     * says.
     */
    override fun onAdClicked() {
        if (!closed) {
            DebugLog.log(adHolder.javaClass.simpleName, "onAdClicked  " + Thread.currentThread())
            adHolder.reportClick(
                context,
                adHolder.getAdProfileModel(),
                adSource,
                if (adHolder.getAdProfileModel() == null) "" else adHolder.getAdProfileModel().getAdUnitId(),
                adHolder.getAdProfileModel().getStatsKey()
            )
            adHolder.notifyClick(context, adSource)
            sendAdEvent(context, "onAdClicked")
        }
        // Tracking is checked on every callback, so a configuration change takes effect from the
        // next event.
        if (CalldoradoApplication.getInstance(context).getConfigs().getAdConfig().isAdEventTrackingEnabled()) {
            adHolder.addDebugEvent(
                AdDebugEvent(
                    adSource,
                    "ad_click",
                    null,
                    null,
                    adHolder.getLoaderName(),
                    adHolder.hashCode()
                )
            )
        }
    }

    /**
     * Reports the close once and then sets closed, so a second onAdClosed before a new impression
     * only adds a debug event.
     */
    override fun onAdClosed() {
        if (!closed) {
            DebugLog.log(adHolder.javaClass.simpleName, "onAdClosed  " + Thread.currentThread())
            adHolder.reportAdEvent(
                context,
                adHolder.getAdProfileModel(),
                "ad_closed",
                adSource,
                if (adHolder.getAdProfileModel() == null) "" else adHolder.getAdProfileModel().getAdUnitId(),
                adHolder.getAdProfileModel().getStatsKey()
            )
            sendAdEvent(context, "onAdClosed")
        }
        if (CalldoradoApplication.getInstance(context).getConfigs().getAdConfig().isAdEventTrackingEnabled()) {
            adHolder.addDebugEvent(
                AdDebugEvent(
                    adSource,
                    "ad_closed",
                    null,
                    null,
                    adHolder.getLoaderName(),
                    adHolder.hashCode()
                )
            )
        }
        // Set after reporting, so this close is itself reported.
        closed = true
    }

    /**
     * Runs whatever the closed flag says and does not change it.
     */
    override fun onAdFailedToLoad(adError: LoadAdError) {
        DebugLog.log(adHolder.javaClass.simpleName, "onAdFailedToLoad: " + adError.message)
        // Logs each mediation adapter's response, showing which network returned which error.
        if (adError.responseInfo?.adapterResponses != null) {
            for (adapterResponseInfo in adError.responseInfo!!.adapterResponses) {
                DebugLog.log(
                    adHolder.javaClass.simpleName,
                    "onAdFailedToLoad: Adapter = " + adapterResponseInfo.adapterClassName + ", error = " + adapterResponseInfo.adError?.message
                )
            }
        }
        // Only a code equal to the AdMob or Facebook NO_FILL code counts as no fill. Every other code is
        // generic and also sends the waterfall error stat and broadcast.
        if (com.facebook.ads.AdError.NO_FILL.errorCode == adError.code || AdRequest.ERROR_CODE_NO_FILL == adError.code) {
            adHolder.setStatus(AdStatus.ERROR_NO_FILL)
        } else {
            adHolder.setStatus(AdStatus.ERROR_GENERIC)
            adHolder.reportStat(
                context,
                adHolder.getAdProfileModel(),
                "waterfall_nofill_error",
                adHolder.getAdProfileModel().getStatsKey()
            )
            IntentUtil.sendExternalBroadcast(
                context, "waterfall_nofill_error",
                IntentUtil.EXTERNAL_BROADCAST_TYPE.crashlytics,
                if (adHolder.getAdProfileModel() == null) "" else adHolder.getAdProfileModel().getAdUnitId()
            )
        }
        // ad_failed is reported for both no-fill and generic errors, after the status has been
        // set.
        adHolder.reportAdEvent(
            context,
            adHolder.getAdProfileModel(),
            "ad_failed",
            adSource,
            if (adHolder.getAdProfileModel() == null) "" else adHolder.getAdProfileModel().getAdUnitId(),
            adHolder.getAdProfileModel().getStatsKey()
        )
        // The broadcast joins the code and response info with #, for example
        // onAdFailedToLoad#0#null when there is no response info.
        sendAdEvent(context, "onAdFailedToLoad#" + adError.code + "#" + adError.responseInfo?.toString())
        // The load listener is told only after the stats and broadcast have been sent.
        adHolder.getLoadListener().onFailed(adError.message)

        if (CalldoradoApplication.getInstance(context).getConfigs().getAdConfig().isAdEventTrackingEnabled()) {
            adHolder.addDebugEvent(
                AdDebugEvent(
                    adSource,
                    "ad_failed",
                    adError.code,
                    adError.message,
                    adHolder.getLoaderName(),
                    adHolder.hashCode()
                )
            )
        }
    }

    /**
     * Clears closed, so a click, open or close after a new impression is reported again.
     */
    override fun onAdImpression() {
        DebugLog.log(
            adHolder.javaClass.simpleName,
            "onAdImpression  " + Thread.currentThread() + adHolder.getAdProfileModel().getDescription()
        )

        sendAdEvent(context, "onAdImpression")
        closed = false
        if (CalldoradoApplication.getInstance(context).getConfigs().getAdConfig().isAdEventTrackingEnabled()) {
            adHolder.addDebugEvent(
                AdDebugEvent(
                    adSource,
                    "ad_impression",
                    null,
                    null,
                    adHolder.getLoaderName(),
                    adHolder.hashCode()
                )
            )
        }
    }

    /**
     * Only a BiddingBannerAd loader is asked for its view; its getAdView returns its AdView, so
     * the cast holds for that type.
     */
    override fun onAdLoaded() {
        if (adHolder is BiddingBannerAd) {
            DebugLog.log(
                adHolder.javaClass.simpleName,
                "onAdLoded: " + (adHolder.getAdView() as AdView).responseInfo?.mediationAdapterClassName
            )
        }
        DebugLog.log(adHolder.javaClass.simpleName, "onAdLoaded: ")
        adHolder.reportAdEvent(
            context,
            adHolder.getAdProfileModel(),
            "ad_loaded",
            adSource,
            if (adHolder.getAdProfileModel() == null) "" else adHolder.getAdProfileModel().getAdUnitId(),
            adHolder.getAdProfileModel().getStatsKey()
        )

        sendAdEvent(context, "onAdLoaded")
        // The load listener is told after the loaded stat and broadcast.
        adHolder.getLoadListener().onLoaded()

        if (CalldoradoApplication.getInstance(context).getConfigs().getAdConfig().isAdEventTrackingEnabled()) {
            adHolder.addDebugEvent(
                AdDebugEvent(
                    adSource,
                    "ad_success",
                    null,
                    null,
                    adHolder.getLoaderName(),
                    adHolder.hashCode()
                )
            )
        }
    }

    /**
     * An open while not closed also runs onAdClicked. It therefore reports a click, broadcasts
     * onAdOpened and then onAdClicked, and records an ad_click debug event before this method's
     * ad_opened one.
     */
    override fun onAdOpened() {
        if (!closed) {
            DebugLog.log(adHolder.javaClass.simpleName, "onAdOpened  " + Thread.currentThread())
            sendAdEvent(context, "onAdOpened")
            onAdClicked()
        }
        // When closed, this ad_opened debug event is the only effect.
        if (CalldoradoApplication.getInstance(context).getConfigs().getAdConfig().isAdEventTrackingEnabled()) {
            adHolder.addDebugEvent(
                AdDebugEvent(
                    adSource,
                    "ad_opened",
                    null,
                    null,
                    adHolder.getLoaderName(),
                    adHolder.hashCode()
                )
            )
        }
    }
}
