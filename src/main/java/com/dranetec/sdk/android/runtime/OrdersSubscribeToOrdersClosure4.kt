/*
 * Singleton function that calls getDefaultCreateCallbackId on each invoke and does not cache the
 * id.
 */
package com.dranetec.sdk.android.runtime

import com.dranetec.sdk.android.types.CallbackId

internal object OrdersSubscribeToOrdersClosure4 : () -> CallbackId {
    override operator fun invoke(): CallbackId = getDefaultCreateCallbackId()
}
