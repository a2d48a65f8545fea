// Stand-in for Google Mobile Ads' native ads (com.google.android.gms:play-services-ads is not served):
// the ad's assets and the views that show them; the ad layouts admob_native_* use NativeAdView and
// MediaView.
package com.google.android.gms.ads.nativead

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout

abstract class NativeAd {
    abstract val headline: String?
    abstract val body: String?
    abstract val callToAction: String?

    abstract fun destroy()

    fun interface OnNativeAdLoadedListener {
        fun onNativeAdLoaded(nativeAd: NativeAd)
    }
}

class NativeAdView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {
    var headlineView: View? = null
    var bodyView: View? = null
    var callToActionView: View? = null
    private var ad: NativeAd? = null

    /**
     * Only keeps the ad; Google's view also registers the asset views to record impressions and
     * clicks.
     */
    fun setNativeAd(nativeAd: NativeAd) {
        ad = nativeAd
    }
}

class MediaView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs)
