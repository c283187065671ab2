/*
 * Wraps completing one order as a suspend block that takes a CoroutineScope and returns nothing.
 */
package com.dranetec.sdk.android

import com.dranetec.sdk.android.runtime.completeOrder
import kotlinx.coroutines.CoroutineScope

class DraneTecOrderCompleteInlinedDefaultRunClosure(
    private val order: DraneTec.Order
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Passes just the order's handle to the runtime, not the whole order.
        completeOrder(order.orderHandle)
    }
}
