/*
 * Turns getDefaultGetMetadataContinuations into a singleton () -> Result function value, giving
 * handleEffect continuations that expect a Json.Object, keyed by ExternalCallId.
 */
package com.dranetec.sdk.android.runtime

import com.dranetec.sdk.android.Json
import com.dranetec.sdk.android.Result
import com.dranetec.sdk.android.types.AndroidError
import com.dranetec.sdk.android.types.ExternalCallId
import kotlin.coroutines.Continuation

/** Reference to [getDefaultGetMetadataContinuations] used by handleEffect. */
internal object RuntimeApiHandleEffectClosure28 :
    () -> Result<Map<ExternalCallId, Continuation<Json.Object>>, AndroidError> {
    /**
     * Re-runs the lookup each time; nothing is stored, and errors surface as AndroidError.
     */
    override fun invoke(): Result<Map<ExternalCallId, Continuation<Json.Object>>, AndroidError> =
        getDefaultGetMetadataContinuations()
}
