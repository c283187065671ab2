/*
 * Exposes a Boolean availability flag through three suspend calls: one reads it, one sets it and
 * one subscribes to its changes. Each call creates a fresh ExternalCallId, builds the matching
 * Action and passes both, with a provider of a continuation map, to executeActionWithTimeout.
 * Every collaborator is a defaulted function parameter, so callers can supply their own action
 * handler, id factories and maps. Subscribing first stores the callback under a new CallbackId and
 * then sends the subscribe action. It returns a Cancellable whose function sends a cancel action
 * for that same CallbackId.
 */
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
    // The same id is the key handed to executeActionWithTimeout for the continuation map and is
    // also placed inside the action it sends.
    val externalCallId = createExternalCallId()
    return executeActionWithTimeout(
        externalCallContinuations = getIsAvailableContinuations,
        externalCallId = externalCallId,
        action = Action.GetIsAvailable(externalCallId),
        handleAction = handleAction,
        defaultBehavior = { false }
    )
}

internal suspend fun setIsAvailable(
    isAvailable: Boolean,
    handleAction: (Action) -> Result<Unit, AndroidError> = ::getDefaultHandleAction,
    createExternalCallId: () -> ExternalCallId = ::getDefaultCreateExternalCallId,
    setIsAvailableContinuations: () -> Result<MutableMap<ExternalCallId, Continuation<Unit>>, AndroidError> = ::getDefaultSetIsAvailableContinuations
) {
    val externalCallId = createExternalCallId()
    return executeActionWithTimeout(
        externalCallContinuations = setIsAvailableContinuations,
        externalCallId = externalCallId,
        action = Action.SetIsAvailable(externalCallId, isAvailable.toHtBoolean()),
        handleAction = handleAction,
        defaultBehavior = { }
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
    cancellableExecutionEnv: ((suspend () -> Unit) -> Unit)? = null
) : DraneTec.Cancellable {
    val externalCallId = createExternalCallId()
    val callbackId = createCallbackId()

    // The value returned by map is discarded, so a failure from the callbacks provider does not
    // stop the subscribe action from being sent.
    subscribeToIsAvailableCallbacks().map {
        it[callbackId] = callback
    }

    executeActionWithTimeout(
        externalCallContinuations = subscribeToIsAvailableContinuations,
        externalCallId = externalCallId,
        action = Action.SubscribeToIsAvailable(externalCallId, callbackId),
        handleAction = handleAction,
        defaultBehavior = { }
    )

    // The cancel request gets its own id, distinct from the subscribe call's id, because it waits
    // on a separate continuation map.
    val cancelExternalCallId = createExternalCallId()
    // Built once so every cancel invocation sends the same action
    val cancelSubscriptionToIsAvailableAction = Action.CancelSubscriptionToIsAvailable(cancelExternalCallId, callbackId)

    // The lambda only captures the handler, id and map provider, so no cancel action is sent until
    // the Cancellable invokes it.
    val cancelFnAction: suspend () -> Unit = {
        executeActionWithTimeout(
            externalCallContinuations = cancelSubscriptionToIsAvailableContinuations,
            externalCallId = cancelExternalCallId,
            action = cancelSubscriptionToIsAvailableAction,
            handleAction = handleAction,
            defaultBehavior = { }
        )
    }

    // With no execution environment supplied, the single-argument Cancellable constructor is used,
    // and Cancellable itself decides how the cancel function runs.
    return if (cancellableExecutionEnv == null) {
        DraneTec.Cancellable(cancelFnAction)
    } else {
        DraneTec.Cancellable(cancelFnAction, cancellableExecutionEnv)
    }
}
