/*
 * Exposes getDefaultLocateContinuations to handleEffect as a stateless singleton () -> Result
 * function value.
 */
package com.dranetec.sdk.android.runtime

import com.dranetec.sdk.android.Result
import com.dranetec.sdk.android.types.AndroidError
import com.dranetec.sdk.android.types.ExternalCallId
import kotlin.coroutines.Continuation

/** Reference to [getDefaultLocateContinuations] used by handleEffect. */
internal object RuntimeApiHandleEffectClosure36 :
        () -> Result<Map<ExternalCallId, Continuation<Unit>>, AndroidError> {
    /**
     * Returns Unit continuations keyed by ExternalCallId, or the AndroidError, unchanged from the
     * callee.
     */
    override fun invoke(): Result<Map<ExternalCallId, Continuation<Unit>>, AndroidError> =
        getDefaultLocateContinuations()
}
