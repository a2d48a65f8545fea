// Stand-in for AppLovin MAX's native ad loader (com.applovin:applovin-sdk is not served); the app only
// declares fields of this type.
package com.applovin.mediation.nativeAds

/**
 * No members here; AppLovin's loader takes an ad unit id and loads native ads.
 */
class MaxNativeAdLoader
