/*
 * Singleton zero-argument function that calls getDefaultCreateExternalCallId on every invoke and
 * returns its id unchanged.
 */
package com.dranetec.sdk.android.runtime

import com.dranetec.sdk.android.types.ExternalCallId

internal object OrdersCompleteOrderClosure3 : () -> ExternalCallId {
    override operator fun invoke(): ExternalCallId = getDefaultCreateExternalCallId()
}
