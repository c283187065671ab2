/*
 * Turns the outcome of an unsubscribe call into an UnsubscribeFromLifecycleEventsCompleted action
 * and dispatches it through handleAction. The effect supplies the internal call id, so the action
 * can be linked to the request that started it.
 */
package com.dranetec.sdk.android.runtime

import com.dranetec.sdk.android.Result
import com.dranetec.sdk.android.types.Action
import com.dranetec.sdk.android.types.AndroidError
import com.dranetec.sdk.android.types.Effect
import com.dranetec.sdk.android.types.toHtResult
import com.dranetec.sdk.android.types.toHtUnit

internal class RuntimeApiUnsubscribeFromLifecycleEventsClosure5x1(
    private val handleAction: (Action) -> Result<Unit, AndroidError>,
    private val effect: Effect.UnsubscribeFromLifecycleEvents
) : (Result<Unit, AndroidError>) -> Unit {
    /**
     * The Unit success value is mapped to HTUnit before toHtResult, and the Result returned by
     * handleAction is dropped.
     */
    override fun invoke(result: Result<Unit, AndroidError>) {
        handleAction(
            Action.UnsubscribeFromLifecycleEventsCompleted(
                effect.androidShellUnsubscribeFromLifecycleInternalCallId,
                result.map { it.toHtUnit() }.toHtResult()
            )
        )
    }
}
