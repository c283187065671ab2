/*
 * Converts between the SDK's public and Android-side types and the HT-prefixed wire types, in both
 * directions. Results are mirrored case for case. A Location becomes an AndroidLocation, with
 * every nullable field wrapped as HTOptional. The Android request types become location-services
 * requests by turning HTOptional back into Kotlin nulls through the private unpack helpers at the
 * end. Public DraneTec order and destination types are mapped to private counterparts, with
 * coordinates and radius converted to HT numeric wrappers. Each enum mapping is an exhaustive
 * when, so adding a case on either side fails to compile until a branch is added.
 */
package com.dranetec.sdk.android.types

import com.dranetec.sdk.android.DraneTec
import com.dranetec.sdk.android.Result
import com.dranetec.sdk.location.services.model.CurrentLocationRequest
import com.dranetec.sdk.location.services.model.LastLocationRequest
import com.dranetec.sdk.location.services.model.Location
import com.dranetec.sdk.location.services.model.LocationRequest
import com.dranetec.sdk.location.services.model.LocationRequestGranularity
import com.dranetec.sdk.location.services.model.LocationRequestPriority

/**
 * Keeps the Success or Failure case and hands the payload across unchanged. toResult below is the
 * exact inverse, so a round trip returns the same case and payload.
 */
fun <S : HTPrintable, F : HTPrintable> Result<S, F>.toHtResult(): HTResult<S, F> = when (this) {
    is Result.Failure -> HTResult.Failure(this.failure)
    is Result.Success -> HTResult.Success(this.success)
}

fun <S : HTPrintable, F : HTPrintable> HTResult<S, F>.toResult(): Result<S, F> = when (this) {
    is HTResult.Failure -> Result.Failure(this.failure)
    is HTResult.Success -> Result.Success(this.success)
}

/**
 * Non-null source fields are wrapped directly. Each nullable one becomes HTOptional.Some of its
 * wrapper, or HTOptional.None when null; for example, provider = null gives provider =
 * HTOptional.None().
 */
fun Location.toAndroidLocation(): AndroidLocation {
    return AndroidLocation(
        accuracy = HTFloat(accuracy),
        altitude = HTDouble(altitude),
        bearing = HTFloat(bearing),
        bearingAccuracyDegrees = bearingAccuracyDegrees?.let { HTOptional.Some(HTFloat(it)) }
                ?: HTOptional.None(),
        elapsedRealtimeAgeMillis = elapsedRealtimeAgeMillis?.let { HTOptional.Some(HTLong(it)) }
                ?: HTOptional.None(),
        elapsedRealtimeMillis = elapsedRealtimeMillis?.let { HTOptional.Some(HTLong(it)) }
                ?: HTOptional.None(),
        elapsedRealtimeNanos = HTLong(elapsedRealtimeNanos),
        elapsedRealtimeUncertaintyNanos = elapsedRealtimeUncertaintyNanos?.let { HTOptional.Some(HTDouble(it)) }
                ?: HTOptional.None(),
        hasAccuracy = HTBoolean(hasAccuracy),
        hasAltitude = HTBoolean(hasAltitude),
        hasBearing = HTBoolean(hasBearing),
        hasBearingAccuracy = hasBearingAccuracy?.let { HTOptional.Some(HTBoolean(it)) }
                ?: HTOptional.None(),
        hasElapsedRealtimeUncertaintyNanos = hasElapsedRealtimeUncertaintyNanos?.let {
            HTOptional.Some(
                HTBoolean(it)
            )
        }
                ?: HTOptional.None(),
        hasSpeed = HTBoolean(hasSpeed),
        hasSpeedAccuracy = hasSpeedAccuracy?.let { HTOptional.Some(HTBoolean(it)) }
                ?: HTOptional.None(),
        hasVerticalAccuracy = hasVerticalAccuracy?.let { HTOptional.Some(HTBoolean(it)) }
                ?: HTOptional.None(),
        latitude = HTDouble(latitude),
        longitude = HTDouble(longitude),
        provider = provider?.let { HTOptional.Some(HTString(it)) } ?: HTOptional.None(),
        speed = HTFloat(speed),
        speedAccuracyMetersPerSecond = speedAccuracyMetersPerSecond?.let {
            HTOptional.Some(
                HTFloat(it)
            )
        }
                ?: HTOptional.None(),
        time = HTLong(time),
        verticalAccuracyMeters = verticalAccuracyMeters?.let { HTOptional.Some(HTFloat(it)) }
                ?: HTOptional.None(),
        complete = complete?.let { HTOptional.Some(HTBoolean(it)) } ?: HTOptional.None(),
        mocked = HTBoolean(mocked),
    )
}

/**
 * intervalMillis is read straight from its wrapper, so it is always set. Every other field is
 * optional and becomes null when its HTOptional is None. That includes granularity and priority,
 * whose enum mapping is skipped by the safe call.
 */
fun AndroidLocationRequest.toLocationRequest(): LocationRequest =
    LocationRequest(
        durationMillis = durationMillis.unpackLong(),
        granularity = granularity.unpackGranularity()?.toLocationRequestGranularity(),
        intervalMillis = intervalMillis.value,
        maxUpdateAgeMillis = maxUpdateAgeMillis.unpackLong(),
        maxUpdateDelayMillis = maxUpdateDelayMillis.unpackLong(),
        maxUpdates = maxUpdates.unpackInt(),
        minUpdateDistanceMeters = minUpdateDistanceMeters.unpackFloat(),
        minUpdateIntervalMillis = minUpdateIntervalMillis.unpackLong(),
        priority = priority.unpackPriority()?.toLocationRequestPriority(),
        waitForAccurateLocation = waitForAccurateLocation.unpackBoolean()
    )

