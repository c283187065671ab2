/*
 * Stateless callback that routes each LocationUpdate by its kind, converting the carried result
 * through toSdkResult, a mapping object and toHtResult before handing it on.
 */
package com.dranetec.sdk.android.runtime

import com.dranetec.sdk.android.toSdkResult
import com.dranetec.sdk.android.types.toHtResult
import com.dranetec.sdk.location.services.model.LocationUpdate

internal object RuntimeApiRequestLocationUpdatesClosure3x1 : (LocationUpdate) -> Unit {
    override fun invoke(update: LocationUpdate) {
        // Location updates go to updateLocation and availability updates go to updateAvailability,
        // each mapped by its own object.
        when (update) {
            is LocationUpdate.Location ->
                updateLocation(update.locationResult.toSdkResult().map(RuntimeApiRequestLocationUpdatesClosure3x1x1).toHtResult())
            is LocationUpdate.Availability ->
                updateAvailability(update.availabilityResult.toSdkResult().map(RuntimeApiRequestLocationUpdatesClosure3x1x2).toHtResult())
        }
    }
}
