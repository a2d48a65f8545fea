/*
 * Device checks and reverse geocoding: network reachability, location providers, and city or
 * country names for a coordinate. Both name lookups share one Geocoder call that asks for a single
 * address and turns any exception into null.
 */
package com.example.insect_detector_2.utils

import android.content.Context
import android.location.Geocoder
import android.location.LocationManager
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import com.example.insect_detector_2.ApplicationClass
import java.util.Locale

object Utils {

    fun isNetworkAvailable(ctx: Context): Boolean {
        val manager = ctx.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val capabilities = manager.getNetworkCapabilities(manager.activeNetwork) ?: return false
        // INTERNET means the network claims internet access, not that the access has been
        // validated.
        return capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
    }

    /** Whether the GPS or the network location provider is on. */
    fun getStatusOfGPS(): Boolean {
        val manager = ApplicationClass.mInstance.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        return manager.isProviderEnabled(LocationManager.GPS_PROVIDER) || manager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)
    }

    /**
     * Uses the locality first, else subAdminArea; null when no address is found.
     */
    fun getCityName(lat: Double, lng: Double, ctx: Context): String? = address(lat, lng, ctx)?.let { it.locality ?: it.subAdminArea }

    fun getCountryName(lat: Double, lng: Double, ctx: Context): String? = address(lat, lng, ctx)?.countryName

    @Suppress("DEPRECATION")
    private fun address(lat: Double, lng: Double, ctx: Context) = try {
        // The call blocks while it looks up the address, so it belongs off the main thread.
        Geocoder(ctx, Locale.getDefault()).getFromLocation(lat, lng, 1)?.firstOrNull()
    } catch (e: Exception) {
        null
    }
}
