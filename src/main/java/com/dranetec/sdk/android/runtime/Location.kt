/*
 * Sends location requests as actions to an action handler and waits for their outcome. Each call
 * tags an Action with a fresh ExternalCallId and passes it, together with a provider of the
 * continuation map for that kind of call, to executeActionWithTimeout. getLocation returns that
 * result directly. subscribeToLocation stores the caller's callback under a new CallbackId, sends
 * a subscribe action, and returns a Cancellable holding a prebuilt cancel action for the same
 * CallbackId. Every dependency defaults to a getDefault function and can be swapped by the caller.
 */
package com.dranetec.sdk.android.runtime

import com.dranetec.sdk.android.DraneTec
import com.dranetec.sdk.android.Result
import com.dranetec.sdk.android.types.Action
import com.dranetec.sdk.android.types.AndroidError
import com.dranetec.sdk.android.types.CallbackId
import com.dranetec.sdk.android.types.ExternalCallId
import kotlin.coroutines.Continuation

suspend fun getLocation(
    handleAction: (Action) -> Result<Unit, AndroidError> = ::getDefaultHandleAction,
    createExternalCallId: () -> ExternalCallId = ::getDefaultCreateExternalCallId,
    getLocationContinuations: () -> Result<Map<ExternalCallId, Continuation<Result<DraneTec.Location, DraneTec.LocationError>>>, AndroidError> = ::getDefaultGetLocationContinuations,
): Result<DraneTec.Location, DraneTec.LocationError> {
    val externalCallId = createExternalCallId()
    val action = Action.GetLocation(externalCallId)
    return executeActionWithTimeout(
        externalCallContinuations = getLocationContinuations,
        externalCallId,
        action,
        handleAction,
        defaultBehavior = { Result.Failure(DraneTec.LocationError.NotRunning) }
    )
}

suspend fun subscribeToLocation(
    callback: (Result<DraneTec.Location, DraneTec.LocationError>) -> Unit,
    handleAction: (Action) -> Result<Unit, AndroidError> = ::getDefaultHandleAction,
    createCallbackId: () -> CallbackId = ::getDefaultCreateCallbackId,
    createExternalCallId: () -> ExternalCallId = ::getDefaultCreateExternalCallId,
    subscribeToLocationContinuations: () -> Result<Map<ExternalCallId, Continuation<Unit>>, AndroidError> = ::getDefaultSubscribeToLocationContinuations,
    subscribeToLocationCallbacks: () -> Result<MutableMap<CallbackId, (Result<DraneTec.Location, DraneTec.LocationError>) -> Unit>, AndroidError> = ::getDefaultSubscribeToLocationCallbacks,
    cancelSubscriptionToLocationContinuations: () -> Result<Map<ExternalCallId, Continuation<Unit>>, AndroidError> = ::getDefaultCancelSubscriptionToLocationContinuations,
    cancellableExecutionEnv: ((suspend () -> Unit) -> Unit)? = null
): DraneTec.Cancellable {
    val subscribeToLocationExternalCallId = createExternalCallId()
    val callbackId = createCallbackId()
    // The callback is stored before the subscribe action is sent, so the map already holds it
    // under callbackId when the action naming that id is handled. It is written only through the
    // map's success value.
    subscribeToLocationCallbacks().map {
        it[callbackId] = callback
    }
    val subscribeToLocation = Action.SubscribeToLocation(
        subscribeToLocationExternalCallId,
        callbackId
    )
    // The returned value is not kept, so this call only waits for the subscription step before the
    // cancel action is built.
    executeActionWithTimeout(
        externalCallContinuations = subscribeToLocationContinuations,
        subscribeToLocationExternalCallId,
        subscribeToLocation,
        handleAction,
        defaultBehavior = { }
    )
    // The cancel action and its id are built once here and captured by the lambda, so every run of
    // cancel sends the same id and callbackId.
    val cancelSubscriptionToLocationExternalCallId = createExternalCallId()
    val cancelSubscriptionToLocation = Action.CancelSubscriptionToLocation(
        cancelSubscriptionToLocationExternalCallId,
        callbackId
    )
    val cancel: suspend () -> Unit = {
        executeActionWithTimeout(
            cancelSubscriptionToLocationContinuations,
            cancelSubscriptionToLocationExternalCallId,
            cancelSubscriptionToLocation,
            handleAction,
            defaultBehavior = { }
        )
    }
    // When no execution environment is given, the one-argument Cancellable constructor is used
    // instead.
    return if (cancellableExecutionEnv != null) DraneTec.Cancellable(
        cancel,
        cancellableExecutionEnv
    ) else DraneTec.Cancellable(cancel)
}
