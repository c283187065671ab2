/*
 * Models one update as either a location or an availability flag, each wrapped in a Result that
 * holds success or failure.
 */
package com.dranetec.sdk.location.services.model

sealed class LocationUpdate {
    data class Location(
        val locationResult: Result<com.dranetec.sdk.location.services.model.Location>
    ) : LocationUpdate()

    data class Availability(
        val availabilityResult: Result<Boolean>
    ) : LocationUpdate()
}
