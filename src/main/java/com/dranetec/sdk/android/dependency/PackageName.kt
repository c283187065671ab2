/*
 * Reads the app's package name from the application context and keeps the outcome in module-level
 * state. The no-argument entry point uses the real context lookup. The other overload takes a
 * context supplier, so callers can provide their own.
 */
package com.dranetec.sdk.android.dependency

import android.content.Context
import com.dranetec.sdk.android.Result
import com.dranetec.sdk.android.runtime.callSystemApi
import com.dranetec.sdk.android.types.AndroidError
import com.dranetec.sdk.android.types.AndroidSystemApi

// Cached once the lookup succeeds; failed lookups are retried on the next call.
private var _packageName: Result<String, AndroidError> = Result.Failure(
    AndroidError.NullResult(AndroidSystemApi.PackageName)
)

internal fun getPackageName(): Result<String, AndroidError> =
    getPackageName(::getApplicationContext)

internal fun getPackageName(
    applicationContext: () -> Result<Context, AndroidError>
): Result<String, AndroidError> =
    if (_packageName is Result.Success) {
        _packageName
    } else {
        // If getting the context fails, that failure is returned directly and nothing is queried.
        applicationContext().flatMap {
            callSystemApi(AndroidSystemApi.ContextGetPackageName) {
                it.packageName
            }
        }.also {
            // Failures are written as well, so the most recent error is what gets returned until a
            // lookup succeeds.
            _packageName = it
        }
    }
