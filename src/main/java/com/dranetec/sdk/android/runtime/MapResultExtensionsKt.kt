package com.dranetec.sdk.android.runtime

import com.dranetec.sdk.android.Result
import com.dranetec.sdk.android.types.AndroidError
import com.dranetec.sdk.android.types.AndroidSystemApi

/**
 * map<KEY, VALUE> :: Result<MutableMap<KEY, VALUE>> -> Result<Unit>
 */
inline fun<reified KEY, reified VALUE> Result<MutableMap<KEY, VALUE>, AndroidError>.put(
    key: KEY,
    value: VALUE,
): Result<Unit, AndroidError> = map { map ->
    map.put(key, value)
}

/**
 * map<KEY, VALUE> :: Result<Map<KEY, VALUE>> -> Result<VALUE>, failing when the key has no value
 */
fun<KEY, VALUE, MAP : kotlin.collections.Map<KEY, VALUE>> Result<MAP, AndroidError>.get(
    key: KEY,
): Result<VALUE, AndroidError> = flatMap { map ->
    map.get(key)?.let { Result.Success(it) }
        ?: Result.Failure(AndroidError.NullResult(AndroidSystemApi.Continuation))
}

/**
 * map<KEY, VALUE> :: Result<MutableMap<KEY, VALUE>> -> Result<VALUE>, failing when the key has no value
 */
inline fun<reified KEY, reified VALUE> Result<MutableMap<KEY, VALUE>, AndroidError>.remove(
    key: KEY,
): Result<VALUE, AndroidError> = flatMap { map ->
    map.remove(key)?.let { Result.Success(it) }
        ?: Result.Failure(AndroidError.NullResult(AndroidSystemApi.Continuation))
}
