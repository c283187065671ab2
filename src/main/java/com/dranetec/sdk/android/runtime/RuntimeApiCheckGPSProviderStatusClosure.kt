/*
 * Wraps the GPS-provider check as a singleton function object that takes no arguments and returns
 * a result.
 */
package com.dranetec.sdk.android.runtime

import com.dranetec.sdk.android.Result
import com.dranetec.sdk.android.api.isGPSProviderEnabled
import com.dranetec.sdk.android.types.AndroidError
import com.dranetec.sdk.android.types.HTBoolean

internal object RuntimeApiCheckGPSProviderStatusClosure : () -> Result<HTBoolean, AndroidError> {
    override fun invoke(): Result<HTBoolean, AndroidError> {
        // The result, whether a success or an AndroidError, is passed through unchanged.
        return isGPSProviderEnabled()
    }
}
