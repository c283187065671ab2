/*
 * Wraps an action-handling lambda in a named class that can be called with an Action.
 */
package com.dranetec.sdk.android.runtime

import com.dranetec.sdk.android.Result
import com.dranetec.sdk.android.types.Action
import com.dranetec.sdk.android.types.AndroidError

/**
 * Each call passes the action to handleAction and returns its result unchanged.
 */
internal class ErrorsSubscribeToErrorsCancelActionClosure1x1(
    private val handleAction: (action: Action) -> Result<Unit, AndroidError>
) :
    (Action) -> Result<Unit, AndroidError> by handleAction
