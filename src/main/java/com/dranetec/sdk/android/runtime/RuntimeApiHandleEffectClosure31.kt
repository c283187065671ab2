/*
 * Presents getPowerManagerStatus to handleEffect as a stateless singleton () -> Result function
 * value.
 */
package com.dranetec.sdk.android.runtime

import com.dranetec.sdk.android.Result
import com.dranetec.sdk.android.api.getPowerManagerStatus
import com.dranetec.sdk.android.types.AndroidError
import com.dranetec.sdk.android.types.AndroidPowerManagerStatus

/** Reference to [getPowerManagerStatus] used by handleEffect. */
internal object RuntimeApiHandleEffectClosure31 : () -> Result<AndroidPowerManagerStatus, AndroidError> {
    /**
     * Returns the AndroidPowerManagerStatus, or the AndroidError, exactly as the callee reports
     * it.
     */
    override fun invoke(): Result<AndroidPowerManagerStatus, AndroidError> =
        getPowerManagerStatus()
}
