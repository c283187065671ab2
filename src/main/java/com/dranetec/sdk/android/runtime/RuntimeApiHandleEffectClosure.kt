/*
 * A no-argument function object that returns the continuation map from
 * getDefaultAddGeotagContinuations, keyed by external call id. Each continuation resumes with a
 * location or a location error.
 */
package com.dranetec.sdk.android.runtime

import com.dranetec.sdk.android.DraneTec
import com.dranetec.sdk.android.Result
import com.dranetec.sdk.android.types.AndroidError
import com.dranetec.sdk.android.types.ExternalCallId
import kotlin.coroutines.Continuation

internal object RuntimeApiHandleEffectClosure : () -> Result<Map<ExternalCallId, Continuation<Result<DraneTec.Location, DraneTec.LocationError>>>, AndroidError> {
    override fun invoke(): Result<Map<ExternalCallId, Continuation<Result<DraneTec.Location, DraneTec.LocationError>>>, AndroidError> {
        return getDefaultAddGeotagContinuations()
    }
}
