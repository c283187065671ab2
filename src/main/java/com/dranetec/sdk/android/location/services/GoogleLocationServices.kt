/*
 * Adapts the SDK's LocationServices contract to the Google Play services fused location provider.
 * Each operation copies the fields the caller set from the SDK request model into the matching
 * Google builder and runs the request on one shared client. It turns the returned task into a
 * Kotlin Result through asResult and hands that Result to the caller's callback. Exceptions thrown
 * while building or sending a request are caught and passed to the same callback as failures. For
 * continuous updates, one registered LocationCallback is kept in a field so that
 * removeLocationUpdates can unregister it later.
 */
package com.dranetec.sdk.android.location.services

import android.content.Context
import android.os.Looper
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationAvailability
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationResult
import com.dranetec.sdk.android.DraneTec
import com.dranetec.sdk.android.location.services.common.asResult
import com.dranetec.sdk.android.location.services.common.onLocationAvailability
import com.dranetec.sdk.android.location.services.common.onLocationResult
import com.dranetec.sdk.android.location.services.model.toGranularity
import com.dranetec.sdk.android.location.services.model.toPriority
import com.dranetec.sdk.android.location.services.model.toLocation
import com.dranetec.sdk.android.plugin.PluginInfo
import com.dranetec.sdk.location.services.LocationServices
import com.dranetec.sdk.location.services.model.CurrentLocationRequest
import com.dranetec.sdk.location.services.model.LastLocationRequest
import com.dranetec.sdk.location.services.model.Location
import com.dranetec.sdk.location.services.model.LocationRequest
import com.dranetec.sdk.location.services.model.LocationUpdate

class GoogleLocationServices(context: Context) : LocationServices {
    /**
     * One fused client is created per instance from the given context and shared by every
     * operation below.
     */
    private val fusedLocationProviderClient: FusedLocationProviderClient =
        com.google.android.gms.location.LocationServices.getFusedLocationProviderClient(context)

    /**
     * Each construction registers this instance with DraneTec, passing its plugin name, version
     * and a JSON string of extra details.
     */
    init {
        DraneTec.registerLocationService(
            PluginInfo(
                this,
                "location-services-google",
                "7.13.0",
                "{\"play_services_location_version\":\"21.0.1\"}"
            )
        )
    }

    override fun getLocationAvailability(callback: (Result<Boolean>) -> Unit) {
        try {
            fusedLocationProviderClient.locationAvailability
                .asResult {
                    // Only the isLocationAvailable flag is forwarded. Result.map passes a failure
                    // through unchanged.
                    callback(it.map { it.isLocationAvailable })
                }
        } catch (t: Throwable) {
            // Catches errors raised synchronously, before any task exists, and reports them
            // through the same callback.
            callback(Result.failure(t))
        }
    }

    override fun getLastLocation(
        locationRequest: LastLocationRequest,
        callback: (Result<Location?>) -> Unit,
    ) {
        try {
            val lastLocationRequestBuilder =
                com.google.android.gms.location.LastLocationRequest.Builder()
            // Optional fields are set only when non-null, so Google's builder defaults apply to
            // anything the caller left out.
            locationRequest.granularity?.let {
                lastLocationRequestBuilder.setGranularity(it.toGranularity())
            }
            locationRequest.maxUpdateAgeMillis?.let {
                lastLocationRequestBuilder.setMaxUpdateAgeMillis(it)
            }
            fusedLocationProviderClient.getLastLocation(lastLocationRequestBuilder.build())
                .asResult {
                    // A missing last location comes back as a successful null, not a failure,
                    // because toLocation runs only on a non-null value.
                    callback(it.map { it?.toLocation() })
                }
        } catch (t: Throwable) {
            callback(Result.failure(t))
        }
    }

    override fun getCurrentLocation(
        locationRequest: CurrentLocationRequest,
        callback: (Result<Location?>) -> Unit,
    ) {
        try {
            val currentLocationRequestBuilder =
                com.google.android.gms.location.CurrentLocationRequest.Builder()
            locationRequest.durationMillis?.let {
                currentLocationRequestBuilder.setDurationMillis(it)
            }
            locationRequest.granularity?.let {
                currentLocationRequestBuilder.setGranularity(it.toGranularity())
            }
            locationRequest.maxUpdateAgeMillis?.let {
                currentLocationRequestBuilder.setMaxUpdateAgeMillis(it)
            }
            locationRequest.priority?.let {
                currentLocationRequestBuilder.setPriority(it.toPriority())
            }
            // Passing null as the cancellation token means this request cannot be cancelled from
            // here.
            fusedLocationProviderClient.getCurrentLocation(currentLocationRequestBuilder.build(), null)
                .asResult {
                    callback(it.map { it?.toLocation() })
                }
        } catch (t: Throwable) {
            callback(Result.failure(t))
        }
    }

