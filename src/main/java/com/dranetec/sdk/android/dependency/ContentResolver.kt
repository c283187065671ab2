/*
 * Lazily gets the application's ContentResolver and caches it as a Result. The Context comes from
 * a supplier, which the no-argument overload fills with getApplicationContext. Only a Success is
 * reused; a stored Failure is replaced on the next call.
 */
package com.dranetec.sdk.android.dependency

import android.content.ContentResolver
import android.content.Context

import com.dranetec.sdk.android.Result
import com.dranetec.sdk.android.runtime.callSystemApi
import com.dranetec.sdk.android.types.AndroidError
import com.dranetec.sdk.android.types.AndroidSystemApi

/**
 * Seed that means not yet obtained; the first call always overwrites it before returning.
 */
private var _contentResolver: Result<ContentResolver, AndroidError> =
    Result.Failure(AndroidError.NullResult(AndroidSystemApi.ContentResolver))

fun getContentResolver(): Result<ContentResolver, AndroidError> =
    getContentResolver(::getApplicationContext)

fun getContentResolver(
    applicationContext: () -> Result<Context, AndroidError>,
): Result<ContentResolver, AndroidError> {
    if (_contentResolver is Result.Success) return _contentResolver

    _contentResolver = applicationContext().flatMap<ContentResolver> { context: Context ->
        callSystemApi(AndroidSystemApi.ContextGetContentResolver) {
            context.contentResolver
        }
    }

    return _contentResolver
}
