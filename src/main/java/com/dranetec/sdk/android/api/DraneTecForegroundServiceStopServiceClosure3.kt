/*
 * Hands each Action directly to getDefaultHandleAction and returns its Result<Unit, AndroidError>
 * as is, adding no handling, checks or conversion of its own.
 */
package com.dranetec.sdk.android.api

import com.dranetec.sdk.android.Result
import com.dranetec.sdk.android.runtime.getDefaultHandleAction
import com.dranetec.sdk.android.types.Action
import com.dranetec.sdk.android.types.AndroidError

internal object DraneTecForegroundServiceStopServiceClosure3: (Action) -> Result<Unit, AndroidError> {
    override fun invoke(action: Action): Result<Unit, AndroidError> = getDefaultHandleAction(action)
}
