/*
 * Stateless singleton that converts a location-services Location into AndroidLocation via
 * toAndroidLocation, usable wherever a matching function type is expected.
 */
package com.dranetec.sdk.android.runtime

import com.dranetec.sdk.android.types.AndroidLocation
import com.dranetec.sdk.android.types.toAndroidLocation
import com.dranetec.sdk.location.services.model.Location

internal object RuntimeApiRequestLocationUpdatesClosure3x1x1 : (Location) -> AndroidLocation {
    override fun invoke(location: Location): AndroidLocation = location.toAndroidLocation()
}
