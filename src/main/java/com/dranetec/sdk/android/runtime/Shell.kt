/*
 * Wraps an AndroidError in Action.SendErrorAction and passes it to a handler, by default
 * getDefaultHandleAction, ignoring the Result it returns.
 */
package com.dranetec.sdk.android.runtime

import com.dranetec.sdk.android.Result
import com.dranetec.sdk.android.types.Action
import com.dranetec.sdk.android.types.AndroidError

fun sendErrorAction(
    error: AndroidError,
    handleAction: (Action) -> Result<Unit, AndroidError> = ::getDefaultHandleAction,
) {
    handleAction(Action.SendErrorAction(error))
}
