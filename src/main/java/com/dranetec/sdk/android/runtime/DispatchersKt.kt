/*
 * Keeps shared default coroutine dispatchers and one coroutine scope, and exposes them through
 * getter functions. The callback map sends DefaultBackground to Dispatchers.Default and Main to
 * Dispatchers.Main.
 */
package com.dranetec.sdk.android.runtime

import com.dranetec.sdk.android.Result
import com.dranetec.sdk.android.Result.Success
import com.dranetec.sdk.android.types.AndroidError
import com.dranetec.sdk.android.types.CallbackExecutionThread
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers

/**
 * Always returns Success and never an error, with the same map instance on every call.
 */
fun getDefaultCallbackExecutionCoroutineDispatchers(): Result<Map<CallbackExecutionThread, CoroutineDispatcher>, AndroidError> =
        Success(defaultCallbackExecutionCoroutineDispatchers)

fun getDefaultCoroutineDispatcher(): CoroutineDispatcher = defaultCoroutineDispatcher

fun getDefaultMainThreadCoroutineDispatcher(): CoroutineDispatcher = defaultMainThreadCoroutineDispatcher

/**
 * Filled once when the file initializes, and it holds only the two entries below.
 */
private val defaultCallbackExecutionCoroutineDispatchers = ConcurrentHashMap<CallbackExecutionThread, CoroutineDispatcher>().also {
    it[CallbackExecutionThread.DefaultBackground] = Dispatchers.Default
    it[CallbackExecutionThread.Main] = Dispatchers.Main
}

private val defaultCoroutineDispatcher = Dispatchers.Default

private val defaultMainThreadCoroutineDispatcher = Dispatchers.Main

fun getDefaultCoroutineScope() = defaultCoroutineScope

/**
 * Keep this below defaultCoroutineDispatcher, because top-level properties initialize in file
 * order and an earlier read would see no value.
 */
private val defaultCoroutineScope = CoroutineScope(defaultCoroutineDispatcher)
