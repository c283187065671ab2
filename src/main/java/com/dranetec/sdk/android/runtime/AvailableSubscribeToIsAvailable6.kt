/*
 * Supplies the shared is-available callback map, typed as a read-only Map, as a zero-argument
 * function object that invokeCallback can take for lookup.
 */
package com.dranetec.sdk.android.runtime

import com.dranetec.sdk.android.Result
import com.dranetec.sdk.android.types.AndroidError
import com.dranetec.sdk.android.types.CallbackId

internal object AvailableSubscribeToIsAvailable6 : () -> Result<Map<CallbackId, (Boolean) -> Unit>, AndroidError> {
    override fun invoke() = getDefaultSubscribeToIsAvailableCallbacks()
}
