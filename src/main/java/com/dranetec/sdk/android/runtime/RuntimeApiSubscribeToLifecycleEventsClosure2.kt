/*
 * Function object that supplies getDefaultCoroutineScope's scope each time it is invoked.
 */
package com.dranetec.sdk.android.runtime

import kotlinx.coroutines.CoroutineScope

internal object RuntimeApiSubscribeToLifecycleEventsClosure2: () -> CoroutineScope {
    override fun invoke(): CoroutineScope = getDefaultCoroutineScope()
}
