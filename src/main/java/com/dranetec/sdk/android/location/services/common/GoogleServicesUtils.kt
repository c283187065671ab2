/*
 * Adapts a Play services Task into one Kotlin Result callback, reporting cancellation, success or
 * failure.
 */
package com.dranetec.sdk.android.location.services.common

import com.google.android.gms.tasks.Task

/**
 * converts google android Task to result
 */
fun <T> Task<T>.asResult(callback: (Result<T>) -> Unit) {
    addOnCanceledListener {
        callback(Result.failure(Exception("Task was cancelled")))
    }
    // Cancelled tasks also complete, so returning here keeps the callback from firing twice.
    addOnCompleteListener { completedTask ->
        if (completedTask.isCanceled) return@addOnCompleteListener
        // runCatching turns the rethrown exception into Result.failure.
        runCatching {
            when (completedTask.isSuccessful) {
                true -> completedTask.result
                false -> {
                    // A failed task with no exception still yields a failure.
                    val exception =
                        completedTask.exception ?: Exception("Task failed with null exception")
                    throw exception
                }
            }
        }.let(callback)
    }
}
