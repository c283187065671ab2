/*
 * Holds a single location reading as an immutable value: position, altitude, speed, bearing,
 * timing and accuracy figures with has-flags, plus provider, complete and mocked markers.
 */
package com.dranetec.sdk.location.services.model

/**
 * As a data class, equals, hashCode, toString and copy use all 25 properties. No property has a
 * default, so every constructor call must pass all of them, including explicit nulls for the
 * nullable ones.
 */
data class Location (
    val accuracy: Float,
    val altitude: Double,
    val bearing: Float,
    val bearingAccuracyDegrees: Float?,
    val elapsedRealtimeAgeMillis: Long?,
    val elapsedRealtimeMillis: Long?,
    val elapsedRealtimeNanos: Long,
    val elapsedRealtimeUncertaintyNanos: Double?,
    val hasAccuracy: Boolean,
    val hasAltitude: Boolean,
    val hasBearing: Boolean,
    val hasBearingAccuracy: Boolean?,
    val hasElapsedRealtimeUncertaintyNanos: Boolean?,
    val hasSpeed: Boolean,
    val hasSpeedAccuracy: Boolean?,
    val hasVerticalAccuracy: Boolean?,
    val latitude: Double,
    val longitude: Double,
    val provider: String?,
    val speed: Float,
    val speedAccuracyMetersPerSecond: Float?,
    val time: Long,
    val verticalAccuracyMeters: Float?,
    val complete: Boolean?,
    val mocked: Boolean
)
