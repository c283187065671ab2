/*
 * Supplies the main-thread coroutine dispatcher from getDefaultMainThreadCoroutineDispatcher on
 * each invocation, as a function object.
 */
package com.dranetec.sdk.android.runtime

import kotlinx.coroutines.CoroutineDispatcher

internal object RuntimeApiUnsubscribeFromLifecycleEventsClosure3 : () -> CoroutineDispatcher {
    override fun invoke(): CoroutineDispatcher {
        return getDefaultMainThreadCoroutineDispatcher()
    }
}
