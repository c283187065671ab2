/*
 * Presents isGPSProviderEnabled to handleEffect as a stateless singleton () -> Result function
 * value.
 */
package com.dranetec.sdk.android.runtime

import com.dranetec.sdk.android.Result
import com.dranetec.sdk.android.api.isGPSProviderEnabled
import com.dranetec.sdk.android.types.AndroidError
import com.dranetec.sdk.android.types.HTBoolean

/** Reference to [isGPSProviderEnabled] used by handleEffect. */
internal object RuntimeApiHandleEffectClosure34 : () -> Result<HTBoolean, AndroidError> {
    /**
     * Each call queries again; the HTBoolean or the AndroidError passes through unchanged.
     */
    override fun invoke(): Result<HTBoolean, AndroidError> =
        isGPSProviderEnabled()
}
