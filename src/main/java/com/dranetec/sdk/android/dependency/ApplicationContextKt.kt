/*
 * Holds one weakly referenced context that all callers share.
 */
package com.dranetec.sdk.android.dependency

import android.content.Context
import com.dranetec.sdk.android.Result
import com.dranetec.sdk.android.types.AndroidError
import com.dranetec.sdk.android.types.AndroidSystemApi
import java.lang.ref.WeakReference

private var _context: WeakReference<Context>? = null

@JvmSynthetic
@JvmOverloads
internal fun getApplicationContext(
    context: Context? = _context?.get()
): Result<Context, AndroidError> =
    _context?.get()?.let {
        // A cached context wins over the argument, which is stored only when the cache is empty or
        // cleared; with neither, the result is a NullResult failure.
        Result.Success(it)
    } ?: context?.let { ctx ->
        Result.Success<Context, AndroidError>(ctx).also { _context = WeakReference(ctx) }
    } ?: Result.Failure(AndroidError.NullResult(AndroidSystemApi.Context))