/**
 * Uses the same unpacking as toLocationRequest, limited to the four fields a current-location
 * request carries.
 */
fun AndroidCurrentLocationRequest.toCurrentLocationRequest(): CurrentLocationRequest =
    CurrentLocationRequest(
        durationMillis = durationMillis.unpackLong(),
        granularity = granularity.unpackGranularity()?.toLocationRequestGranularity(),
        maxUpdateAgeMillis = maxUpdateAgeMillis.unpackLong(),
        priority = priority.unpackPriority()?.toLocationRequestPriority(),
    )

/**
 * Only granularity and maxUpdateAgeMillis are carried over, and each is null when not supplied.
 */
fun AndroidLastLocationRequest.toLastLocationRequest(): LastLocationRequest =
    LastLocationRequest(
        granularity = granularity.unpackGranularity()?.toLocationRequestGranularity(),
        maxUpdateAgeMillis = maxUpdateAgeMillis.unpackLong(),
    )

/**
 * One-to-one mapping by case name, with no fallback value.
 */
fun AndroidLocationRequestGranularity.toLocationRequestGranularity(): LocationRequestGranularity =
    when (this) {
        AndroidLocationRequestGranularity.PermissionLevel -> LocationRequestGranularity.PermissionLevel
        AndroidLocationRequestGranularity.Fine -> LocationRequestGranularity.Fine
        AndroidLocationRequestGranularity.Coarse -> LocationRequestGranularity.Coarse
    }

/**
 * One-to-one mapping by case name, with no fallback value.
 */
fun AndroidLocationRequestPriority.toLocationRequestPriority(): LocationRequestPriority =
    when (this) {
        AndroidLocationRequestPriority.BalancedPowerAccuracy -> LocationRequestPriority.BalancedPowerAccuracy
        AndroidLocationRequestPriority.HighAccuracy -> LocationRequestPriority.HighAccuracy
        AndroidLocationRequestPriority.LowPower -> LocationRequestPriority.LowPower
        AndroidLocationRequestPriority.Passive -> LocationRequestPriority.Passive
    }

/**
 * Maps the public track mode to the private enum, one case each.
 */
fun DraneTec.OrderTrackMode.toPrivateType(): OrderTrackMode {
    return when (this) {
        DraneTec.OrderTrackMode.PreShift -> OrderTrackMode.PreShift
        DraneTec.OrderTrackMode.OnShift -> OrderTrackMode.OnShift
        DraneTec.OrderTrackMode.FullShift -> OrderTrackMode.FullShift

    }
}

/**
 * The order handle becomes an HTString, and the destination goes through the Destination mapping
 * below.
 */
fun DraneTec.TrackOrder.toPrivateType(): TrackOrder {
    return TrackOrder(
        orderHandle.toHtString(),
        destination.toPrivateType()
    )
}

/**
 * A circular destination keeps its center and radius. A polygon is built from its three required
 * points in order, start point first, followed by additionalPoints in list order, so the result
 * always has at least three vertices.
 */
fun DraneTec.Destination.toPrivateType(): Geofence {
    return when (this) {
        is DraneTec.Destination.Circular -> {
            Geofence.Circular(
                CircularGeofence(
                    Coordinate(
                        this.center.latitude.toHtDouble(),
                        this.center.longitude.toHtDouble()
                    ),
                    this.radius.toHtUInt()
                )
            )
        }

        is DraneTec.Destination.Polygon -> {
            Geofence.Polygon(
                PolygonGeofence(
                    Coordinate(
                        this.startAndClosurePoint.latitude.toHtDouble(),
                        this.startAndClosurePoint.longitude.toHtDouble()
                    ),
                    Coordinate(
                        this.secondPoint.latitude.toHtDouble(),
                        this.secondPoint.longitude.toHtDouble()
                    ),
                    Coordinate(
                        this.thirdPoint.latitude.toHtDouble(),
                        this.thirdPoint.longitude.toHtDouble()
                    ),
                    this.additionalPoints.map {
                        Coordinate(
                            it.latitude.toHtDouble(),
                            it.longitude.toHtDouble(),
                        )
                    }.toHtList(),
                )
            )
        }
    }
}

/**
 * These helpers turn an HTOptional into a Kotlin nullable: Some yields the unwrapped value and
 * None yields null. The boolean and numeric variants also strip the HT wrapper through value.
 */
private fun HTOptional<HTBoolean>.unpackBoolean(): Boolean? {
    return when (this) {
        is HTOptional.Some -> this.some.value
        is HTOptional.None -> null
    }
}

private fun HTOptional<HTFloat>.unpackFloat(): Float? {
    return when (this) {
        is HTOptional.Some -> this.some.value
        is HTOptional.None -> null
    }
}

private fun HTOptional<HTInt>.unpackInt(): Int? {
    return when (this) {
        is HTOptional.Some -> this.some.value
        is HTOptional.None -> null
    }
}

private fun HTOptional<HTLong>.unpackLong(): Long? {
    return when (this) {
        is HTOptional.Some -> this.some.value
        is HTOptional.None -> null
    }
}

/**
 * The enum variants return the wrapped enum as is and leave the conversion to the
 * location-services enum to the caller.
 */
private fun HTOptional<AndroidLocationRequestGranularity>.unpackGranularity(): AndroidLocationRequestGranularity? {
    return when (this) {
        is HTOptional.Some -> this.some
        is HTOptional.None -> null
    }
}

private fun HTOptional<AndroidLocationRequestPriority>.unpackPriority(): AndroidLocationRequestPriority? {
    return when (this) {
        is HTOptional.Some -> this.some
        is HTOptional.None -> null
    }
}
