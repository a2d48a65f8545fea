// Stand-in for Google Mobile Ads (com.google.android.gms:play-services-ads is not served): banners and
// native ad loaders take their requests and answer "no fill", so the app's ad slots stay empty.
package com.google.android.gms.ads

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.widget.FrameLayout
import com.google.android.gms.ads.nativead.NativeAd

class AdSize(val width: Int, val height: Int) {
    companion object {
        val BANNER = AdSize(320, 50)
        val LARGE_BANNER = AdSize(320, 100)
    }
}

class AdRequest private constructor() {
    class Builder {
        fun build() = AdRequest()
    }
}

open class AdError(val code: Int, val message: String)

class LoadAdError(code: Int, message: String) : AdError(code, message)

abstract class AdListener {
    open fun onAdLoaded() {}
    open fun onAdFailedToLoad(error: LoadAdError) {}
}

abstract class FullScreenContentCallback {
    open fun onAdShowedFullScreenContent() {}
    open fun onAdDismissedFullScreenContent() {}
    open fun onAdFailedToShowFullScreenContent(error: AdError) {}
}

/** Answers every ad request with "no fill" on the main thread, as the network does when it has no ad. */
internal fun answerNoFill(failed: (LoadAdError) -> Unit) {
    Handler(Looper.getMainLooper()).post { failed(LoadAdError(3, "No fill.")) }
}

class AdView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {
    var adUnitId: String = ""
    var adListener: AdListener? = null
    private var size: AdSize? = null

    fun setAdSize(adSize: AdSize) {
        size = adSize
    }

    /**
     * No check here; Google's AdView throws IllegalStateException when the ad size or unit id is
     * unset at loadAd.
     */
    fun loadAd(request: AdRequest) = answerNoFill { adListener?.onAdFailedToLoad(it) }
}

class AdLoader private constructor(private val adListener: AdListener?) {
    fun loadAd(request: AdRequest) = answerNoFill { adListener?.onAdFailedToLoad(it) }

    class Builder(context: Context, adUnitId: String) {
        private var onLoaded: NativeAd.OnNativeAdLoadedListener? = null
        private var adListener: AdListener? = null

        fun forNativeAd(listener: NativeAd.OnNativeAdLoadedListener) = apply { onLoaded = listener }

        fun withAdListener(listener: AdListener) = apply { adListener = listener }

        /**
         * The forNativeAd listener is dropped; Google's loader passes it each loaded ad.
         */
        fun build() = AdLoader(adListener)
    }
}
