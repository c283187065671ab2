/*
 * Converts a nullable service-layer Location into an HTOptional of AndroidLocation.
 */
package com.dranetec.sdk.android.runtime

import com.dranetec.sdk.android.types.AndroidLocation
import com.dranetec.sdk.android.types.HTOptional
import com.dranetec.sdk.android.types.toAndroidLocation
import com.dranetec.sdk.android.types.toHtOptional
import com.dranetec.sdk.location.services.model.Location

internal object RuntimeApiGetCurrentLocationClosure2x1x1 : (Location?) -> HTOptional<AndroidLocation> {
    override fun invoke(location: Location?): HTOptional<AndroidLocation> {
        // Kotlin's safe call does not skip the rest of the chain, so a null location skips
        // toAndroidLocation, but toHtOptional still receives null.
        return location?.toAndroidLocation().toHtOptional()
    }
}
