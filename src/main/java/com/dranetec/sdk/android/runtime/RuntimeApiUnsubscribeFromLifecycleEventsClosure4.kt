/*
 * Forwards an unsubscribe request to unsubscribeFromLifecycle and passes the result callback
 * through unchanged. It is a stateless object so it can be injected wherever a function of this
 * type is expected.
 */
package com.dranetec.sdk.android.runtime

import com.dranetec.sdk.android.Result
import com.dranetec.sdk.android.api.unsubscribeFromLifecycle
import com.dranetec.sdk.android.types.AndroidError

internal object RuntimeApiUnsubscribeFromLifecycleEventsClosure4 : ((Result<Unit, AndroidError>) -> Unit) -> Unit {
    override fun invoke(resultCallback: (Result<Unit, AndroidError>) -> Unit) {
        unsubscribeFromLifecycle(resultCallback)
    }
}
