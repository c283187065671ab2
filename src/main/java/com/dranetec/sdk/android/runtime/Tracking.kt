package com.dranetec.sdk.android.runtime

import com.dranetec.sdk.android.DraneTec
import com.dranetec.sdk.android.types.Action
import com.dranetec.sdk.android.types.HTBoolean

suspend fun getIsTracking(
    handleAction: HandleAction = ::getDefaultHandleAction,
    createExternalCallId: CreateExternalCallId = ::getDefaultCreateExternalCallId,
    getIsTrackingContinuations: GetIsTrackingContinuations =
        ::getDefaultGetIsTrackingContinuations
): Boolean {
    val externalCallId = createExternalCallId()
    return executeActionWithTimeout(
        getContinuations = getIsTrackingContinuations,
        externalCallId = externalCallId,
        action = Action.GetIsTracking(externalCallId = externalCallId),
        handleAction = handleAction,
        onTimeoutHandling = { false }
    )
}

suspend fun subscribeToIsTracking(
    callback: (Boolean) -> Unit,
    handleAction: HandleAction = ::getDefaultHandleAction,
    createCallbackId: CreateCallbackId = ::getDefaultCreateCallbackId,
    createExternalCallId: CreateExternalCallId = ::getDefaultCreateExternalCallId,
    subscribeToIsTrackingContinuations: SubscribeToIsTrackingContinuations =
        TrackingSubscribeToIsTrackingClosure5,
    subscribeToIsTrackingCallbacks: SubscribeToIsTrackingCallbacks =
        TrackingSubscribeToIsTrackingClosure6,
    cancelSubscriptionToIsTrackingContinuations: CancelSubscriptionToIsTrackingContinuations =
        TrackingSubscribeToIsTrackingClosure7,
    cancellableExecutionEnv: CallbackExecutionEnv? = null
): DraneTec.Cancellable {
    val externalCallId = createExternalCallId()
    val callbackId = createCallbackId()

    subscribeToIsTrackingCallbacks().map { callbacks ->
        callbacks[callbackId] = callback
    }

    executeActionWithTimeout(
        getContinuations = subscribeToIsTrackingContinuations,
        externalCallId = externalCallId,
        action = Action.SubscribeToIsTracking(
            externalCallId = externalCallId,
            callbackId = callbackId
        ),
        handleAction = handleAction,
        onTimeoutHandling = TrackingSubscribeToIsTrackingClosure8
    )

    // The cancel call id and action are created once, when subscribing
    val cancelId = createExternalCallId()
    val cancelSubscriptionToIsTrackingAction = Action.CancelSubscriptionToIsTracking(
        externalCallId = cancelId,
        callbackId = callbackId
    )
    val cancelAction: suspend () -> Unit = {
        executeActionWithTimeout(
            getContinuations = cancelSubscriptionToIsTrackingContinuations,
            externalCallId = cancelId,
            action = cancelSubscriptionToIsTrackingAction,
            handleAction = handleAction,
            onTimeoutHandling = TrackingSubscribeToIsTrackingCancelActionClosure1x1
        )
    }

    return if (cancellableExecutionEnv != null) {
        DraneTec.Cancellable(
            stopAction = cancelAction,
            callbackExecutionEnv = cancellableExecutionEnv
        )
    } else {
        DraneTec.Cancellable(cancelAction)
    }
}

suspend fun setIsTracking(
    isTracking: Boolean,
    handleAction: HandleAction = ::getDefaultHandleAction,
    createExternalCallId: CreateExternalCallId = ::getDefaultCreateExternalCallId,
    setIsTrackingContinuations: SetIsTrackingContinuations =
        ::getDefaultSetIsTrackingContinuations

) {
    val externalCallId = createExternalCallId()
    executeActionWithTimeout(
        getContinuations = setIsTrackingContinuations,
        externalCallId = externalCallId,
        action = Action.SetIsTracking(
            externalCallId = externalCallId,
            isTracking = HTBoolean(isTracking)
        ),
        handleAction = handleAction,
        onTimeoutHandling = { }
    )
}
