/*
 * Robolectric tests of interstitial ads, measured through the global counters in Constants, which
 * are read before and after each load and show.
 */
package com.example.insect_detector_2.manager

import android.app.Activity
import android.os.Looper
import com.example.insect_detector_2.manager.PreferenceManager.Key
import com.example.insect_detector_2.utils.Constants
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AppLovinManagerTest {
    private val preferences = PreferenceManager(RuntimeEnvironment.getApplication())
    private val manager = AppLovinManager(RuntimeEnvironment.getApplication(), preferences)
    private val activity = Robolectric.buildActivity(Activity::class.java).setup().get()

    /** Loads and shows an interstitial; answers how many were requested, loaded and shown. */
    private fun loadAndShow(): List<Int> {
        // The counters are shared and not reset here, so only their growth during this call is
        // compared.
        val before = listOf(Constants.LOAD_AD_REQUEST, Constants.AD_LOADED, Constants.SHOW_AD)
        manager.loadInterstitialAd(activity, "TEST_LOAD")
        // Idling runs whatever the load posted to the main thread before the show is tried.
        shadowOf(Looper.getMainLooper()).idle()
        manager.showInterstitialAd("TEST_SHOW")
        shadowOf(Looper.getMainLooper()).idle()
        // Pairs in the order requested, loaded, shown: each entry is now minus before.
        return listOf(Constants.LOAD_AD_REQUEST, Constants.AD_LOADED, Constants.SHOW_AD).zip(before) { now, was -> now - was }
    }

    @Test
    fun adsFreeAppLoadsAndShowsNoInterstitial() {
        // Set before loading, so neither call may move any counter.
        preferences.put(Key.IS_APP_ADS_FREE, true)

        assertEquals(listOf(0, 0, 0), loadAndShow())
    }

    @Test
    fun otherwiseAnInterstitialIsLoadedAndShown() {
        assertTrue(loadAndShow().all { it > 0 })
    }
}
