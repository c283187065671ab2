/*
 * Overwrites the shared shouldConfirmServiceStopState with the given state, so the no-argument
 * reader returns this value afterwards.
 */
package com.dranetec.sdk.android.api

import com.dranetec.sdk.android.service.ShouldConfirmServiceStop

internal object DraneTecForegroundServiceStopServiceClosure2: (ShouldConfirmServiceStop) -> Unit {
    override fun invoke(state: ShouldConfirmServiceStop) {
        shouldConfirmServiceStopState = state
    }
}
