/*
 * Bridges nullable SDK results and kotlin.Result values into the SDK Result type. The JvmName
 * annotation makes these functions callable from Java as static methods of class ResultKt.
 */
@file:JvmName("ResultKt")

package com.dranetec.sdk.android

import com.dranetec.sdk.android.runtime.toAndroidException
import com.dranetec.sdk.android.types.AndroidError
import com.dranetec.sdk.android.types.AndroidSystemApi

fun <S, F> Result<S, F>?.toNullableResult(): Result<S?, F> =
    when (this) {
        is Result.Success -> Result.Success(this.success)
        is Result.Failure -> Result.Failure(this.failure)
        // A missing Result counts as a success holding null, not as a failure.
        null -> Result.Success(null)
    }

/**
 * A success holding null, or a failure without an exception, becomes NullResult, which names the
 * accessor that returned nothing.
 */
fun <T> kotlin.Result<T>.toSdkResult(): com.dranetec.sdk.android.Result<T, AndroidError> =
    if (isSuccess) getOrNull()
        ?.let { com.dranetec.sdk.android.Result.Success(it) }
        ?: com.dranetec.sdk.android.Result.Failure(
            AndroidError.NullResult(
                AndroidSystemApi.ResultGetResult
            )
        )
    else exceptionOrNull()
        ?.let {
            com.dranetec.sdk.android.Result.Failure(
                AndroidError.Exception(
                    it.toAndroidException()
                )
            )
        }
        ?: com.dranetec.sdk.android.Result.Failure(
            AndroidError.NullResult(
                AndroidSystemApi.ResultGetException
            )
        )
