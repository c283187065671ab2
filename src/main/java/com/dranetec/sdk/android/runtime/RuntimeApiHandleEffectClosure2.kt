/*
 * A no-argument function object that returns the map from
 * getDefaultAddGeotagWithExpectedLocationContinuations, keyed by external call id. Its entries
 * resume with a Result holding either a LocationWithDeviation or a LocationError, and the lookup
 * itself may fail with an AndroidError.
 */
package com.dranetec.sdk.android.runtime

import com.dranetec.sdk.android.DraneTec
import com.dranetec.sdk.android.Result
import com.dranetec.sdk.android.types.AndroidError
import com.dranetec.sdk.android.types.ExternalCallId
import kotlin.coroutines.Continuation

internal object RuntimeApiHandleEffectClosure2 : () -> Result<Map<ExternalCallId, Continuation<Result<DraneTec.LocationWithDeviation, DraneTec.LocationError>>>, AndroidError> {
    override fun invoke(): Result<Map<ExternalCallId, Continuation<Result<DraneTec.LocationWithDeviation, DraneTec.LocationError>>>, AndroidError> {
        return getDefaultAddGeotagWithExpectedLocationContinuations()
    }
}
