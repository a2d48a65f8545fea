/*
 * Manages AppLovin MAX interstitial ads for the app. initializeAppLovinSDK sets MAX as the
 * mediation provider and registers test advertising ids, then starts SDK initialization.
 * loadInterstitialAd must run before showInterstitialAd: it builds a fresh interstitial and
 * attaches a listener that reloads after a hide, a display failure or a load failure, and it
 * updates the shared counters from Constants. showInterstitialAd shows an ad only when one is
 * ready, the ads-free preference is false and the cooldown flag is set. Both entry points
 * overwrite EVENT_STRING, so the listener's analytics events carry the label of the latest call.
 */
package com.example.insect_detector_2.manager

import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.Log
import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxAdListener
import com.applovin.mediation.MaxError
import com.applovin.mediation.ads.MaxAdView
import com.applovin.mediation.ads.MaxInterstitialAd
import com.applovin.mediation.nativeAds.MaxNativeAdLoader
import com.applovin.sdk.AppLovinMediationProvider
import com.applovin.sdk.AppLovinSdk
import com.example.insect_detector_2.ApplicationClass
import com.example.insect_detector_2.R
import com.example.insect_detector_2.manager.PreferenceManager.Key
import com.example.insect_detector_2.utils.Constants.AD_DISPLAYED
import com.example.insect_detector_2.utils.Constants.AD_HIDDEN
import com.example.insect_detector_2.utils.Constants.AD_LOADED
import com.example.insect_detector_2.utils.Constants.DISPLAY_AD_FAILED
import com.example.insect_detector_2.utils.Constants.LOAD_AD_FAILED
import com.example.insect_detector_2.utils.Constants.LOAD_AD_REQUEST
import com.example.insect_detector_2.utils.Constants.SHOW_AD
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import javax.inject.Singleton
import kotlin.math.min
import kotlin.math.pow

/**
 * As a singleton, one interstitial instance, retry count and cooldown flag are shared by every
 * caller of the injected manager.
 */
