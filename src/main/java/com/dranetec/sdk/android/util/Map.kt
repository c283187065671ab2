/*
 * Turns a map lookup into Success, or a Failure holding NoValueForKey with the key's toString
 * text, and keys mapped to null also fail.
 */
package com.dranetec.sdk.android.util

import com.dranetec.sdk.android.Result
import com.dranetec.sdk.android.types.AndroidError
import com.dranetec.sdk.android.types.toHtString

internal fun <K, V> Map<out K, V>.getAsResult(key: K): Result<V, AndroidError> {
    return get(key)
        ?.let { Result.Success(it) }
        ?: Result.Failure(AndroidError.NoValueForKey(key.toString().toHtString()))
}
