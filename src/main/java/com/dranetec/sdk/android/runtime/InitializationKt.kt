/*
 * Reports the outcome of initialization by converting the result with toHtResult, wrapping it in
 * an InitFinished action and passing it to handleAction, which defaults to getDefaultHandleAction.
 */
package com.dranetec.sdk.android.runtime

import com.dranetec.sdk.android.Result
import com.dranetec.sdk.android.types.Action
import com.dranetec.sdk.android.types.AndroidError
import com.dranetec.sdk.android.types.HTUnit
import com.dranetec.sdk.android.types.toHtResult

@PublishedApi
internal fun reportInitializationFinished(
    result: Result<HTUnit, AndroidError>,
    handleAction: (Action) -> Result<Unit, AndroidError> = ::getDefaultHandleAction
) {
    handleAction(Action.InitFinished(result.toHtResult()))
}
