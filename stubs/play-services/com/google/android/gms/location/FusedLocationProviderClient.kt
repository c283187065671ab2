// Stands in for Google Play services' location library (play-services-location): the real client library only talks to the Google Play services app on a phone.
package com.google.android.gms.location

import android.content.Context
import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import com.google.android.gms.tasks.CancellationToken
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.android.gms.tasks.Tasks

/** Hands every call on to Android's LocationManager, GPS provider. */
class FusedLocationProviderClient internal constructor(context: Context) {
    private val locationManager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
    private val listeners = mutableMapOf<LocationCallback, LocationListener>()

    val locationAvailability: Task<LocationAvailability>
        get() = Tasks.forResult(
            LocationAvailability(locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER))
        )

    fun getLastLocation(request: LastLocationRequest): Task<Location?> =
        Tasks.forResult(lastKnownLocation(request.maxUpdateAgeMillis))

    fun getCurrentLocation(request: CurrentLocationRequest, cancellationToken: CancellationToken?): Task<Location?> {
        val completion =
            if (cancellationToken != null) TaskCompletionSource<Location?>(cancellationToken)
            else TaskCompletionSource<Location?>()
        lastKnownLocation(request.maxUpdateAgeMillis)?.let {
            completion.setResult(it)
            return completion.task
        }
        val listener = LocationListener { completion.trySetResult(it) }
        completion.task.addOnCompleteListener { locationManager.removeUpdates(listener) }
        locationManager.requestLocationUpdates(
            LocationManager.GPS_PROVIDER, 0L, 0f, listener, Looper.getMainLooper()
        )
        if (request.durationMillis != Long.MAX_VALUE) {
            Handler(Looper.getMainLooper()).postDelayed(
                { completion.trySetResult(null) }, request.durationMillis
            )
        }
        return completion.task
    }

    fun requestLocationUpdates(request: LocationRequest, callback: LocationCallback, looper: Looper): Task<Void?> {
        val listener = object : LocationListener {
            override fun onLocationChanged(location: Location) {
                callback.onLocationResult(LocationResult(listOf(location)))
            }

            override fun onProviderEnabled(provider: String) {
                callback.onLocationAvailability(LocationAvailability(true))
            }

            override fun onProviderDisabled(provider: String) {
                callback.onLocationAvailability(LocationAvailability(false))
            }
        }
        listeners.remove(callback)?.let { locationManager.removeUpdates(it) }
        locationManager.requestLocationUpdates(
            LocationManager.GPS_PROVIDER,
            request.minUpdateIntervalMillis,
            request.minUpdateDistanceMeters,
            listener,
            looper
        )
        listeners[callback] = listener
        return Tasks.forResult(null)
    }

    fun removeLocationUpdates(callback: LocationCallback): Task<Void?> {
        listeners.remove(callback)?.let { locationManager.removeUpdates(it) }
        return Tasks.forResult(null)
    }

    /** Fixes are not batched here, so there is nothing to flush. */
    fun flushLocations(): Task<Void?> = Tasks.forResult(null)

    private fun lastKnownLocation(maxUpdateAgeMillis: Long): Location? =
        locationManager.getLastKnownLocation(LocationManager.GPS_PROVIDER)?.takeIf {
            (SystemClock.elapsedRealtimeNanos() - it.elapsedRealtimeNanos) / 1_000_000 <= maxUpdateAgeMillis
        }
}
