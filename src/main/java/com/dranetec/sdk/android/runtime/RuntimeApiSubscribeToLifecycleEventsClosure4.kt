/*
 * Wraps the two-callback subscribeToLifecycle API in a stateless function object, so the
 * subscription step can be passed around as a value of the matching function type.
 */
package com.dranetec.sdk.android.runtime

import com.dranetec.sdk.android.Result
import com.dranetec.sdk.android.api.subscribeToLifecycle
import com.dranetec.sdk.android.types.AndroidError
import com.dranetec.sdk.android.types.LifecycleEvent

internal object RuntimeApiSubscribeToLifecycleEventsClosure4 : (
    (LifecycleEvent) -> Unit,
    (Result<Unit, AndroidError>) -> Unit
) -> Unit {
    override fun invoke(
        receiveLifecycleEvent: (LifecycleEvent) -> Unit,
        resultCallback: (Result<Unit, AndroidError>) -> Unit
    ) {
        // Both callbacks are passed through unchanged, and subscribeToLifecycle decides when and
        // how often they fire.
        subscribeToLifecycle(
            receiveLifecycleEvent,
            resultCallback
        )
    }
}
