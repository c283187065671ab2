/*
 * Zero-argument function that always returns a failure with LocationError.NotRunning and never
 * yields a Boolean answer.
 */
package com.dranetec.sdk.android.runtime

import com.dranetec.sdk.android.DraneTec
import com.dranetec.sdk.android.Result

internal object OrdersIsInsideGeofenceClosure5 : () -> Result<Boolean, DraneTec.LocationError> {
    override fun invoke(): Result<Boolean, DraneTec.LocationError> =
        Result.Failure(DraneTec.LocationError.NotRunning)
}
