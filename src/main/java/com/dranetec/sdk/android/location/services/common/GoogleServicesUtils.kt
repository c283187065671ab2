package com.dranetec.sdk.android.location.services.common

import com.google.android.gms.tasks.Task

/**
 * converts google android Task to result
 */
fun <T> Task<T>.asResult(callback: (Result<T>) -> Unit) {
    addOnCanceledListener {
        callback(Result.failure(Exception("Task was cancelled")))
    }
    addOnCompleteListener { completedTask ->
        runCatching {
            when (completedTask.isSuccessful) {
                true -> callback(Result.success(completedTask.result))
                false -> {
                    val exception =
                        completedTask.exception ?: Exception("Task failed with null exception")
                    callback(Result.failure(exception))
                }
            }
        }.onFailure {
            callback(Result.failure(it))
        }
    }
}
