// Stand-in for the fused location service of play-services-location (it needs Google Play services): LocationServices
// and FusedLocationProviderClient take the place of the AAR's two classes (these compiled classes overwrite them) and
// answer from the Android LocationManager's last known fix. LocationRequest, LocationCallback and LocationResult are
// the AAR's own.
package com.google.android.gms.location

import android.annotation.SuppressLint
import android.content.Context
import android.location.Location
import android.location.LocationManager
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks

object LocationServices {

    @JvmStatic
    fun getFusedLocationProviderClient(context: Context) = FusedLocationProviderClient(context.applicationContext)
}

class FusedLocationProviderClient internal constructor(private val context: Context) {

    /** The newest last known fix of the device's providers, or null when there is none. */
    @SuppressLint("MissingPermission")
    private fun lastKnown(): Location? {
        val manager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        return manager.getProviders(true).mapNotNull { manager.getLastKnownLocation(it) }.maxByOrNull { it.time }
    }

    val lastLocation: Task<Location?> get() = Tasks.forResult(lastKnown())

    /** Hands the last known fix, when there is one, once to the callback on the looper. */
    fun requestLocationUpdates(request: LocationRequest, callback: LocationCallback, looper: Looper?): Task<Void?> {
        // The request's interval and priority are ignored; the fused provider keeps delivering
        // fixes at that interval until removeLocationUpdates.
        lastKnown()?.let { fix ->
            val handler = Handler(looper ?: Looper.getMainLooper()).also { pending[callback] = it }
            handler.postAtTime({ pending.remove(callback); callback.onLocationResult(LocationResult.create(listOf(fix))) },
                callback, SystemClock.uptimeMillis())
        }
        return Tasks.forResult(null)
    }

    /** Drops the callback's fix that has not been handed over yet. */
    fun removeLocationUpdates(callback: LocationCallback): Task<Void?> {
        pending.remove(callback)?.removeCallbacksAndMessages(callback)
        return Tasks.forResult(null)
    }

    private companion object {
        /** The callbacks whose fix is still to come, whichever client asked: the service is one for the device. */
        val pending = HashMap<LocationCallback, Handler>()
    }
}
