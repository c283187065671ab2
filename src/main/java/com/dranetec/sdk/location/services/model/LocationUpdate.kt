package com.dranetec.sdk.location.services.model

sealed class LocationUpdate {
    data class Location(
        val locationResult: Result<Any>
    ) : LocationUpdate()

    data class Availability(
        val availabilityResult: Result<Any>
    ) : LocationUpdate()
}
