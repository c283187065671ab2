/*
 * Wraps the zero-argument getDefaultGetIsInsideGeofenceContinuations lookup in a singleton
 * function object, so handleEffect can take it as a plain () -> Result value and a different
 * function can be passed in its place.
 */
package com.dranetec.sdk.android.runtime

import com.dranetec.sdk.android.DraneTec
import com.dranetec.sdk.android.Result
import com.dranetec.sdk.android.types.AndroidError
import com.dranetec.sdk.android.types.ExternalCallId
import kotlin.coroutines.Continuation

/** Reference to [getDefaultGetIsInsideGeofenceContinuations] used by handleEffect. */
internal object RuntimeApiHandleEffectClosure21 :
    () -> Result<Map<ExternalCallId, Continuation<
            Result<
                    Boolean,
                    DraneTec.LocationError
                    >
            >>, AndroidError> {
    // Delegates directly and keeps no state or cache, so each call runs the lookup again and
    // returns its Result unchanged, whether that is the ExternalCallId-keyed continuations or an
    // AndroidError.
    override fun invoke(): Result<Map<ExternalCallId, Continuation<
            Result<
                    Boolean,
                    DraneTec.LocationError
                    >
            >>, AndroidError> =
        getDefaultGetIsInsideGeofenceContinuations()
}
