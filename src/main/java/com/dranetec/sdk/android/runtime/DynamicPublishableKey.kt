package com.dranetec.sdk.android.runtime

import com.dranetec.sdk.android.Result
import com.dranetec.sdk.android.types.Action
import com.dranetec.sdk.android.types.AndroidError
import com.dranetec.sdk.android.types.ExternalCallId
import com.dranetec.sdk.android.types.toHtString
import kotlin.coroutines.Continuation

/**
 * Retrieves the dynamic publishable key by dispatching a `GetDynamicPublishableKey` action and waiting
 * for a response. If the key is not available, returns an empty string.
 *
 * @return The dynamic publishable key as a string, or an empty string if not available.
 */
suspend fun getDynamicPublishableKey(
    handleAction: (Action) -> Result<Unit, AndroidError> = ::getDefaultHandleAction,
    createExternalCallId: () -> ExternalCallId = ::getDefaultCreateExternalCallId,
    getDynamicPublishableKeyContinuations: () -> Result<Map<ExternalCallId, Continuation<String>>, AndroidError> = ::getDefaultGetDynamicPublishableKeyContinuations,
): String {
    // The same id keys the waiting continuation and travels inside the action, so the response is
    // matched to this call only. Each call therefore needs a fresh id.
    val externalCallId = createExternalCallId()
    // The empty-string default is what callers receive when no key is available.
    return executeActionWithTimeout(
        getDynamicPublishableKeyContinuations,
        externalCallId,
        Action.GetDynamicPublishableKey(externalCallId),
        handleAction,
        defaultBehavior = { "" },
    )
}

/**
 * Sets the dynamic publishable key by dispatching a `SetDynamicPublishableKey` action and waiting
 * for it to complete.
 */
suspend fun setDynamicPublishableKey(
    publishableKey: String,
    handleAction: (Action) -> Result<Unit, AndroidError> = ::getDefaultHandleAction,
    createExternalCallId: () -> ExternalCallId = ::getDefaultCreateExternalCallId,
    setDynamicPublishableKeyContinuations: () -> Result<Map<ExternalCallId, Continuation<Unit>>, AndroidError> = ::getDefaultSetDynamicPublishableKeyContinuations,
)  {
    // As with the getter, this id pairs the action with its continuation.
    val externalCallId = createExternalCallId()
    // The key is converted with toHtString before dispatch. The Unit default means no value comes
    // back.
    return executeActionWithTimeout(
        setDynamicPublishableKeyContinuations,
        externalCallId,
        Action.SetDynamicPublishableKey(externalCallId, publishableKey.toHtString()),
        handleAction,
        defaultBehavior = { },
    )
}
