/*
 * Wraps getDefaultCreateExternalCallId as a singleton zero-argument function that returns its
 * ExternalCallId on each invoke.
 */
package com.dranetec.sdk.android.runtime

import com.dranetec.sdk.android.types.ExternalCallId

internal object RuntimeApiUpdateLocationClosure2 : () -> ExternalCallId {
    override fun invoke(): ExternalCallId {
        return getDefaultCreateExternalCallId()
    }
}
