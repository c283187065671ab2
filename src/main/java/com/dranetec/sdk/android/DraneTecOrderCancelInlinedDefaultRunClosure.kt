/*
 * Wraps cancelling one order as a suspend block that takes a CoroutineScope and returns nothing.
 */
package com.dranetec.sdk.android

import com.dranetec.sdk.android.runtime.cancelOrder
import kotlinx.coroutines.CoroutineScope

class DraneTecOrderCancelInlinedDefaultRunClosure(
    private val order: DraneTec.Order
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Only the order's handle reaches the runtime call.
        cancelOrder(order.orderHandle)
    }
}
