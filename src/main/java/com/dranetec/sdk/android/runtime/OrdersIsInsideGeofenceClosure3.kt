/*
 * Singleton zero-argument function that calls getDefaultGetIsInsideGeofenceContinuations and
 * returns its Result as is.
 */
package com.dranetec.sdk.android.runtime

import com.dranetec.sdk.android.DraneTec
import com.dranetec.sdk.android.Result
import com.dranetec.sdk.android.types.AndroidError
import com.dranetec.sdk.android.types.ExternalCallId
import kotlin.coroutines.Continuation

internal object OrdersIsInsideGeofenceClosure3 :
    () -> Result<Map<ExternalCallId, Continuation<Result<Boolean, DraneTec.LocationError>>>, AndroidError> {
    /**
     * There are two error layers here: the outer Result fails with an AndroidError, and each
     * stored continuation resumes with a Result that fails with a LocationError.
     */
    override operator fun invoke(): Result<Map<ExternalCallId, Continuation<Result<Boolean, DraneTec.LocationError>>>, AndroidError> =
        getDefaultGetIsInsideGeofenceContinuations()
}
