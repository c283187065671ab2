/*
 * Singleton zero-argument function that returns the Result of getDefaultCompleteOrderContinuations
 * unchanged.
 */
package com.dranetec.sdk.android.runtime

import com.dranetec.sdk.android.Result
import com.dranetec.sdk.android.types.AndroidError
import com.dranetec.sdk.android.types.ExternalCallId
import kotlin.coroutines.Continuation

internal object OrdersCompleteOrderClosure4 :
    () -> Result<Map<ExternalCallId, Continuation<Unit>>, AndroidError> {
    /**
     * This object stores nothing, so each invoke calls through again and returns either the
     * continuation map or the AndroidError.
     */
    override operator fun invoke(): Result<Map<ExternalCallId, Continuation<Unit>>, AndroidError> =
        getDefaultCompleteOrderContinuations()
}
