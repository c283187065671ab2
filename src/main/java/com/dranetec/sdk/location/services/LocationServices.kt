/*
 * Declares an asynchronous location API: every method returns Unit and reports its outcome through
 * a callback that receives a Kotlin Result.
 */
package com.dranetec.sdk.location.services

import android.os.Looper
import com.dranetec.sdk.location.services.model.CurrentLocationRequest
import com.dranetec.sdk.location.services.model.LastLocationRequest
import com.dranetec.sdk.location.services.model.Location
import com.dranetec.sdk.location.services.model.LocationRequest
import com.dranetec.sdk.location.services.model.LocationUpdate
import kotlin.Result

interface LocationServices {

    fun getLocationAvailability(callback: (Result<Boolean>) -> Unit)

    /**
     * The success value is nullable, so a successful call can still carry no location.
     */
    fun getLastLocation(
        locationRequest: LastLocationRequest,
        callback: (Result<Location?>) -> Unit
    )

    fun getCurrentLocation(
        locationRequest: CurrentLocationRequest,
        callback: (Result<Location?>) -> Unit
    )

    /**
     * Delivery is split in two: locationUpdateCallback takes bare LocationUpdate values with no
     * Result wrapper, while acknowledgeCallback reports the outcome of the request itself.
     */
    fun requestLocationUpdates(
        locationRequest: LocationRequest,
        locationUpdateCallback: (LocationUpdate) -> Unit,
        locationUpdatesLooper: Looper,
        acknowledgeCallback: (Result<Unit>) -> Unit
    )

    fun removeLocationUpdates(callback: (Result<Unit>) -> Unit)

    fun flushLocations(callback: (Result<Unit>) -> Unit)

}
