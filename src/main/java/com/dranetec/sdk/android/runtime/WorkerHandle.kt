/*
 * Getting or setting the worker handle each creates a fresh external call id and wraps it in an
 * Action. Each then passes that action to executeActionWithTimeout, together with the action
 * handler and a supplier of continuations keyed by call id. Default arguments let callers swap in
 * another handler, id factory or continuation map.
 */
package com.dranetec.sdk.android.runtime

import com.dranetec.sdk.android.Result
import com.dranetec.sdk.android.types.Action
import com.dranetec.sdk.android.types.AndroidError
import com.dranetec.sdk.android.types.ExternalCallId
import com.dranetec.sdk.android.types.toHtString
import kotlin.coroutines.Continuation

suspend fun getWorkerHandle(
    handleAction: (Action) -> Result<Unit, AndroidError> = ::getDefaultHandleAction,
    createExternalCallId: () -> ExternalCallId = ::getDefaultCreateExternalCallId,
    getWorkerHandleContinuations: () -> Result<Map<ExternalCallId, Continuation<String>>, AndroidError> = ::getDefaultGetWorkerHandleContinuations
): String {
    // The same id goes into the Action and to executeActionWithTimeout, tying this request to its
    // continuation entry.
    val externalCallId = createExternalCallId()
    // The trailing lambda yields an empty string of the String result type.
    return executeActionWithTimeout(
        getWorkerHandleContinuations,
        externalCallId,
        Action.GetWorkerHandle(externalCallId),
        handleAction
    ) { "" }
}

suspend fun setWorkerHandle(
    workerHandle: String,
    handleAction: (Action) -> Result<Unit, AndroidError> = ::getDefaultHandleAction,
    createExternalCallId: () -> ExternalCallId = ::getDefaultCreateExternalCallId,
    setWorkerHandleContinuations: () -> Result<Map<ExternalCallId, Continuation<Unit>>, AndroidError> = ::getDefaultSetWorkerHandleContinuations
) {
    val externalCallId = createExternalCallId()
    executeActionWithTimeout(
        setWorkerHandleContinuations,
        externalCallId,
        Action.SetWorkerHandle(externalCallId, workerHandle.toHtString()),
        handleAction
    ) {}
}
