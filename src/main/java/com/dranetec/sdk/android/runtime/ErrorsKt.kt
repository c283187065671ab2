/*
 * Requests the current error set and subscriptions to error updates by sending actions through
 * handleAction, each tagged with a fresh external call id. executeActionWithTimeout waits on the
 * continuation map that the matching getter returns for that id, and falls back to
 * defaultBehavior. For a subscription, the caller's callback is stored in a callback map under a
 * callback id before the subscribe action goes out. The returned Cancellable holds a deferred
 * cancel action that names the same callback id.
 */
package com.dranetec.sdk.android.runtime

import com.dranetec.sdk.android.DraneTec
import com.dranetec.sdk.android.Result
import com.dranetec.sdk.android.toDraneTec_Error
import com.dranetec.sdk.android.types.Action
import com.dranetec.sdk.android.types.AndroidError
import com.dranetec.sdk.android.types.CallbackId
import com.dranetec.sdk.android.types.ExternalCallId
import com.dranetec.sdk.android.types.HTSet
import com.dranetec.sdk.android.types.DraneTecError
import kotlin.coroutines.Continuation

suspend fun getErrors(
    handleAction: (Action) -> Result<Unit, AndroidError> = ::getDefaultHandleAction,
    createExternalCallId: () -> ExternalCallId = ::getDefaultCreateExternalCallId,
    getErrorsContinuations: () -> Result<Map<ExternalCallId, kotlin.coroutines.Continuation<HTSet<DraneTecError>>>, AndroidError> =
        ::getDefaultGetErrorsContinuations
): HashSet<DraneTec.Error> {
    // The id is built first so the action and the continuation lookup inside
    // executeActionWithTimeout share one key.
    val externalCallId = createExternalCallId()
    val action = Action.GetErrors(externalCallId)
    // The reply's value is mapped element by element with toDraneTec_Error. The fallback also goes
    // through this mapping, so it yields a set whose only member comes from BlockedFromRunning.
    return executeActionWithTimeout(
        getErrorsContinuations,
        externalCallId,
        action,
        handleAction,
        defaultBehavior = { HTSet(hashSetOf(DraneTecError.BlockedFromRunning)) }
    ).value.map { it.toDraneTec_Error() }.toHashSet()
}

suspend fun subscribeToErrors(
    callback: (HashSet<DraneTec.Error>) -> Unit,
    handleAction: (Action) -> Result<Unit, AndroidError> = ::getDefaultHandleAction,
    cancelSubscriptionToErrorsContinuations: () -> Result<Map<ExternalCallId, Continuation<Unit>>, AndroidError> =
        ::getDefaultCancelSubscriptionToErrorsContinuations,
    cancellableExecutionEnv: ((suspend () -> Unit) -> Unit)? = null,
    createCallbackId: () -> CallbackId = ::getDefaultCreateCallbackId,
    createExternalCallId: () -> ExternalCallId = ::getDefaultCreateExternalCallId,
    subscribeToErrorsContinuations: () -> Result<Map<ExternalCallId, Continuation<Unit>>, AndroidError> =
        ErrorsSubscribeToErrorsClosure6,
    subscribeToErrorsCallbacks: () -> Result<MutableMap<CallbackId, (HashSet<DraneTec.Error>) -> Unit>, AndroidError> =
        ErrorsSubscribeToErrorsClosure7
): DraneTec.Cancellable {
    val externalCallId = createExternalCallId()
    val callbackId = createCallbackId()
    // The stored wrapper converts each delivered set with toHashSet before passing it to the
    // caller's callback.
    subscribeToErrorsCallbacks().map {
        it[callbackId] = { callback(it.toHashSet()) }
    }
    val action = Action.SubscribeToErrors(externalCallId, callbackId)
    executeActionWithTimeout(
        subscribeToErrorsContinuations,
        externalCallId,
        action,
        { handleAction(it) },
        defaultBehavior = {
            // nothing to fall back to when the subscription times out
        }
    )
    // The cancel action gets its own call id, so its reply resolves a separate continuation. It
    // reuses callbackId to name the subscription to drop.
    val cancelExternalCallId = createExternalCallId()
    val cancelAction = Action.CancelSubscriptionToErrors(cancelExternalCallId, callbackId)
    // Sends the cancellation action once the subscription is cancelled
    val cancelExecutable: suspend () -> Unit = {
        executeActionWithTimeout(
            cancelSubscriptionToErrorsContinuations,
            cancelExternalCallId,
            cancelAction,
            ErrorsSubscribeToErrorsCancelActionClosure1x1(handleAction),
            defaultBehavior = ErrorsSubscribeToErrorsCancelActionClosure1x2
        )
    }
    // Only a non-null environment is handed to Cancellable; otherwise the single-argument
    // constructor is used.
    return if (cancellableExecutionEnv == null) {
        DraneTec.Cancellable(cancelExecutable)
    } else DraneTec.Cancellable(cancelExecutable, cancellableExecutionEnv)
}
