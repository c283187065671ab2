package com.dranetec.sdk.android.runtime

import com.dranetec.sdk.android.Result
import com.dranetec.sdk.android.types.Action
import com.dranetec.sdk.android.types.AndroidError
import com.dranetec.sdk.android.types.ExternalCallId
import kotlin.coroutines.Continuation
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withTimeout

private suspend fun executeAction(
    externalCallContinuations: () -> Result<MutableMap<ExternalCallId, Continuation<Unit>>, AndroidError>,
    externalCallId: ExternalCallId,
    action: Action,
    handleAction: (Action) -> Result<Unit, AndroidError>
) =
    suspendCancellableCoroutine<Unit> { continuation ->
        val result = externalCallContinuations()
        result.map {
            it[externalCallId] = continuation
        }.map {
            handleAction(action)
        }
    }

suspend fun executeActionWithTimeout(
    externalCallContinuations: () -> Result<MutableMap<ExternalCallId, Continuation<Unit>>, AndroidError>,
    externalCallId: ExternalCallId,
    action: Action,
    handleAction: (Action) -> Result<Unit, AndroidError>,
    timeoutMillis: Long = 1000,
    defaultBehavior: () -> Unit
) = try {
    withTimeout(timeoutMillis) {
        executeAction(externalCallContinuations, externalCallId, action, handleAction)
    }
} catch (e: TimeoutCancellationException) {
    defaultBehavior()
}
