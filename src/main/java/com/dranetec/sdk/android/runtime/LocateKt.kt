/*
 * Starts a location request through the runtime action channel and returns a handle that can later
 * cancel it. The caller's callback is stored under a fresh callback id in the shared
 * locate-callback map. A Locate action carrying that id and a new external call id then goes
 * through executeActionWithTimeout with the locate continuation map. Cancellation sends a
 * CancelLocate action that reuses the same callback id with its own external call id and
 * continuation map. Every collaborator is a parameter with a default, so id creation, dispatch and
 * the maps can be swapped.
 */
package com.dranetec.sdk.android.runtime

import com.dranetec.sdk.android.DraneTec
import com.dranetec.sdk.android.Result
import com.dranetec.sdk.android.types.Action
import com.dranetec.sdk.android.types.AndroidError
import com.dranetec.sdk.android.types.CallbackId
import com.dranetec.sdk.android.types.ExternalCallId
import java.util.HashSet
import kotlin.coroutines.Continuation

suspend fun locate(
    callback: (Result<DraneTec.Location, HashSet<DraneTec.Error>>) -> Unit,
    handleAction:
    (Action) -> Result<Unit, AndroidError> = ::getDefaultHandleAction,
    createCallbackId:
    () -> CallbackId = ::getDefaultCreateCallbackId,
    createExternalCallId:
    () -> ExternalCallId = ::getDefaultCreateExternalCallId,
    locateContinuations:
    () -> Result<Map<ExternalCallId, Continuation<Unit>>, AndroidError> = ::getDefaultLocateContinuations,
    locateCallbacks:
    () ->
    Result<Map<CallbackId, (Result<DraneTec.Location, HashSet<DraneTec.Error>>) -> Unit>, AndroidError> = ::getDefaultLocateCallbacks,
    cancelLocateContinuations:
    () -> Result<Map<ExternalCallId, Continuation<Unit>>, AndroidError> = ::getDefaultCancelLocateContinuations,
    cancellableExecutionEnv: ((suspend () -> Unit) -> Unit)? = null
): DraneTec.Cancellable {
    val locateExternalId = createExternalCallId()
    val locateCallbackId = createCallbackId()
    // The callback is registered before Locate is sent, so it is already stored under
    // locateCallbackId when the action carrying that id goes out.
    locateCallbacks().map {
        (it as MutableMap<CallbackId, (Result<DraneTec.Location, HashSet<DraneTec.Error>>) -> Unit>)[locateCallbackId] = callback
    }
    executeActionWithTimeout(
        externalCallContinuations = locateContinuations,
        externalCallId = locateExternalId,
        action = Action.Locate(
            externalCallId = locateExternalId,
            callbackId = locateCallbackId
        ),
        handleAction = handleAction,
    )
    { }
    // This id and the CancelLocate action are built now, but the action is only dispatched when
    // the returned Cancellable runs cancelAction.
    val cancelLocateExternalId = createExternalCallId()
    val cancelLocateAction = Action.CancelLocate(
        externalCallId = cancelLocateExternalId,
        callbackId = locateCallbackId,
    )
    val cancelAction: suspend () -> Unit = {
        executeActionWithTimeout(
            externalCallContinuations = cancelLocateContinuations,
            externalCallId = cancelLocateExternalId,
            action = cancelLocateAction,
            handleAction = handleAction,
        )
        { }
    }
    // Without an explicit execution environment the Cancellable's own default is used
    return if (cancellableExecutionEnv != null) {
        DraneTec.Cancellable(cancelAction, cancellableExecutionEnv)
    } else {
        DraneTec.Cancellable(cancelAction)
    }
}
