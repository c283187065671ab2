/*
 * A data class with two nullable fields, so requests with equal fields are equal.
 */
package com.dranetec.sdk.location.services.model

data class LastLocationRequest(
    val granularity: LocationRequestGranularity?,
    val maxUpdateAgeMillis: Long?,
)
