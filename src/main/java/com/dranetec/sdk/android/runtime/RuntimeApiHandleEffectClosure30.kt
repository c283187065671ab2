/*
 * Wraps getDefaultGetOrdersContinuations as a singleton () -> Result function value for
 * handleEffect, yielding continuations that expect a DraneTec.OrdersMap.
 */
package com.dranetec.sdk.android.runtime

import com.dranetec.sdk.android.DraneTec
import com.dranetec.sdk.android.Result
import com.dranetec.sdk.android.types.AndroidError
import com.dranetec.sdk.android.types.ExternalCallId
import kotlin.coroutines.Continuation

/** Reference to [getDefaultGetOrdersContinuations] used by handleEffect. */
internal object RuntimeApiHandleEffectClosure30 :
    () -> Result<Map<ExternalCallId, Continuation<DraneTec.OrdersMap>>, AndroidError> {
    /**
     * Forwards each call unchanged and keeps no state, so the map is looked up again on every
     * invoke.
     */
    override fun invoke(): Result<Map<ExternalCallId, Continuation<DraneTec.OrdersMap>>, AndroidError> =
        getDefaultGetOrdersContinuations()
}
