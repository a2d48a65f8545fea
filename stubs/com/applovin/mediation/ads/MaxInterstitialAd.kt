// Stand-in for AppLovin MAX's interstitial and banner (com.applovin:applovin-sdk is not served): an
// interstitial "loads" an empty ad at once and "shows" it by reporting it displayed and hidden; nothing
// is fetched or drawn.
package com.applovin.mediation.ads

import android.app.Activity
import android.os.Handler
import android.os.Looper
import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxAdListener

class MaxInterstitialAd(adUnitId: String?, activity: Activity?) {
    private val ad = object : MaxAd {
        override val adUnitId = adUnitId.orEmpty()
    }
    private var adListener: MaxAdListener? = null
    private val main = Handler(Looper.getMainLooper())

    var isReady = false
        private set

    fun setListener(listener: MaxAdListener?) {
        adListener = listener
    }

    /**
     * Unlike AppLovin MAX, a load never fails or fetches anything: onAdLoaded always follows on
     * the main thread.
     */
    fun loadAd() {
        main.post {
            isReady = true
            adListener?.onAdLoaded(ad)
        }
    }

    fun destroy() {
        adListener = null
        isReady = false
    }

    fun showAd() {
        if (!isReady) return
        isReady = false
        main.post {
            adListener?.onAdDisplayed(ad)
            adListener?.onAdHidden(ad)
        }
    }
}

class MaxAdView
