/*
 * Singleton function that takes an Action and returns getDefaultHandleAction's Result for it
 * unchanged, adding no handling of its own.
 */
package com.dranetec.sdk.android.runtime

import com.dranetec.sdk.android.Result
import com.dranetec.sdk.android.types.Action
import com.dranetec.sdk.android.types.AndroidError

internal object OrdersGetOrdersClosure2 : (Action) -> Result<Unit, AndroidError> {
    override operator fun invoke(p0: Action): Result<Unit, AndroidError> = getDefaultHandleAction(p0)
}
