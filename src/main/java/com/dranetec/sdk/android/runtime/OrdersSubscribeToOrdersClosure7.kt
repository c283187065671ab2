/*
 * Singleton zero-argument function that returns the Result of getDefaultSubscribeToOrdersCallbacks
 * as is.
 */
package com.dranetec.sdk.android.runtime

import com.dranetec.sdk.android.DraneTec
import com.dranetec.sdk.android.Result
import com.dranetec.sdk.android.types.AndroidError
import com.dranetec.sdk.android.types.CallbackId

internal object OrdersSubscribeToOrdersClosure7 :
    () -> Result<Map<CallbackId, (DraneTec.OrdersMap) -> Unit>, AndroidError> {
    /**
     * On success, this holds a map from CallbackId to a handler that takes an OrdersMap; on
     * failure, it holds an AndroidError. Nothing is cached between calls.
     */
    override operator fun invoke(): Result<Map<CallbackId, (DraneTec.OrdersMap) -> Unit>, AndroidError> =
        getDefaultSubscribeToOrdersCallbacks()
}
