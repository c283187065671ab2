package com.dranetec.sdk.android.runtime

import com.dranetec.sdk.android.Result
import com.dranetec.sdk.android.types.Action
import com.dranetec.sdk.android.types.AndroidError

/**
 * Reference function of [getDefaultHandleAction]
 */
internal object RuntimeApiHandleForegroundServiceEffectClosure : (Action) -> Result<Unit, AndroidError> by ::getDefaultHandleAction
