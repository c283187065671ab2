/*
 * Adapts the runtime getAllowMockLocation call into a suspending block that takes a CoroutineScope
 * and returns that call's Boolean result.
 */
package com.dranetec.sdk.android

import com.dranetec.sdk.android.runtime.getAllowMockLocation
import kotlinx.coroutines.CoroutineScope

class DraneTecGetAllowMockLocationInlinedDefaultRunClosure : suspend (CoroutineScope) -> Boolean {
    override suspend fun invoke(scope: CoroutineScope): Boolean {
        return getAllowMockLocation()
    }
}
