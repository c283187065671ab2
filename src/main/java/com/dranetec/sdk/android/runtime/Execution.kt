/*
 * Turns an action that finishes somewhere else into a suspending call. executeAction stores the
 * coroutine's continuation under its ExternalCallId and then hands the action to handleAction.
 * Whoever later finds that id in the map resumes the coroutine. executeActionWithTimeout bounds
 * the wait and returns a default value if nothing resumes it in time.
 */
package com.dranetec.sdk.android.runtime

import com.dranetec.sdk.android.Result
import com.dranetec.sdk.android.types.Action
import com.dranetec.sdk.android.types.AndroidError
import com.dranetec.sdk.android.types.ExternalCallId
import kotlin.coroutines.Continuation
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withTimeout

private suspend fun <T> executeAction(
    externalCallContinuations: () -> Result<Map<ExternalCallId, Continuation<T>>, AndroidError>,
    externalCallId: ExternalCallId,
    action: Action,
    handleAction: (Action) -> Result<Unit, AndroidError>
) =
    suspendCancellableCoroutine<T> { continuation ->
        externalCallContinuations().map {
            (it as MutableMap<ExternalCallId, Continuation<T>>)[externalCallId] = continuation
        }.map {
            // Runs only if the continuation was stored. Any failure it returns is discarded, so
            // the coroutine stays suspended until the stored continuation is resumed or it is
            // cancelled.
            handleAction(action)
        }
    }

suspend fun <T> executeActionWithTimeout(
    externalCallContinuations: () -> Result<Map<ExternalCallId, Continuation<T>>, AndroidError>,
    externalCallId: ExternalCallId,
    action: Action,
    handleAction: (Action) -> Result<Unit, AndroidError>,
    timeoutMillis: Long = 1000,
    defaultBehavior: () -> T
): T = try {
    // With the default of 1000 ms, the suspended call is cancelled one second after it starts if
    // nothing has resumed it by then.
    withTimeout(timeoutMillis) {
        executeAction(externalCallContinuations, externalCallId, action, handleAction)
    }
} catch (e: TimeoutCancellationException) {
    // Only a timeout is mapped to the fallback value. Any other exception from the wait propagates
    // to the caller.
    defaultBehavior()
}
