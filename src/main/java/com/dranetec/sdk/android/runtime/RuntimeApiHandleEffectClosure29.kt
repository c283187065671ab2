/*
 * Exposes getDefaultGetNameContinuations to handleEffect as a stateless singleton () -> Result
 * function value.
 */
package com.dranetec.sdk.android.runtime

import com.dranetec.sdk.android.Result
import com.dranetec.sdk.android.types.AndroidError
import com.dranetec.sdk.android.types.ExternalCallId
import kotlin.coroutines.Continuation

/** Reference to [getDefaultGetNameContinuations] used by handleEffect. */
internal object RuntimeApiHandleEffectClosure29 :
        () -> Result<Map<ExternalCallId, Continuation<String>>, AndroidError> {
    /**
     * Returns String continuations keyed by ExternalCallId, or the AndroidError, straight from the
     * callee.
     */
    override fun invoke(): Result<Map<ExternalCallId, Continuation<String>>, AndroidError> =
        getDefaultGetNameContinuations()
}
