/*
 * Shared helpers for screens that locate the user. One prepares the shadow LocationManager with
 * location off; the other drives a screen through the permission request and two trips to the
 * location settings.
 */
package com.example.insect_detector_2

import android.Manifest
import android.app.Activity
import android.content.pm.PackageManager.PERMISSION_DENIED
import android.content.pm.PackageManager.PERMISSION_GRANTED
import android.location.Location
import android.location.LocationManager
import android.view.View
import org.junit.Assert.assertEquals
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLocationManager

/** Turns the device's location off, holding a last fix at [latitude], [longitude] for when it is turned on. */
fun locationOffWithALastFix(latitude: Double, longitude: Double): ShadowLocationManager {
    val locations = shadowOf(RuntimeEnvironment.getApplication().getSystemService(LocationManager::class.java))
    locations.setProviderEnabled(LocationManager.GPS_PROVIDER, false)
    locations.setProviderEnabled(LocationManager.NETWORK_PROVIDER, false)
    // Only the GPS provider holds a last fix; the network provider has none.
    locations.setLastKnownLocation(LocationManager.GPS_PROVIDER, Location(LocationManager.GPS_PROVIDER).apply {
        this.latitude = latitude; this.longitude = longitude; time = 1
    })
    return locations
}

/**
 * Taps [locate] on [screen] without the location permission and with location off: grants the permission, leaves the
 * location settings with location still off, which must not open them again, then taps again and turns location on there.
 */
fun grantLocationAndTurnItOn(screen: Activity, locate: View, locations: ShadowLocationManager) {
    locate.performClick()
    val asked = shadowOf(screen).lastRequestedPermission
    // Reading it discards the recorded permission request, so the next read is the settings
    // request.
    shadowOf(screen).nextStartedActivityForResult // the permission dialog
    shadowOf(screen.application).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
    // Reports the first requested permission granted and the second denied, always two results
    // whatever was asked.
    screen.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, intArrayOf(PERMISSION_GRANTED, PERMISSION_DENIED))
    // The screen returns from settings with location still off; the assertion after it requires
    // that no second settings request was made.
    shadowOf(screen).receiveResult(shadowOf(screen).nextStartedActivityForResult.intent, Activity.RESULT_CANCELED, null)
    assertEquals(null, shadowOf(screen).nextStartedActivityForResult)
    locate.performClick()
    // GPS comes on before the second settings result returns, so the screen finds location on once
    // it gets that result.
    locations.setProviderEnabled(LocationManager.GPS_PROVIDER, true)
    shadowOf(screen).receiveResult(shadowOf(screen).nextStartedActivityForResult.intent, Activity.RESULT_CANCELED, null)
}
