/*
 * Application object that publishes itself through the companion's mInstance, starts AppLovin and
 * shows the app-open ad on request. Hilt_ApplicationClass fills its four managers during
 * super.onCreate(), so they can be read only after that call. The story list and actionCounter
 * live here so that activities share them for the life of the process.
 */
package com.example.insect_detector_2

import android.app.Activity
import com.example.insect_detector_2.dataClasses.StoryData
import com.example.insect_detector_2.manager.AdsManager
import com.example.insect_detector_2.manager.AppLovinManager
import com.example.insect_detector_2.manager.BillingManagerV5
import com.example.insect_detector_2.manager.PreferenceManager
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.appopen.AppOpenAd
import javax.inject.Inject

class ApplicationClass : Hilt_ApplicationClass() {

    @Inject
    lateinit var preferenceManager: PreferenceManager

    @Inject
    lateinit var adsManager: AdsManager

    @Inject
    lateinit var appLovinManager: AppLovinManager

    @Inject
    lateinit var billingManagerV5: BillingManagerV5

    /** Counts the posts opened, so that PostDetailActivity shows an interstitial on every third. */
    var actionCounter = 0

    /**
     * Held in memory only: it starts empty on every launch, and setArrayListOfUsersForStory
     * replaces it whole rather than merging into it.
     */
    private var usersForStory: List<StoryData> = emptyList()

    override fun onCreate() {
        super.onCreate()
        mInstance = this
        // Must follow super.onCreate(), which injects appLovinManager; called any earlier, the
        // lateinit read would throw.
        appLovinManager.initializeAppLovinSDK()
    }

    fun getArrayListOfUsersForStory(): List<StoryData> = usersForStory

    fun setArrayListOfUsersForStory(list: List<StoryData>) {
        usersForStory = list
    }

    /**
     * Loads the app-open ad and shows it over activity; listener hears when the ad is closed, or at
     * once when the app is ads-free or no ad comes.
     */
    fun showAdIfAvailable(activity: Activity, listener: OnShowAdCompleteListener) {
        // Ads-free users get the callback synchronously, before any load starts.
        if (preferenceManager.getBoolean(PreferenceManager.Key.IS_APP_ADS_FREE, false)) {
            return listener.onShowAdComplete()
        }
        AppOpenAd.load(this, getString(R.string.ADMOD_OPEN_AD), AdRequest.Builder().build(),
            object : AppOpenAd.AppOpenAdLoadCallback() {
                override fun onAdLoaded(ad: AppOpenAd) {
                    ad.fullScreenContentCallback = object : FullScreenContentCallback() {
                        // Dismissal and a failure to show both end in the same callback, so the
                        // caller goes on either way.
                        override fun onAdDismissedFullScreenContent() = listener.onShowAdComplete()
                        override fun onAdFailedToShowFullScreenContent(error: AdError) = listener.onShowAdComplete()
                    }
                    ad.show(activity)
                }

                override fun onAdFailedToLoad(error: LoadAdError) = listener.onShowAdComplete()
            })
    }

    interface OnShowAdCompleteListener {
        fun onShowAdComplete()
    }

    companion object {
        lateinit var mInstance: ApplicationClass
        /**
         * Process-wide flag with no reset in this class; it keeps its value until the process ends
         * or other code writes it.
         */
        var isScanSuccessful = false
    }
}
