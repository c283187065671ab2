/*
 * Obtains the PackageManager from the application context and keeps the outcome in module-level
 * state. The no-argument entry point uses the real context lookup. The other overload takes a
 * context supplier, so callers can provide their own.
 */
package com.dranetec.sdk.android.dependency

import android.content.Context
import android.content.pm.PackageManager
import com.dranetec.sdk.android.Result
import com.dranetec.sdk.android.runtime.callSystemApi
import com.dranetec.sdk.android.types.AndroidError
import com.dranetec.sdk.android.types.AndroidSystemApi

// Cached once the lookup succeeds; failed lookups are retried on the next call.
private var _packageManager: Result<PackageManager, AndroidError> =
    Result.Failure(AndroidError.NullResult(AndroidSystemApi.PackageManager))

internal fun getPackageManager(): Result<PackageManager, AndroidError> =
    getPackageManager(::getApplicationContext)

internal fun getPackageManager(
    applicationContext: () -> Result<Context, AndroidError>
): Result<PackageManager, AndroidError> =
    if (_packageManager is Result.Success) {
        _packageManager
    } else {
        // A failed context lookup is passed through unchanged, and no system call is made.
        applicationContext().flatMap {
            callSystemApi(AndroidSystemApi.ContextGetPackageManager) {
                it.packageManager
            }
        }.also {
            // Any failure also replaces the cached value, so the newest error is kept while the
            // next call retries.
            _packageManager = it
        }
    }
