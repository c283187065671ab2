/*
 * Gets a Result's exception, or a generic Exception when the Result succeeded.
 */
package com.dranetec.sdk.android.util

fun <T> Result<T>.getException(): Throwable = exceptionOrNull() ?: Exception("Result exception is null")