@Singleton
class AppLovinManager @Inject constructor(
    private val context: Context,
    val preferenceManager: PreferenceManager
) {

    private var interstitialAd: MaxInterstitialAd? = null
    private var nativeAdLoader: MaxNativeAdLoader? = null

    private var nativeAd: MaxAd? = null

    private var nativeSmallAdLoader: MaxNativeAdLoader? = null

    private var nativeSmallAd: MaxAd? = null

    private var adView: MaxAdView? = null
    /**
     * Counts consecutive load failures and drives the backoff delay; a successful load sets it
     * back to 0.
     */
    private var retryAttempt: Int = 0
    /**
     * Cooldown gate that is false from an ad display until 10 seconds later; while it is false,
     * showInterstitialAd returns without showing anything.
     */
    private var showInterstitialCheck = true
    /**
     * The listener reads this when a callback fires, not when the ad was loaded, so a later load
     * or show call relabels the events of an ad that is already loaded.
     */
    private var EVENT_STRING: String = ""

    private fun checkSdkKey() {
        val mSdk = AppLovinSdk.getInstance(ApplicationClass.mInstance)
        if ("YOUR_SDK_KEY" == mSdk.sdkKey) {
            val builder: AlertDialog.Builder = AlertDialog.Builder(ApplicationClass.mInstance)
            builder.setTitle("ERROR")
            builder.setMessage("Please update your sdk key in the manifest file.")
            builder.setCancelable(false)
            builder.setNeutralButton("OK", null)
            builder.show()

        }
    }

    /**
     * The mediation provider and test ids are set on the SDK instance before initializeSdk, so
     * they are in place when initialization starts.
     */
    fun initializeAppLovinSDK() {
        AppLovinSdk.getInstance(context).mediationProvider = AppLovinMediationProvider.MAX
        AppLovinSdk.getInstance( context ).getSettings()
            .setTestDeviceAdvertisingIds(
                listOf(
                    "76367bdc-1f69-4e48-8884-c8cec3c0849f",
                    "5eaef36d-6f20-442d-a195-5efb5c0b4646",
                    "38cc0dfb-f018-43c4-8aaf-48a9d7b42be5",
                    "89fff254-bb0e-4133-a4da-61bdcc121818",
                    "3f40b8a9-931e-44e4-a175-d62bd679266e"
                )
            )

        AppLovinSdk.initializeSdk(context) { config ->

        }
    }

    fun isSDKInitialized(): Boolean {
        return AppLovinSdk.getInstance(context).isInitialized()
    }

    /**
     * The event label is logged even when ads are disabled; the ads-free check comes after it.
     */
    fun loadInterstitialAd(activity: Activity?, eventMsg: String) {
        EVENT_STRING = eventMsg
        AnalyticsManager.logEvent(EVENT_STRING, null)

        if (preferenceManager.getBoolean(Key.IS_APP_ADS_FREE, false)) {
            return
        }

        try {
            // Each call replaces the previous instance, which is destroyed first. The callbacks
            // reload through this field, so they always act on the newest instance.
            interstitialAd?.destroy()
            // The ad unit id comes from string resources through the application instance; if
            // mInstance is null, a null id is passed.
            interstitialAd = MaxInterstitialAd(ApplicationClass.mInstance?.resources?.getString(R.string.AppLovinInterstitial), activity)
            interstitialAd?.setListener(object : MaxAdListener {
                // Resetting here means the next failure waits 2 seconds again instead of
                // continuing the previous backoff.
                override fun onAdLoaded(ad: MaxAd) {
                    Log.d(TAG, "onAdLoaded: ")
                    AD_LOADED++
                    AnalyticsManager.logEvent(EVENT_STRING + " onAdLoaded", null)
                    retryAttempt = 0
                }

                override fun onAdDisplayed(ad: MaxAd) {
                    Log.d(TAG, "onAdDisplayed: ")
                    AD_DISPLAYED++
                    AnalyticsManager.logEvent(EVENT_STRING + " onAdDisplay", null)
                    showInterstitialCheck = false
                    // The 10-second cooldown is counted from display, not from when the ad is
                    // closed.
                    resetInterstitialWaitTime()
                }

                override fun onAdHidden(ad: MaxAd) {
                    Log.d(TAG, "onAdHidden: ")
                    AD_HIDDEN++
                    AnalyticsManager.logEvent(EVENT_STRING + " onAdHidden", null)
                    // Preloads the next interstitial as soon as the current one closes, so one may
                    // be ready by the next show call.
                    LOAD_AD_REQUEST++
                    interstitialAd?.loadAd()
                }

                override fun onAdClicked(ad: MaxAd) {
                    AnalyticsManager.logEvent(EVENT_STRING + " onAdClick", null)
                }

                override fun onAdLoadFailed(adUnitId: String, error: MaxError) {
                    AnalyticsManager.logEvent(EVENT_STRING + " onAdLoadFaild", error.toString())
                    LOAD_AD_FAILED++
                    retryAttempt++
                    // Exponential backoff, capped at 64 seconds
                    val retryDelay: Long = TimeUnit.SECONDS.toMillis(2.0.pow(min(6, retryAttempt)).toLong())
                    // Worked values: the first failure gives 2^1 = 2 s, the third 2^3 = 8 s, and
                    // the sixth and later 2^6 = 64 s. The reload is posted to the main looper.
                    Handler(Looper.getMainLooper()).postDelayed({
                        LOAD_AD_REQUEST++
                        interstitialAd?.loadAd()
                    }, retryDelay)
                }

                // A display failure reloads at once, with no backoff and no change to
                // retryAttempt.
                override fun onAdDisplayFailed(ad: MaxAd, error: MaxError) {
                    DISPLAY_AD_FAILED++
                    AnalyticsManager.logEvent(EVENT_STRING + " onAdDisplayFailed", error.toString())
                    LOAD_AD_REQUEST++
                    interstitialAd?.loadAd()
                }
            })
            // This counter is raised before every loadAd call, here and in each reload path, so it
            // counts requests, not completed loads.
            LOAD_AD_REQUEST++
            interstitialAd?.loadAd()
        } catch (e: Exception) {
            // Exceptions from creating or loading the ad only produce a log line, so callers get
            // no failure signal.
            Log.d(TAG, "loadInterstitialAd: ")
        }
    }

    fun showInterstitialAd(eventMsg: String) {
        EVENT_STRING = eventMsg
        AnalyticsManager.logEvent(EVENT_STRING, null)

        if (preferenceManager.getBoolean(Key.IS_APP_ADS_FREE, false)) {
            return
        }

        // An ad that is not ready is skipped without starting a load; loading is left to
        // loadInterstitialAd and the listener.
        if (!showInterstitialCheck) {
            return
        }

        try {
            if (interstitialAd != null && interstitialAd?.isReady == true) {
                SHOW_AD++
                interstitialAd?.showAd()
            }
        } catch (e: Exception) {
            // A show exception is reported to analytics with its message as the Exception
            // parameter.
            AnalyticsManager.logEvent(EVENT_STRING + " onAdShowException", e.message)
            Log.d(TAG, "showInterstitialAd: ")
        }
    }

    private fun resetInterstitialWaitTime() {
        // Each display posts its own 10000 ms reset and none is cancelled, so the gate reopens 10
        // seconds after the most recent display.
        Handler(Looper.getMainLooper()).postDelayed({ showInterstitialCheck = true }, 10000)
    }

    enum class NativeAdType {
        MEDIUM_TYPE, SMALL_TYPE
    }

    companion object {
        private const val TAG = "AppLovinManager"
        const val ARE_ADS_ENABLED = "ARE_ADS_ENABLED"
    }

}
