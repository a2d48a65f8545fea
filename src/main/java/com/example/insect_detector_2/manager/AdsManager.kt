/*
 * Loads AdMob banners and native ads into a caller's FrameLayout, and both kinds share one show
 * path and one hide path. Each request first checks the ads-free setting. If it is set, the
 * shimmer and the container are hidden and no request is made. Otherwise the shimmer starts and
 * the ad loads asynchronously. Its listener then either swaps the ad view into the container or
 * hides the slot and logs the error.
 */
package com.example.insect_detector_2.manager

import android.app.Activity
import android.util.Log
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.annotation.LayoutRes
import com.example.insect_detector_2.R
import com.example.insect_detector_2.manager.PreferenceManager.Key
import com.facebook.shimmer.ShimmerFrameLayout
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.nativead.NativeAdView
import javax.inject.Inject
import javax.inject.Singleton

/**
 * AdMob banners and native ads. A slot shows its shimmer while the ad loads, then the ad; an
 * ads-free app, or an ad that does not load, leaves the slot hidden.
 */
@Singleton
class AdsManager @Inject constructor(private val preferenceManager: PreferenceManager) {

    /**
     * Each type names the layout that loadNativeAd inflates. That layout's root must be a
     * NativeAdView, or the cast in loadNativeAd throws.
     */
    enum class NativeAdType(@LayoutRes val layout: Int) {
        MEDIUM_TYPE(R.layout.admob_native_medium_layout),
        NOMEDIA_MEDIUM(R.layout.admob_native_nomedi_medium_layout)
    }

    fun showBanner(activity: Activity, size: AdSize, container: FrameLayout, adUnitId: String, shimmer: ShimmerFrameLayout) {
        if (isAdsFree(container, shimmer)) return
        val adView = AdView(activity)
        adView.setAdSize(size)
        adView.adUnitId = adUnitId
        adView.adListener = object : AdListener() {
            override fun onAdLoaded() = show(container, shimmer, adView)
            override fun onAdFailedToLoad(error: LoadAdError) = hide(container, shimmer, error)
        }
        // The shimmer starts only after the ads-free check, so an ads-free slot never animates.
        shimmer.startShimmer()
        adView.loadAd(AdRequest.Builder().build())
    }

    fun loadNativeAd(activity: Activity, container: FrameLayout, type: NativeAdType, adUnitId: String, shimmer: ShimmerFrameLayout) {
        if (isAdsFree(container, shimmer)) return
        shimmer.startShimmer()
        AdLoader.Builder(activity, adUnitId)
            .forNativeAd { nativeAd ->
                if (activity.isDestroyed) {
                    nativeAd.destroy()
                    return@forNativeAd
                }
                // Inflated with no parent; show() is what attaches it to the container.
                val adView = activity.layoutInflater.inflate(type.layout, null) as NativeAdView
                // Each of these three views is optional: a layout without the id leaves that view
                // null and its text unset.
                adView.headlineView = adView.findViewById<TextView>(R.id.ad_headline)?.apply { text = nativeAd.headline }
                adView.bodyView = adView.findViewById<TextView>(R.id.ad_body)?.apply { text = nativeAd.body }
                adView.callToActionView = adView.findViewById<TextView>(R.id.ad_call_to_action)?.apply { text = nativeAd.callToAction }
                // The NativeAd is bound after the asset views are assigned, so the views set above
                // are the ones tied to this ad.
                adView.setNativeAd(nativeAd)
                show(container, shimmer, adView)
            }
            .withAdListener(object : AdListener() {
                override fun onAdFailedToLoad(error: LoadAdError) = hide(container, shimmer, error)
            })
            .build()
            .loadAd(AdRequest.Builder().build())
    }

    private fun isAdsFree(container: FrameLayout, shimmer: ShimmerFrameLayout): Boolean {
        val adsFree = preferenceManager.getBoolean(Key.IS_APP_ADS_FREE, false)
        if (adsFree) {
            shimmer.visibility = View.GONE
            container.visibility = View.GONE
        }
        return adsFree
    }

    private fun show(container: FrameLayout, shimmer: ShimmerFrameLayout, ad: View) {
        shimmer.stopShimmer()
        shimmer.visibility = View.GONE
        // Any earlier ad in the container is removed first, so reloading the slot replaces the ad
        // instead of stacking a second one.
        container.removeAllViews()
        container.addView(ad)
        container.visibility = View.VISIBLE
    }

    private fun hide(container: FrameLayout, shimmer: ShimmerFrameLayout, error: LoadAdError) {
        Log.d(TAG, "ad not loaded: ${error.message}")
        shimmer.stopShimmer()
        shimmer.visibility = View.GONE
        container.visibility = View.GONE
    }

    companion object {
        private const val TAG = "AdsManager"
    }
}
