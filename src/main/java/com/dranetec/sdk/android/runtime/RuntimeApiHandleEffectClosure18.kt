/*
 * A function object that returns the map from getDefaultGetDynamicPublishableKeyContinuations,
 * keyed by external call id, of continuations that resume with a String. Retrieval may fail with
 * an AndroidError.
 */
package com.dranetec.sdk.android.runtime

import com.dranetec.sdk.android.Result
import com.dranetec.sdk.android.types.AndroidError
import com.dranetec.sdk.android.types.ExternalCallId
import kotlin.coroutines.Continuation

internal object RuntimeApiHandleEffectClosure18 : () -> Result<Map<ExternalCallId, Continuation<String>>, AndroidError> {
    override fun invoke(): Result<Map<ExternalCallId, Continuation<String>>, AndroidError> {
        return getDefaultGetDynamicPublishableKeyContinuations()
    }
}
