/*
 * Splits a context-and-intent pair and passes both parts to startForegroundService, returning that
 * call's Result of Unit or AndroidError unchanged.
 */
package com.dranetec.sdk.android.api

import android.content.Context
import android.content.Intent
import com.dranetec.sdk.android.Result
import com.dranetec.sdk.android.types.AndroidError

internal object DraneTecForegroundServiceStartForegroundServiceClosure4 : (Pair<Context, Intent>) -> Result<Unit, AndroidError> {
    override fun invoke(pair: Pair<Context, Intent>): Result<Unit, AndroidError> {
        // The first component is the context and the second is the intent, which is the order
        // Closure3x1 builds them in.
        val (context, intent) = pair
        return startForegroundService(context, intent)
    }
}
