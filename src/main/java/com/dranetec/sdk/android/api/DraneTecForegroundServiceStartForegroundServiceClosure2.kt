/*
 * A stateless function object that delays fetching the application context until it is invoked,
 * and returns getApplicationContext's Result of either a Context or an AndroidError unchanged.
 */
package com.dranetec.sdk.android.api

import android.content.Context
import com.dranetec.sdk.android.Result
import com.dranetec.sdk.android.dependency.getApplicationContext
import com.dranetec.sdk.android.types.AndroidError

internal object DraneTecForegroundServiceStartForegroundServiceClosure2 : () -> Result<Context, AndroidError> {
    override fun invoke(): Result<Context, AndroidError> {
        return getApplicationContext()
    }
}
