/*
 * Singleton function that calls getDefaultCreateExternalCallId on each invoke and returns the id
 * unchanged.
 */
package com.dranetec.sdk.android.runtime

import com.dranetec.sdk.android.types.ExternalCallId

internal object OrdersSubscribeToOrdersClosure5 : () -> ExternalCallId {
    override operator fun invoke(): ExternalCallId = getDefaultCreateExternalCallId()
}
