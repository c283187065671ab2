/*
 * Supplies the UUID-keyed LocationServices map to handleEffect as a singleton function value.
 */
package com.dranetec.sdk.android.runtime

import com.dranetec.sdk.location.services.LocationServices
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap

/** Reference to [getDefaultLocationServices] used by handleEffect. */
internal object RuntimeApiHandleEffectClosure3 : () -> ConcurrentHashMap<UUID, LocationServices> {
    /**
     * Returns a bare ConcurrentHashMap, not a Result, so no AndroidError path exists.
     */
    override fun invoke(): ConcurrentHashMap<UUID, LocationServices> =
        getDefaultLocationServices()
}
