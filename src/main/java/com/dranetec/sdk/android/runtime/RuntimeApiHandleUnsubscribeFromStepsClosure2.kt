/*
 * Singleton function object that passes an unsubscribe callback straight to unsubscribeFromSteps,
 * holding no state and returning nothing itself.
 */
package com.dranetec.sdk.android.runtime

import com.dranetec.sdk.android.Result
import com.dranetec.sdk.android.api.unsubscribeFromSteps
import com.dranetec.sdk.android.types.AndroidError

internal object RuntimeApiHandleUnsubscribeFromStepsClosure2 :
    ((Result<Unit, AndroidError>) -> Unit) -> Unit {
    override fun invoke(callback: (Result<Unit, AndroidError>) -> Unit) {
        unsubscribeFromSteps(callback)
    }
}
