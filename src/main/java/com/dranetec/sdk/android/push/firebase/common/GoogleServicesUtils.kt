package com.dranetec.sdk.android.push.firebase.common

import com.google.android.gms.tasks.Task

import kotlin.Result

internal fun <T> Task<T>.asResult(callback: (Result<T>) -> Unit) {
    addOnCanceledListener {
        callback(Result.failure(Exception("Task was cancelled")))
    }
    addOnCompleteListener {
        if (it.isCanceled) return@addOnCompleteListener
        runCatching {
            if (it.isSuccessful) {
                Result.success(it.result)
            } else {
                Result.failure(it.exception ?: Exception("Task failed with null exception"))
            }
        }.getOrElse {
            Result.failure(it)
        }.let(callback)

    }

}
