// Stand-in for the AppLovin MAX ad callbacks (com.applovin:applovin-sdk is not served): the ad, its
// error and the listener that MaxInterstitialAd calls.
package com.applovin.mediation

interface MaxAd {
    val adUnitId: String
}

class MaxError(val code: Int, val message: String) {
    override fun toString() = "MaxError(code=$code, message=$message)"
}

interface MaxAdListener {
    fun onAdLoaded(ad: MaxAd)
    fun onAdDisplayed(ad: MaxAd)
    fun onAdHidden(ad: MaxAd)
    fun onAdClicked(ad: MaxAd)
    fun onAdLoadFailed(adUnitId: String, error: MaxError)
    fun onAdDisplayFailed(ad: MaxAd, error: MaxError)
}
