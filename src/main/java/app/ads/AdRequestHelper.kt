/*
 * Builds AdMob ad requests from the ad configuration and broadcasts ad lifecycle events.
 * buildAdRequest creates a builder and passes it to populateRequest, which records a stat, adds
 * the non-personalized flag, location and keywords. sendAdEvent gets a target package through a
 * reflective call whose class and method names decodeString rebuilds from encodedBytes.
 */
package app.ads

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.calldorado.CalldoradoApplication
import com.calldorado.ad.AdTargeting
import com.calldorado.ad.data_models.AdProfileModel
import com.calldorado.stats.StatsReceiver
import com.google.ads.mediation.admob.AdMobAdapter
import com.google.android.gms.ads.AdRequest

/**
 * Read by decodeString as per-character steps, and by sendAdEvent for the arguments it passes to
 * decodeString; entries are signed bytes.
 */
val encodedBytes: ByteArray = byteArrayOf(
    11, -93, 12, -64, -21, 2, -22, -5, -2, -3, 46, -61, -20, -7, -14, 7, -17, -14, 62, -29,
    -52, -7, -14, 7, -27, -4, -6, -23, 28, -25, -10, -16, 2, -14, -6, 15, -27, -20, 0
)
val seed = 172

/**
 * Fills the given builder in place, and the caller builds it afterwards. Any exception from the
 * configuration, stats or targeting calls is swallowed, so the builder keeps whatever was added
 * before the failure.
 */
fun populateRequest(context: Context, builder: AdRequest.Builder, model: AdProfileModel) {
    try {
        val configs = CalldoradoApplication.getInstance(context).getConfigs()
        val adConfig = configs.getAdConfig()
        // The stat only records that a non-personalized request is being made; it does not change
        // the request itself.
        if (!adConfig.isPersonalizedAdsEnabled()) {
            StatsReceiver.sendAdStat(
                context,
                model,
                "ad_dfp_npa_requested",
                model.getStatsKey()
            )
        }

        // Request non-personalized ads when consent applies but was not given
        if (CalldoradoApplication.getInstance(context).isConsentRequired() && !configs.getUserConfig().hasPersonalizedAdsConsent()) {
            val extras = Bundle()
            extras.putString("npa", "1")
            // The extras are attached to the AdMob adapter, so only that network receives the npa
            // flag.
            builder.addNetworkExtrasBundle(AdMobAdapter::class.java, extras)
        }

        // Location and keywords are optional, and a null result leaves the builder unchanged.
        AdTargeting.getLocation(context)?.let { builder.setLocation(it) }

        AdTargeting.getKeywords(context)?.let {
            if (it.isNotEmpty()) {
                // Splits on every comma with no limit, so "a,b" adds two keywords and "a,,b" also
                // adds an empty one; spaces around the commas are kept.
                for (keyword in Regex(",").split(it, 0).toTypedArray()) {
                    builder.addKeyword(keyword)
                }
            }
        }
    } catch (ignored: Exception) {
    }
}

/**
 * Broadcasts an ad lifecycle string to the package returned by the reflective call on context. A
 * failure while resolving or invoking the method reaches the caller, unlike in populateRequest.
 */
fun sendAdEvent(context: Context, action: String) {
    val packageName = try {
        // The class name and method name are each rebuilt by decodeString from arguments taken
        // from the table; no string literal names them.
        val className = Class.forName(
            decodeString(
                (encodedBytes[5] - 1).toByte(),
                (encodedBytes[5] - 1).toShort(),
                encodedBytes[38].toInt()
            )
        )
        val methodName = decodeString(
            encodedBytes[38],
            encodedBytes[38].toShort(),
            (encodedBytes[38] + 1).toByte().toInt()
        )
        // Invokes a no-argument method on context and casts its result to a nullable String.
        className.getMethod(methodName)
            .invoke(context) as String?
    } catch (e: Throwable) {
        // Rethrow the underlying failure of the reflective call
        throw e.cause ?: e
    }
    // When the resolved package is null, the intent has no package restriction.
    val intent = Intent().apply {
        `package` = packageName
        setAction("com.sdk.event.ad")
        putExtra("adEvent", action)
    }
    context.sendBroadcast(intent)
}

/**
 * Returns a new request on each call. populateRequest must run before build, because the built
 * request does not see later changes to the builder.
 */
fun buildAdRequest(context: Context, model: AdProfileModel): AdRequest {
    val builder = AdRequest.Builder()
    populateRequest(context, builder, model)
    return builder.build()
}

// Rebuilds a string from a slice of the encoded byte table
private fun decodeString(tag: Byte, buffer: Short, mass: Int): String {
    // Fixed linear formulas turn the three arguments into the start character, the output length
    // and the start offset in the table; for example, mass 1 gives a length of 23 - 9 = 14.
    var cursor = 103 - tag * 6
    val store = encodedBytes
    val length = 23 - mass * 9
    var offset = 26 - buffer * 22
    val buffer2 = ByteArray(length)
    var index = -1
    val last = length - 1
    if (store == null) {
        val shifted = last + -offset
        offset++
        cursor = shifted - 8
        index = -1
    }
    // The first output byte is the starting cursor. Each later byte is the previous value minus
    // store[offset] minus 8, and offset moves on by one per character, so length must be at least
    // 1 and every offset read must stay inside the table.
    while (true) {
        index++
        buffer2[index] = cursor.toByte()
        if (index == last) {
            // ISO-8859-1 maps each byte to exactly one character, so the string has exactly length
            // characters.
            return String(buffer2, Charsets.ISO_8859_1)
        }
        val step = store[offset]
        offset++
        cursor = cursor + -step - 8
    }
}
