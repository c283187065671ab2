/*
 * Exposes the default location-services map, keyed by UUID, as a function object that takes no
 * arguments.
 */
package com.dranetec.sdk.android.runtime

import com.dranetec.sdk.location.services.LocationServices
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap

internal object RuntimeApiGetCurrentLocationClosure : () -> ConcurrentHashMap<UUID, LocationServices> {
    override fun invoke(): ConcurrentHashMap<UUID, LocationServices> {
        // ConcurrentHashMap lets callers on several threads read and update entries without
        // external locking.
        return getDefaultLocationServices()
    }
}