    /**
     * Holds the callback from the most recent requestLocationUpdates call. Each new request
     * replaces it, so this instance tracks only one registration at a time.
     */
    private var locationCallback: LocationCallback? = null

    override fun requestLocationUpdates(
        locationRequest: LocationRequest,
        locationUpdateCallback: (LocationUpdate) -> Unit,
        locationUpdatesLooper: Looper,
        acknowledgeCallback: (Result<Unit>) -> Unit,
    ) {
        try {
            val locationRequestBuilder =
                com.google.android.gms.location.LocationRequest.Builder(locationRequest.intervalMillis)
            locationRequest.priority?.let {
                locationRequestBuilder.setPriority(it.toPriority())
            }
            locationRequest.durationMillis?.let {
                locationRequestBuilder.setDurationMillis(it)
            }
            locationRequest.granularity?.let {
                locationRequestBuilder.setGranularity(it.toGranularity())
            }
            locationRequest.waitForAccurateLocation?.let {
                locationRequestBuilder.setWaitForAccurateLocation(it)
            }
            locationRequest.maxUpdateAgeMillis?.let {
                locationRequestBuilder.setMaxUpdateAgeMillis(it)
            }
            locationRequest.maxUpdateDelayMillis?.let {
                locationRequestBuilder.setMaxUpdateDelayMillis(it)
            }
            locationRequest.maxUpdates?.let {
                locationRequestBuilder.setMaxUpdates(it)
            }
            locationRequest.minUpdateIntervalMillis?.let {
                locationRequestBuilder.setMinUpdateIntervalMillis(it)
            }
            locationRequest.minUpdateDistanceMeters?.let {
                locationRequestBuilder.setMinUpdateDistanceMeters(it)
            }

            // Both hooks forward to shared helpers together with the caller's update callback, so
            // availability changes and location batches reach the same listener.
            val locationCallback = object : NullableLocationCallback() {
                override fun onLocationAvailability(locationAvailability: LocationAvailability) {
                    onLocationAvailability(locationAvailability, locationUpdateCallback)
                }

                override fun onLocationResult(locationResult: LocationResult) {
                    onLocationResult(locationResult, locationUpdateCallback)
                }
            }
            // Unregisters the previous callback before replacing it, so an earlier listener stops
            // receiving updates. The removal task's outcome is neither awaited nor reported.
            this.locationCallback?.let { fusedLocationProviderClient.removeLocationUpdates(it) }
            // The field is stored before the new request's result is known, so a later
            // removeLocationUpdates targets this callback even if registration fails.
            this.locationCallback = locationCallback

            fusedLocationProviderClient.requestLocationUpdates(
                locationRequestBuilder.build(),
                locationCallback,
                locationUpdatesLooper
            ).asResult {
                // The acknowledgement carries no value, only whether registration succeeded or
                // failed.
                acknowledgeCallback(it.map { Unit })
            }
        } catch (t: Throwable) {
            acknowledgeCallback(Result.failure(t))
        }
    }

    override fun removeLocationUpdates(callback: (Result<Unit>) -> Unit) {
        try {
            // Nothing is removed if updates were never requested
            locationCallback?.let {
                // The stored callback is unregistered, and the task outcome is mapped to Unit for
                // the caller. The field keeps its value after removal.
                fusedLocationProviderClient.removeLocationUpdates(it)
                    .asResult {
                        callback(it.map { Unit })
                    }
            } ?: callback(Result.success(Unit))
        } catch (t: Throwable) {
            callback(Result.failure(t))
        }
    }

    override fun flushLocations(callback: (Result<Unit>) -> Unit) {
        try {
            // Asks the provider to deliver any batched locations now. Completion is reported as
            // Unit or as the task's failure.
            fusedLocationProviderClient.flushLocations()
                .asResult {
                    callback(it.map { Unit })
                }
        } catch (t: Throwable) {
            callback(Result.failure(t))
        }
    }
}
