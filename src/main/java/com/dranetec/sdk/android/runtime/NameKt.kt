/*
 * Suspending getName and setName each create one external call id, put it into a GetName or
 * SetName action, and pass that action, the id and a provider of the matching continuation map to
 * executeActionWithTimeout, whose result they return. Every collaborator is a parameter with a
 * default, so callers can substitute their own.
 */
package com.dranetec.sdk.android.runtime

import com.dranetec.sdk.android.Result
import com.dranetec.sdk.android.types.Action
import com.dranetec.sdk.android.types.AndroidError
import com.dranetec.sdk.android.types.ExternalCallId
import com.dranetec.sdk.android.types.HTString
import kotlin.coroutines.Continuation

internal suspend fun getName(
    handleAction: (Action) -> Result<Unit, AndroidError> = ::getDefaultHandleAction,
    createExternalCallId: () -> ExternalCallId = ::getDefaultCreateExternalCallId,
    getNameContinuations: () -> Result<MutableMap<ExternalCallId, Continuation<String>>, AndroidError> =
        ::getDefaultGetNameContinuations,
): String {
    // A fresh id is made on each call and passed both inside the action and as the externalCallId
    // argument, so the two always match.
    val externalCallId = createExternalCallId()
    return executeActionWithTimeout(
        externalCallContinuations = getNameContinuations,
        externalCallId = externalCallId,
        action = Action.GetName(externalCallId),
        handleAction = handleAction,
        defaultBehavior = { "" },
    )
}

internal suspend fun setName(
    name: String,
    handleAction: (Action) -> Result<Unit, AndroidError> = ::getDefaultHandleAction,
    createExternalCallId: () -> ExternalCallId = ::getDefaultCreateExternalCallId,
    setNameContinuations: () -> Result<MutableMap<ExternalCallId, Continuation<Unit>>, AndroidError> =
        ::getDefaultSetNameContinuations,
) {
    val externalCallId = createExternalCallId()
    return executeActionWithTimeout(
        externalCallContinuations = setNameContinuations,
        externalCallId = externalCallId,
        action = Action.SetName(externalCallId, HTString(name)),
        handleAction = handleAction,
        defaultBehavior = { },
    )
}
