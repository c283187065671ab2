/*
 * Adapts default action handling into a function object that takes one Action and yields Unit or
 * an AndroidError.
 */
package com.dranetec.sdk.android.runtime

import com.dranetec.sdk.android.Result
import com.dranetec.sdk.android.types.Action
import com.dranetec.sdk.android.types.AndroidError

internal object RuntimeApiConfirmServiceStartClosure : (Action) -> Result<Unit, AndroidError> {
    override fun invoke(action: Action): Result<Unit, AndroidError> {
        return getDefaultHandleAction(action)
    }
}
