/*
 * Exposes the default lookup of coroutine dispatchers for each callback execution thread as a
 * singleton no-argument function.
 */
package com.dranetec.sdk.android.runtime

import com.dranetec.sdk.android.Result
import com.dranetec.sdk.android.types.AndroidError
import com.dranetec.sdk.android.types.CallbackExecutionThread
import kotlinx.coroutines.CoroutineDispatcher

/**
 * Each invoke call forwards unchanged to the referenced function.
 */
internal object RuntimeApiHandleEffectClosure4 : () -> Result<Map<CallbackExecutionThread, CoroutineDispatcher>, AndroidError> by ::getDefaultCallbackExecutionCoroutineDispatchers
