/*
 * A function object that returns the map from getDefaultCancelSubscriptionToLocationContinuations,
 * keyed by external call id. These continuations resume with Unit, which signals completion only,
 * or the lookup fails with an AndroidError.
 */
package com.dranetec.sdk.android.runtime

import com.dranetec.sdk.android.Result
import com.dranetec.sdk.android.types.AndroidError
import com.dranetec.sdk.android.types.ExternalCallId
import kotlin.Unit
import kotlin.coroutines.Continuation

internal object RuntimeApiHandleEffectClosure11 : () -> Result<Map<ExternalCallId, Continuation<Unit>>, AndroidError> {
    override fun invoke(): Result<Map<ExternalCallId, Continuation<Unit>>, AndroidError> {
        return getDefaultCancelSubscriptionToLocationContinuations()
    }
}
