/*
 * Wraps code that can throw or return null into Result values that carry an AndroidError. Thrown
 * exceptions become AndroidError.Exception. In callSystemApi, a null return becomes NullResult
 * tagged with the API that was called. toAndroidException converts a throwable into an
 * AndroidException holding its class name, message and printed stack trace.
 */
package com.dranetec.sdk.android.runtime

import com.dranetec.sdk.android.Result
import com.dranetec.sdk.android.types.AndroidError
import com.dranetec.sdk.android.types.AndroidException
import com.dranetec.sdk.android.types.AndroidSystemApi
import com.dranetec.sdk.android.types.toHtOptional
import com.dranetec.sdk.android.types.toHtString
import java.io.PrintWriter
import java.io.StringWriter
import kotlinx.coroutines.runBlocking

/**
 * Blocks the calling thread until the suspend block finishes. runBlocking can throw
 * InterruptedException if that thread is interrupted.
 */
@Throws(InterruptedException::class)
inline fun <reified T> defaultRun(noinline run: suspend () -> T): T = runBlocking { run() }

/**
 * Runs [codeBlock]; an exception it throws becomes a failure with AndroidError.Exception.
 */
fun <T> tryAsResult(codeBlock: () -> T): Result<T, AndroidError> =
    try {
        Result.Success(codeBlock())
    } catch (e: Exception) {
        // Only Exception subclasses are caught. Error throwables such as OutOfMemoryError pass
        // through uncaught.
        Result.Failure(AndroidError.Exception(e.toAndroidException()))
    }

fun <T> callSystemApi(api: AndroidSystemApi, call: () -> T?): Result<T & Any, AndroidError> =
    tryAsResult { call() }.flatMap {
        // For example, if call returns null, the result is Failure(NullResult(api)). If call
        // throws, the exception failure from tryAsResult is returned and this check is skipped.
        if (it == null) Result.Failure(AndroidError.NullResult(api))
        else Result.Success(it)
    }

/**
 * Unlike callSystemApi, a null return counts as success here.
 */
fun <T> callSystemApiNullable(api: AndroidSystemApi, call: () -> T) = tryAsResult { call() }

fun Throwable.toAndroidException(): AndroidException {
    val errorsWriter = StringWriter()
    this.printStackTrace(PrintWriter(errorsWriter))
    val stackTrace = errorsWriter.toString()
    // canonicalName is null for anonymous and local classes. That value, a null message or an
    // empty trace each reaches toHtOptional as null.
    return AndroidException(
            this.javaClass.canonicalName?.toHtString().toHtOptional(),
            this.message?.toHtString().toHtOptional(),
            (if (stackTrace.isEmpty()) null else stackTrace)?.toHtString().toHtOptional()
    )
}
