/*
 * Obtains an external call id from getDefaultCreateExternalCallId on each invocation, as a
 * function object.
 */
package com.dranetec.sdk.android.runtime

import com.dranetec.sdk.android.types.ExternalCallId

internal object RuntimeApiUpdateAvailabilityClosure2 : () -> ExternalCallId {
    override fun invoke(): ExternalCallId {
        return getDefaultCreateExternalCallId()
    }
}
