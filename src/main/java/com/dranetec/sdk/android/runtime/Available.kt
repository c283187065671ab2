package com.dranetec.sdk.android.runtime

import com.dranetec.sdk.android.DraneTec
import com.dranetec.sdk.android.Result
import com.dranetec.sdk.android.types.Action
import com.dranetec.sdk.android.types.AndroidError
import com.dranetec.sdk.android.types.CallbackId
import com.dranetec.sdk.android.types.ExternalCallId
import com.dranetec.sdk.android.types.toHtBoolean
import kotlin.coroutines.Continuation

internal suspend fun getIsAvailable(
    handleAction: (Action) -> Result<Unit, AndroidError> = ::getDefaultHandleAction,
    createExternalCallId: () -> ExternalCallId = ::getDefaultCreateExternalCallId,
    getIsAvailableContinuations: () -> Result<MutableMap<ExternalCallId, Continuation<Boolean>>, AndroidError> = ::getDefaultGetIsAvailableContinuations
) : Boolean {
    val externalCallId = createExternalCallId().value
    return executeActionWithTimeout(
        continuationsCollection = getIsAvailableContinuations,
        id = externalCallId,
        action = Action.GetIsAvailable(externalCallId),
        handleAction = handleAction,
        defaultValue = { false }
    )
}

internal suspend fun setIsAvailable(
    isAvailable: Boolean,
    handleAction: (Action) -> Result<Unit, AndroidError> = ::getDefaultHandleAction,
    createExternalCallId: () -> ExternalCallId = ::getDefaultCreateExternalCallId,
    setIsAvailableContinuations: () -> Result<MutableMap<ExternalCallId, Continuation<Unit>>, AndroidError> = ::getDefaultSetIsAvailableContinuations
) {
    val externalCallId = createExternalCallId().value
    return executeActionWithTimeout(
        continuationsCollection = setIsAvailableContinuations,
        id = externalCallId,
        action = Action.SetIsAvailable(externalCallId, isAvailable.toHtBoolean()),
        handleAction = handleAction,
        defaultValue = { }
    )
}

internal suspend fun subscribeToIsAvailable(
    callback: (Boolean) -> Unit,
    handleAction: (Action) -> Result<Unit, AndroidError> = ::getDefaultHandleAction,
    createCallbackId: () -> CallbackId = ::getDefaultCreateCallbackId,
    createExternalCallId: () -> ExternalCallId = ::getDefaultCreateExternalCallId,
    subscribeToIsAvailableContinuations: () -> Result<MutableMap<ExternalCallId, Continuation<Unit>>, AndroidError> = ::getDefaultSubscribeToIsAvailableContinuations,
    subscribeToIsAvailableCallbacks: () -> Result<MutableMap<CallbackId, (Boolean) -> Unit>, AndroidError> = ::getDefaultSubscribeToIsAvailableCallbacks,
    cancelSubscriptionToIsAvailableContinuations: () -> Result<MutableMap<ExternalCallId, Continuation<Unit>>, AndroidError> = ::getDefaultCancelSubscriptionToIsAvailableContinuations,
    cancellableExecutionEnv: ((Action) -> Result<Unit, AndroidError>)? = null
) : DraneTec.Cancellable {
    val externalCallId = createExternalCallId().value
    val callbackId = createCallbackId().value

    subscribeToIsAvailableCallbacks().map {
        it[CallbackId(callbackId)] = callback
    }

    executeActionWithTimeout(
        continuationsCollection = subscribeToIsAvailableContinuations,
        id = externalCallId,
        action = Action.SubscribeToIsAvailable(externalCallId, callbackId),
        handleAction = handleAction,
        defaultValue = { }
    )

    val cancelExternalCallId = createExternalCallId().value
    // Built once so every cancel invocation sends the same action
    val cancelSubscriptionToIsAvailableAction = Action.CancelSubscriptionToIsAvailable(cancelExternalCallId, callbackId)

    val cancelFnAction: suspend () -> Unit = {
        executeActionWithTimeout(
            continuationsCollection = cancelSubscriptionToIsAvailableContinuations,
            id = cancelExternalCallId,
            action = cancelSubscriptionToIsAvailableAction,
            handleAction = handleAction,
            defaultValue = { }
        )
    }

    return if (cancellableExecutionEnv == null) {
        DraneTec.Cancellable(cancelFnAction)
    } else {
        DraneTec.Cancellable(cancelFnAction, cancellableExecutionEnv)
    }
}
