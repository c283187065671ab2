/*
 * A plain class rather than a data class, so two requests compare by identity; every field is
 * nullable.
 */
package com.dranetec.sdk.location.services.model

class CurrentLocationRequest(
    val durationMillis: Long?,
    val granularity: LocationRequestGranularity?,
    val maxUpdateAgeMillis: Long?,
    val priority: LocationRequestPriority?,
)
