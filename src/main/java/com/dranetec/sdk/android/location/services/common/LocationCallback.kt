/*
 * Turns nullable Play services location callbacks into `LocationUpdate` values delivered through
 * one caller-supplied function. An availability callback becomes an `Availability` update with a
 * boolean `Result`. Each reported location becomes its own `Location` update. Null inputs are
 * reported as failure `Result`s rather than silently ignored.
 */
package com.dranetec.sdk.android.location.services.common

import com.google.android.gms.location.LocationAvailability
import com.google.android.gms.location.LocationResult
import com.dranetec.sdk.android.location.services.model.toLocation
import com.dranetec.sdk.location.services.model.Location
import com.dranetec.sdk.location.services.model.LocationUpdate

fun onLocationAvailability(
    locationAvailability: LocationAvailability?,
    locationUpdateCallback: (LocationUpdate) -> Unit,
) {
    val availability = if (locationAvailability != null) {
        Result.success(locationAvailability.isLocationAvailable)
    } else {
        Result.failure(Exception("locationAvailability is null"))
    }
    locationUpdateCallback(
        LocationUpdate.Availability(availability)
    )
}

fun onLocationResult(
    locationResult: LocationResult?,
    locationUpdateCallback: (LocationUpdate) -> Unit,
) {
    locationResult?.run {
        // A result holding three locations triggers three callbacks in list order. A null list or
        // null result triggers exactly one failure. An empty list triggers no callback at all,
        // because `forEach` returns `Unit` and the elvis fallback runs only on null.
        locations?.forEach { location ->
            val result = Result.success(location.toLocation())
            locationUpdateCallback(LocationUpdate.Location(result))
        } ?: run {
            val result = Result.failure<Location>(Exception("locations is null"))
            locationUpdateCallback(LocationUpdate.Location(result))
        }
    } ?: run {
        val result = Result.failure<Location>(Exception("locationResult is null"))
        locationUpdateCallback(LocationUpdate.Location(result))
    }
}
