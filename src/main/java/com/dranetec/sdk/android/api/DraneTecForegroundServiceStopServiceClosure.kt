/*
 * Returns the current shared shouldConfirmServiceStopState each time it is invoked, taking no
 * arguments.
 */
package com.dranetec.sdk.android.api

import com.dranetec.sdk.android.service.ShouldConfirmServiceStop

internal object DraneTecForegroundServiceStopServiceClosure: () -> ShouldConfirmServiceStop {
    override fun invoke(): ShouldConfirmServiceStop = shouldConfirmServiceStopState
}
