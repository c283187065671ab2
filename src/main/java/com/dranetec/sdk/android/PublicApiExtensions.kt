/*
 * Converts between the internal DraneTec-prefixed types and the nested types of the public
 * DraneTec API, and maps some public error cases to short string codes. Errors are converted
 * through nested when expressions: location errors and permission errors are unwrapped one level
 * further before a public case is picked. A set of location errors is converted element by element
 * through the single-error converter. Coordinates are unwrapped from their value holders going out
 * and wrapped again with toHtDouble coming in, while order status is converted only from public to
 * internal. None of the functions keeps any state.
 */
package com.dranetec.sdk.android

import com.dranetec.sdk.android.types.DraneTecError
import com.dranetec.sdk.android.types.DraneTecErrorLocation
import com.dranetec.sdk.android.types.DraneTecErrorPermission
import com.dranetec.sdk.android.types.DraneTecErrorPermissionsLocation
import com.dranetec.sdk.android.types.DraneTecErrorPermissionsNotifications
import com.dranetec.sdk.android.types.DraneTecLocation
import com.dranetec.sdk.android.types.DraneTecLocationError
import com.dranetec.sdk.android.types.DraneTecLocationWithDeviation
import com.dranetec.sdk.android.types.OrderStatus
import com.dranetec.sdk.android.types.toHtDouble
import com.dranetec.sdk.android.types.toHtString

/**
 * Each when here is used as an expression with no else branch, so adding a case to any internal
 * error type stops compilation until a public counterpart is mapped here.
 */
fun DraneTecError.toDraneTec_Error(): DraneTec.Error {
    return when (this) {
        DraneTecError.BlockedFromRunning -> DraneTec.Error.BlockedFromRunning
        DraneTecError.InvalidPublishableKey -> DraneTec.Error.InvalidPublishableKey
        is DraneTecError.Location -> {
            when (draneTecErrorLocation) {
                DraneTecErrorLocation.Mocked -> DraneTec.Error.Location.Mocked
                DraneTecErrorLocation.ServicesDisabled -> DraneTec.Error.Location.ServicesDisabled
                DraneTecErrorLocation.ServicesUnavailable -> DraneTec.Error.Location.ServicesUnavailable
                DraneTecErrorLocation.SignalLost -> DraneTec.Error.Location.SignalLost
            }
        }
        DraneTecError.NoExemptionFromBackgroundStartRestrictions -> DraneTec.Error.NoExemptionFromBackgroundStartRestrictions
        is DraneTecError.Permissions -> {
            // Binding the subject to permission lets each branch read its subtype's field through
            // a smart cast.
            when (val permission = draneTecErrorPermission) {
                is DraneTecErrorPermission.Location -> {
                    when (permission.draneTecErrorPermissionsLocation) {
                        DraneTecErrorPermissionsLocation.Denied -> DraneTec.Error.Permissions.Location.Denied
                        DraneTecErrorPermissionsLocation.InsufficientForBackground -> DraneTec.Error.Permissions.Location.InsufficientForBackground
                        DraneTecErrorPermissionsLocation.ReducedAccuracy -> DraneTec.Error.Permissions.Location.ReducedAccuracy
                    }
                }
                is DraneTecErrorPermission.Notifications -> {
                    when (permission.draneTecErrorPermissionsNotifications) {
                        DraneTecErrorPermissionsNotifications.Denied -> DraneTec.Error.Permissions.Notifications.Denied
                    }
                }
            }
        }
    }
}

fun DraneTecLocationError.toDraneTec_LocationError(): DraneTec.LocationError {
    return when (this) {
        is DraneTecLocationError.Errors -> DraneTec.LocationError.Errors(
            hTSetDraneTecError.value.map { it.toDraneTec_Error() }.toHashSet()
        )
        DraneTecLocationError.NotRunning -> DraneTec.LocationError.NotRunning
        DraneTecLocationError.Starting -> DraneTec.LocationError.Starting
    }
}

fun DraneTecLocation.toDraneTec_Location(): DraneTec.Location {
    return DraneTec.Location(
        latitude = this.latitude.value,
        longitude = this.longitude.value
    )
}

fun DraneTecLocationWithDeviation.toDraneTec_LocationWithDeviation(): DraneTec.LocationWithDeviation {
    return DraneTec.LocationWithDeviation(
        location = this.location.toDraneTec_Location(),
        deviation = this.deviation.value.toFloat()
    )
}

/**
 * Reverse of toDraneTec_Location; the arguments are positional, so latitude must stay first and
 * longitude second.
 */
fun DraneTec.Location.toDraneTecLocation(): DraneTecLocation {
    return DraneTecLocation(
        this.latitude.toHtDouble(),
        this.longitude.toHtDouble()
    )
}

/**
 * ClockIn and ClockOut map to fixed values, while Custom carries its status text across after
 * converting it with toHtString.
 */
internal fun DraneTec.OrderStatus.toDraneTecOrderStatus(): OrderStatus {
    return when (this) {
        is DraneTec.OrderStatus.ClockIn -> OrderStatus.ClockIn
        is DraneTec.OrderStatus.ClockOut -> OrderStatus.ClockOut
        is DraneTec.OrderStatus.Custom -> OrderStatus.Custom(
            status.toHtString()
        )
    }
}

/**
 * The getErrorCode overloads are chosen at compile time by the argument's static type, so a value
 * typed only as DraneTec.Error matches none of them until it is narrowed.
 */
fun getErrorCode(error: DraneTec.Error.Location): String {
    return when (error) {
        is DraneTec.Error.Location.Mocked -> "OF1"
        is DraneTec.Error.Location.ServicesDisabled -> "OS1"
        is DraneTec.Error.Location.ServicesUnavailable -> "OS4"
        is DraneTec.Error.Location.SignalLost -> "OG1"
    }
}

/**
 * Covers both location and notification permission subtypes in one when, so a new permission case
 * must get a code here.
 */
fun getErrorCode(error: DraneTec.Error.Permissions): String {
    return when (error) {
        is DraneTec.Error.Permissions.Location.Denied -> "OL1"
        is DraneTec.Error.Permissions.Location.InsufficientForBackground -> "OL2"
        is DraneTec.Error.Permissions.Location.ReducedAccuracy -> "OL6"
        is DraneTec.Error.Permissions.Notifications.Denied -> "OH1"
    }
}

fun getErrorCode(error: DraneTec.Error.NoExemptionFromBackgroundStartRestrictions): String = "OE1"
