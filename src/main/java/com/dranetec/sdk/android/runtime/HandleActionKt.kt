/*
 * Forwards an action to the native runtime bridge and returns that call's result, either success
 * or an AndroidError.
 */
package com.dranetec.sdk.android.runtime

import com.dranetec.sdk.android.Result
import com.dranetec.sdk.android.runtime.bridge.NativeRuntimeApi
import com.dranetec.sdk.android.types.Action
import com.dranetec.sdk.android.types.AndroidError

@PublishedApi
internal fun getDefaultHandleAction(action: Action): Result<Unit, AndroidError> {
    return NativeRuntimeApi.handleAction(action)
}
