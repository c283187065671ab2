/*
 * Connects a callback-based lifecycle subscription to the action handler. The injected subscribe
 * function is started from a suspend invoke, and each of its two callbacks builds an Action and
 * passes it to handleAction. Lifecycle events become OnLifecycleEvent actions. The subscription
 * outcome becomes a SubscribeToLifecycleEventsCompleted action tagged with the effect's internal
 * call id, so the handler can match it to the originating request.
 */
package com.dranetec.sdk.android.runtime

import com.dranetec.sdk.android.Result
import com.dranetec.sdk.android.types.Action
import com.dranetec.sdk.android.types.AndroidError
import com.dranetec.sdk.android.types.Effect
import com.dranetec.sdk.android.types.LifecycleEvent
import com.dranetec.sdk.android.types.toHtResult
import com.dranetec.sdk.android.types.toHtUnit
import kotlinx.coroutines.CoroutineScope

// Subscribes to lifecycle events, forwarding each event and the subscription result as actions
internal class RuntimeApiSubscribeToLifecycleEventsClosure5x1(
    private val subscribeToLifecycleFunction: (
        receiveLifecycleEvent: (LifecycleEvent) -> Unit,
        resultCallback: (Result<Unit, AndroidError>) -> Unit
    ) -> Unit,
    private val handleAction: (Action) -> Result<Unit, AndroidError>,
    private val effect: Effect.SubscribeToLifecycleEvents
) : suspend (CoroutineScope) -> Unit {
    /**
     * invoke returns as soon as the subscribe function returns, not when events stop arriving.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        subscribeToLifecycleFunction(
            {
                // The Result returned by handleAction is dropped here, so a failed dispatch is not
                // reported back to the event source.
                handleAction(
                    Action.OnLifecycleEvent(
                        it
                    )
                )
            }
        ) {
            // Only the success value is mapped: Unit becomes HTUnit. Then toHtResult converts the
            // whole Result before it is wrapped in the completion action.
            it.map { it.toHtUnit() }.toHtResult().let { result ->
                handleAction(
                    Action.SubscribeToLifecycleEventsCompleted(
                        effect.androidShellSubscribeToLifecycleInternalCallId,
                        result
                    )
                )
            }
        }
    }
}
