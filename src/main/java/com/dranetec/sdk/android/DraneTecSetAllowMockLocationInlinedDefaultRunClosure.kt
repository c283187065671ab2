/*
 * Adapts the runtime setAllowMockLocation call into a suspending CoroutineScope block that passes
 * on the Boolean captured at construction.
 */
package com.dranetec.sdk.android

import com.dranetec.sdk.android.runtime.setAllowMockLocation
import kotlinx.coroutines.CoroutineScope

class DraneTecSetAllowMockLocationInlinedDefaultRunClosure(val value: Boolean) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        setAllowMockLocation(value)
    }
}
