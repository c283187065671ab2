// Stands in for Google Play services' location library (play-services-location): the real client library only talks to the Google Play services app on a phone.
package com.google.android.gms.location

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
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
class FusedLocationProviderClient internal constructor(private val context: Context) {
    private val locationManager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
    private val listeners = mutableMapOf<LocationCallback, LocationListener>()

    val locationAvailability: Task<LocationAvailability>
        get() = Tasks.forResult(
            LocationAvailability(locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER))
        )

    fun getLastLocation(request: LastLocationRequest): Task<Location?> = withLocationPermission {
        Tasks.forResult(lastKnownLocation(request.maxUpdateAgeMillis))
    }

    fun getCurrentLocation(request: CurrentLocationRequest, cancellationToken: CancellationToken?): Task<Location?> = withLocationPermission {
        val completion =
            if (cancellationToken != null) TaskCompletionSource<Location?>(cancellationToken)
            else TaskCompletionSource<Location?>()
        lastKnownLocation(request.maxUpdateAgeMillis)?.let {
            completion.setResult(it)
            return@withLocationPermission completion.task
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
        completion.task
    }

    fun requestLocationUpdates(request: LocationRequest, callback: LocationCallback, looper: Looper): Task<Void?> = withLocationPermission {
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
        Tasks.forResult(null)
    }

    fun removeLocationUpdates(callback: LocationCallback): Task<Void?> {
        listeners.remove(callback)?.let { locationManager.removeUpdates(it) }
        return Tasks.forResult(null)
    }

    /** Fixes are not batched here, so there is nothing to flush. */
    fun flushLocations(): Task<Void?> = Tasks.forResult(null)

    /** Without a location permission the fix is refused, as Android refuses it to the service */
    private fun <T> withLocationPermission(call: () -> Task<T>): Task<T> =
        if (context.checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED &&
            context.checkSelfPermission(Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED
        ) Tasks.forException(SecurityException("Client must have ACCESS_FINE_LOCATION or ACCESS_COARSE_LOCATION permission"))
        else call()

    private fun lastKnownLocation(maxUpdateAgeMillis: Long): Location? =
        locationManager.getLastKnownLocation(LocationManager.GPS_PROVIDER)?.takeIf {
            (SystemClock.elapsedRealtimeNanos() - it.elapsedRealtimeNanos) / 1_000_000 <= maxUpdateAgeMillis
        }
}
