/*
 * Wraps getDefaultLocateCallbacks as a singleton () -> Result function value, giving handleEffect
 * the CallbackId-keyed map of location-result callbacks.
 */
package com.dranetec.sdk.android.runtime

import com.dranetec.sdk.android.DraneTec
import com.dranetec.sdk.android.Result
import com.dranetec.sdk.android.types.AndroidError
import com.dranetec.sdk.android.types.CallbackId
import java.util.HashSet

/** Reference to [getDefaultLocateCallbacks] used by handleEffect. */
internal object RuntimeApiHandleEffectClosure35 :
        () -> Result<MutableMap<CallbackId, (Result<DraneTec.Location, HashSet<DraneTec.Error>>) -> Unit>, AndroidError> {
    /**
     * The MutableMap type lets callers add or remove callbacks in whatever map the callee returns;
     * this object only forwards.
     */
    override fun invoke(): Result<MutableMap<CallbackId, (Result<DraneTec.Location, HashSet<DraneTec.Error>>) -> Unit>, AndroidError> =
        getDefaultLocateCallbacks()
}
