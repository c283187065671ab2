/*
 * Maps the SDK's granularity and priority enums onto the integer constants that Play services
 * location requests expect. This keeps callers from depending on those constants directly.
 */
package com.dranetec.sdk.android.location.services.model

import com.google.android.gms.location.Granularity
import com.google.android.gms.location.Priority
import com.dranetec.sdk.location.services.model.LocationRequestGranularity
import com.dranetec.sdk.location.services.model.LocationRequestPriority

fun LocationRequestGranularity.toGranularity(): Int {
    // Both `when` blocks have no else branch, so adding an enum case fails to compile until it is
    // mapped here.
    return when (this) {
        LocationRequestGranularity.Coarse -> Granularity.GRANULARITY_COARSE
        LocationRequestGranularity.Fine -> Granularity.GRANULARITY_FINE
        LocationRequestGranularity.PermissionLevel -> Granularity.GRANULARITY_PERMISSION_LEVEL
    }
}

fun LocationRequestPriority.toPriority(): Int {
    return when (this) {
        LocationRequestPriority.BalancedPowerAccuracy -> Priority.PRIORITY_BALANCED_POWER_ACCURACY
        LocationRequestPriority.HighAccuracy -> Priority.PRIORITY_HIGH_ACCURACY
        LocationRequestPriority.LowPower -> Priority.PRIORITY_LOW_POWER
        LocationRequestPriority.Passive -> Priority.PRIORITY_PASSIVE
    }
}
