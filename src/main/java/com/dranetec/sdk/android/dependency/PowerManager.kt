/*
 * Fetches the power service from the application context, checks that it really is a PowerManager,
 * and keeps the outcome in module-level state. The no-argument entry point uses the real context
 * lookup. The other overload takes a context supplier, so callers can provide their own. A success
 * is reused on later calls, and any failure is stored but retried.
 */
package com.dranetec.sdk.android.dependency

import android.content.Context
import android.os.PowerManager
import com.dranetec.sdk.android.Result
import com.dranetec.sdk.android.runtime.callSystemApi
import com.dranetec.sdk.android.types.AndroidError
import com.dranetec.sdk.android.types.AndroidSystemApi
import com.dranetec.sdk.android.types.ClassName
import com.dranetec.sdk.android.types.ServiceName
import com.dranetec.sdk.android.types.toHtString

// Cached once the lookup succeeds; failed lookups are retried on the next call.
private var _powerManager: Result<PowerManager, AndroidError> =
    Result.Failure(AndroidError.NullResult(AndroidSystemApi.PowerManager))

internal fun getPowerManager(): Result<PowerManager, AndroidError> =
    getPowerManager(::getApplicationContext)

internal fun getPowerManager(
    applicationContext: () -> Result<Context, AndroidError>
): Result<PowerManager, AndroidError> =
    if (_powerManager is Result.Success) {
        _powerManager
    } else {
        // The same service key is used for the call, its error tag and any type-mismatch error, so
        // all three name one service.
        val name = Context.POWER_SERVICE
        // This branch assigns the cache first and then returns the field, where the other lookups
        // use also.
        _powerManager = applicationContext().flatMap { context ->
            callSystemApi(
                AndroidSystemApi.GetSystemService(ServiceName(name.toHtString()))
            ) {
                context.getSystemService(name)
            }.flatMap {
                // getSystemService returns an untyped object, so this check narrows it. An object
                // of any other type becomes WrongSystemServiceType, which carries the service name
                // and the runtime class found.
                if (it is PowerManager) {
                    Result.Success(it)
                } else {
                    Result.Failure(
                        AndroidError.WrongSystemServiceType(
                            ServiceName(name.toHtString()),
                            ClassName(it.javaClass.name.toHtString())
                        )
                    )
                }
            }
        }
        _powerManager
    }
