/*
 * Wraps tracking a collection of orders in one track mode as a suspend block, so the caller
 * receives the tracked orders or a track error.
 */
package com.dranetec.sdk.android

import com.dranetec.sdk.android.runtime.trackOrders
import kotlinx.coroutines.CoroutineScope

class DraneTecOrdersMapTrackInlinedDefaultRunClosure(
    private val trackMode: DraneTec.OrderTrackMode,
    private val orders: Collection<DraneTec.TrackOrder>
) : suspend (CoroutineScope) -> Result<List<DraneTec.Order>, DraneTec.OrderTrackError> {
    override suspend fun invoke(
        scope: CoroutineScope
    ): Result<List<DraneTec.Order>, DraneTec.OrderTrackError> {
        // The runtime's result is returned directly, either a list of orders or an
        // OrderTrackError.
        return trackOrders(trackMode, orders)
    }
}
