/*
 * Exposes getDefaultGetIsTrackingContinuations to handleEffect as a stateless singleton () ->
 * Result function value.
 */
package com.dranetec.sdk.android.runtime

import com.dranetec.sdk.android.Result
import com.dranetec.sdk.android.types.AndroidError
import com.dranetec.sdk.android.types.ExternalCallId
import kotlin.coroutines.Continuation

/** Reference to [getDefaultGetIsTrackingContinuations] used by handleEffect. */
internal object RuntimeApiHandleEffectClosure22 :
    () -> Result<Map<ExternalCallId, Continuation<Boolean>>, AndroidError> {
    /**
     * Forwards on every call without caching, returning Boolean continuations keyed by
     * ExternalCallId or the AndroidError as is.
     */
    override fun invoke(): Result<Map<ExternalCallId, Continuation<Boolean>>, AndroidError> =
        getDefaultGetIsTrackingContinuations()
}
