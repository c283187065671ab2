/*
 * Converts an Android platform `Location` into the SDK's own `Location` model. Properties that
 * exist on every supported API level are copied directly. Newer getters are reached only behind
 * `Build.VERSION.SDK_INT` checks. On devices below the required level those fields are null, so
 * callers can tell "not available on this platform" apart from a real zero or false value.
 */
package com.dranetec.sdk.android.location.services.model

import android.os.Build
import com.dranetec.sdk.location.services.model.Location
import android.location.Location as AndroidLocation

/**
 * Each gated branch is needed because calling a getter that the running platform lacks would fail
 * at runtime with `NoSuchMethodError`.
 */
fun AndroidLocation.toLocation(): Location {
    return Location(
        accuracy = accuracy,
        altitude = altitude,
        bearing = bearing,
        bearingAccuracyDegrees = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // The value is gated on O (26) but `hasBearingAccuracy` is gated on Q (29). On API 26
            // to 28 a bearing accuracy can therefore be present while its `has` flag is null.
            bearingAccuracyDegrees
        } else {
            null
        },
        elapsedRealtimeAgeMillis = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // The millisecond clock values need TIRAMISU (33), while `elapsedRealtimeNanos` below
            // is copied on every level.
            elapsedRealtimeAgeMillis
        } else {
            null
        },
        elapsedRealtimeMillis = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            elapsedRealtimeMillis
        } else {
            null
        },
        elapsedRealtimeNanos = elapsedRealtimeNanos,
        elapsedRealtimeUncertaintyNanos = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            elapsedRealtimeUncertaintyNanos
        } else {
            null
        },
        hasAccuracy = hasAccuracy(),
        hasAltitude = hasAltitude(),
        hasBearing = hasBearing(),
        hasBearingAccuracy = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            hasBearingAccuracy()
        } else {
            null
        },
        hasElapsedRealtimeUncertaintyNanos = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            hasElapsedRealtimeUncertaintyNanos()
        } else {
            null
        },
        hasSpeed = hasSpeed(),
        hasSpeedAccuracy = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            hasSpeedAccuracy()
        } else {
            null
        },
        hasVerticalAccuracy = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            hasVerticalAccuracy()
        } else {
            null
        },
        latitude = latitude,
        longitude = longitude,
        provider = provider,
        speed = speed,
        speedAccuracyMetersPerSecond = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            speedAccuracyMetersPerSecond
        } else {
            null
        },
        time = time,
        verticalAccuracyMeters = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            verticalAccuracyMeters
        } else {
            null
        },
        complete = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // `complete` stays null below TIRAMISU (33), not false.
            isComplete
        } else {
            null
        },
        mocked = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            // `mocked` is never null: S (31) and later use `isMock`, earlier levels use the
            // deprecated `isFromMockProvider`, which is why the suppression covers only that
            // branch.
            isMock
        } else {
            @Suppress("DEPRECATION")
            isFromMockProvider
        }
    )
}
