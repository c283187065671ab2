/*
 * Converts a Play services Task into a Result callback, so each outcome reaches the caller once.
 */
package com.dranetec.sdk.android.push.firebase.common

import com.google.android.gms.tasks.Task

import kotlin.Result

internal fun <T> Task<T>.asResult(callback: (Result<T>) -> Unit) {
    addOnCanceledListener {
        callback(Result.failure(Exception("Task was cancelled")))
    }
    addOnCompleteListener {
        // The cancel listener has already reported cancellation, so returning here avoids a second
        // callback.
        if (it.isCanceled) return@addOnCompleteListener
        runCatching {
            if (it.isSuccessful) {
                it.result
            } else {
                throw it.exception ?: Exception("Task failed with null exception")
            }
        }.let(callback)

    }

}
