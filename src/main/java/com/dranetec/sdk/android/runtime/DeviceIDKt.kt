/*
 * Asks for a device ID by building a GetDeviceID action tagged with a fresh ExternalCallId. It
 * hands the action, the handler and the lookup of pending String continuations to
 * executeActionWithTimeout, with a fallback value.
 */
package com.dranetec.sdk.android.runtime

import com.dranetec.sdk.android.Result
import com.dranetec.sdk.android.types.Action
import com.dranetec.sdk.android.types.AndroidError
import com.dranetec.sdk.android.types.ExternalCallId
import kotlin.coroutines.Continuation

/**
 * Each call creates its own ExternalCallId and puts that same id in both the action and the
 * executeActionWithTimeout call, so the two stay paired. The caller can replace any of the three
 * collaborators.
 */
suspend fun getDeviceID(
        handleAction: (Action) -> Result<Unit, AndroidError> = ::getDefaultHandleAction,
        createExternalCallId: () -> ExternalCallId = ::getDefaultCreateExternalCallId,
        getDeviceIDContinuations: () -> Result<Map<ExternalCallId, Continuation<String>>, AndroidError> = ::getDefaultGetDeviceIDContinuations
) =
        createExternalCallId().let { externalCallId ->
            executeActionWithTimeout(
                    externalCallContinuations = getDeviceIDContinuations,
                    externalCallId = externalCallId,
                    action = Action.GetDeviceID(externalCallId),
                    handleAction = handleAction,
                    defaultBehavior = { "" }
            )
        }
