/*
 * Supplies the coroutine scope from getDefaultCoroutineScope each time the function object is
 * invoked.
 */
package com.dranetec.sdk.android.runtime

import kotlinx.coroutines.CoroutineScope

internal object RuntimeApiUnsubscribeFromLifecycleEventsClosure2 : () -> CoroutineScope {
    override fun invoke(): CoroutineScope {
        return getDefaultCoroutineScope()
    }
}
