/*
 * A function object that returns the map from getDefaultGetErrorsContinuations, keyed by external
 * call id. Each continuation resumes with a set of DraneTecError values, and obtaining the map can
 * itself fail with an AndroidError.
 */
package com.dranetec.sdk.android.runtime

import com.dranetec.sdk.android.Result
import com.dranetec.sdk.android.types.AndroidError
import com.dranetec.sdk.android.types.ExternalCallId
import com.dranetec.sdk.android.types.HTSet
import com.dranetec.sdk.android.types.DraneTecError
import kotlin.coroutines.Continuation

internal object RuntimeApiHandleEffectClosure16 : () -> Result<Map<ExternalCallId, Continuation<HTSet<DraneTecError>>>, AndroidError> {
    override fun invoke(): Result<Map<ExternalCallId, Continuation<HTSet<DraneTecError>>>, AndroidError> {
        return getDefaultGetErrorsContinuations()
    }
}
