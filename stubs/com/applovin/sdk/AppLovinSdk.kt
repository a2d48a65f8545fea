// Stand-in for the AppLovin MAX SDK's entry point (com.applovin:applovin-sdk is not served): it keeps
// the settings it is given and reports itself initialized. It reaches no ad network.
package com.applovin.sdk

import android.content.Context
import android.os.Handler
import android.os.Looper

class AppLovinSdk private constructor() {
    var mediationProvider: String? = null
    val sdkKey: String = ""
    private val settings = AppLovinSdkSettings()
    private var initialized = false

    fun getSettings(): AppLovinSdkSettings = settings

    fun isInitialized(): Boolean = initialized

    fun interface SdkInitializationListener {
        fun onSdkInitialized(configuration: AppLovinSdkConfiguration)
    }

    companion object {
        private val instance = AppLovinSdk()

        fun getInstance(context: Context): AppLovinSdk = instance

        /**
         * Marks the SDK initialized at once and posts an empty configuration, where AppLovin's SDK
         * first contacts its servers.
         */
        fun initializeSdk(context: Context, listener: SdkInitializationListener) {
            instance.initialized = true
            Handler(Looper.getMainLooper()).post { listener.onSdkInitialized(AppLovinSdkConfiguration()) }
        }
    }
}

class AppLovinSdkSettings {
    private var testDeviceAdvertisingIds: List<String> = emptyList()

    fun setTestDeviceAdvertisingIds(ids: List<String>) {
        testDeviceAdvertisingIds = ids
    }
}

class AppLovinSdkConfiguration

object AppLovinMediationProvider {
    const val MAX = "max"
}
