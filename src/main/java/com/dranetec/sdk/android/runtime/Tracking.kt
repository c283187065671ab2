/*
 * Exposes the tracking state as suspend functions that read it, set it, or subscribe to its
 * changes. Each call makes a new ExternalCallId and builds an Action that carries that id. It then
 * passes the action and a provider of continuation maps to executeActionWithTimeout, which ties
 * the suspended caller to that id. Subscribing also stores the callback under a new CallbackId and
 * returns a DraneTec.Cancellable whose cancel step reuses ids made at subscribe time. Every
 * collaborator is a parameter with a default, so callers can replace handlers, id factories and
 * maps.
 */
package com.dranetec.sdk.android.runtime

import com.dranetec.sdk.android.DraneTec
import com.dranetec.sdk.android.Result
import com.dranetec.sdk.android.types.Action
import com.dranetec.sdk.android.types.AndroidError
import com.dranetec.sdk.android.types.CallbackId
import com.dranetec.sdk.android.types.ExternalCallId
import com.dranetec.sdk.android.types.HTBoolean
import kotlin.coroutines.Continuation

suspend fun getIsTracking(
    handleAction: (Action) -> Result<Unit, AndroidError> = ::getDefaultHandleAction,
    createExternalCallId: () -> ExternalCallId = ::getDefaultCreateExternalCallId,
    getIsTrackingContinuations: () -> Result<MutableMap<ExternalCallId, Continuation<Boolean>>, AndroidError> =
        ::getDefaultGetIsTrackingContinuations
): Boolean {
    // The same id is used as the continuation key and inside the action, so both must be this one
    // value.
    val externalCallId = createExternalCallId()
    // The Boolean returned here comes from executeActionWithTimeout, and the defaultBehavior
    // lambda supplies false.
    return executeActionWithTimeout(
        externalCallContinuations = getIsTrackingContinuations,
        externalCallId = externalCallId,
        action = Action.GetIsTracking(externalCallId = externalCallId),
        handleAction = handleAction,
        defaultBehavior = { false }
    )
}

suspend fun subscribeToIsTracking(
    callback: (Boolean) -> Unit,
    handleAction: (Action) -> Result<Unit, AndroidError> = ::getDefaultHandleAction,
    createCallbackId: () -> CallbackId = ::getDefaultCreateCallbackId,
    createExternalCallId: () -> ExternalCallId = ::getDefaultCreateExternalCallId,
    subscribeToIsTrackingContinuations: () -> Result<Map<ExternalCallId, Continuation<Unit>>, AndroidError> =
        TrackingSubscribeToIsTrackingClosure5,
    subscribeToIsTrackingCallbacks: () -> Result<MutableMap<CallbackId, (Boolean) -> Unit>, AndroidError> =
        TrackingSubscribeToIsTrackingClosure6,
    cancelSubscriptionToIsTrackingContinuations: () -> Result<Map<ExternalCallId, Continuation<Unit>>, AndroidError> =
        TrackingSubscribeToIsTrackingClosure7,
    cancellableExecutionEnv: ((suspend () -> Unit) -> Unit)? = null
): DraneTec.Cancellable {
    val externalCallId = createExternalCallId()
    // callbackId links the stored callback, the subscribe action and the later cancel action.
    val callbackId = createCallbackId()

    // The callback is stored only through map on the provider's Result, and this happens before
    // the subscribe action is sent.
    subscribeToIsTrackingCallbacks().map { callbacks ->
        callbacks[callbackId] = callback
    }

    executeActionWithTimeout(
        externalCallContinuations = subscribeToIsTrackingContinuations,
        externalCallId = externalCallId,
        action = Action.SubscribeToIsTracking(
            externalCallId = externalCallId,
            callbackId = callbackId
        ),
        handleAction = handleAction,
        defaultBehavior = TrackingSubscribeToIsTrackingClosure8
    )

    // The cancel call id and action are created once, when subscribing
    val cancelId = createExternalCallId()
    val cancelSubscriptionToIsTrackingAction = Action.CancelSubscriptionToIsTracking(
        externalCallId = cancelId,
        callbackId = callbackId
    )
    // This lambda does not run here. It runs only when the Cancellable invokes it, and it reuses
    // cancelId and the prebuilt action on every invocation.
    val cancelAction: suspend () -> Unit = {
        executeActionWithTimeout(
            externalCallContinuations = cancelSubscriptionToIsTrackingContinuations,
            externalCallId = cancelId,
            action = cancelSubscriptionToIsTrackingAction,
            handleAction = handleAction,
            defaultBehavior = TrackingSubscribeToIsTrackingCancelActionClosure1x1
        )
    }

    // When an execution environment is given, the Cancellable receives it together with the cancel
    // action, and otherwise it gets the action alone.
    return if (cancellableExecutionEnv != null) {
        DraneTec.Cancellable(
            _cancel = cancelAction,
            _executionEnv = cancellableExecutionEnv
        )
    } else {
        DraneTec.Cancellable(cancelAction)
    }
}

suspend fun setIsTracking(
    isTracking: Boolean,
    handleAction: (Action) -> Result<Unit, AndroidError> = ::getDefaultHandleAction,
    createExternalCallId: () -> ExternalCallId = ::getDefaultCreateExternalCallId,
    setIsTrackingContinuations: () -> Result<MutableMap<ExternalCallId, Continuation<Unit>>, AndroidError> =
        ::getDefaultSetIsTrackingContinuations

) {
    val externalCallId = createExternalCallId()
    // The flag travels wrapped in HTBoolean, and the empty defaultBehavior lambda yields Unit.
    executeActionWithTimeout(
        externalCallContinuations = setIsTrackingContinuations,
        externalCallId = externalCallId,
        action = Action.SetIsTracking(
            externalCallId = externalCallId,
            hTBoolean = HTBoolean(isTracking)
        ),
        handleAction = handleAction,
        defaultBehavior = { }
    )
}
