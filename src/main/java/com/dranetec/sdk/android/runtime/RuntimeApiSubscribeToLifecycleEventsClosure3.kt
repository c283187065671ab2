/*
 * Function object that returns getDefaultMainThreadCoroutineDispatcher's dispatcher each time it
 * is invoked without arguments.
 */
package com.dranetec.sdk.android.runtime

import kotlinx.coroutines.CoroutineDispatcher

internal object RuntimeApiSubscribeToLifecycleEventsClosure3: () -> CoroutineDispatcher {
    override fun invoke(): CoroutineDispatcher = getDefaultMainThreadCoroutineDispatcher()
}
