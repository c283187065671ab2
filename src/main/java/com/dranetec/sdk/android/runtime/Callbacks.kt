/*
 * Keeps one process-wide ConcurrentHashMap of callbacks for each event kind, keyed by CallbackId.
 * Each getter wraps the same map instance in Result.Success, so an entry added or removed through
 * one getter's MutableMap is seen by every caller. invokeCallback takes such a getter and a
 * dispatcher lookup. It hands the callback to the dispatcher chosen for the requested
 * CallbackExecutionThread.
 */
package com.dranetec.sdk.android.runtime

import com.dranetec.sdk.android.DraneTec
import com.dranetec.sdk.android.Result
import com.dranetec.sdk.android.types.AndroidError
import com.dranetec.sdk.android.types.CallbackExecutionThread
import com.dranetec.sdk.android.types.CallbackId
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.CoroutineDispatcher

/**
 * ConcurrentHashMap lets registration on one thread overlap with lookups on dispatcher threads; it
 * rejects null keys and values.
 */
private val defaultLocateCallbacksMap =
    ConcurrentHashMap<CallbackId, (Result<DraneTec.Location, HashSet<DraneTec.Error>>) -> Unit>()
/**
 * Never fails; the Result wrapper fits the getter where a fallible provider is expected.
 */
fun getDefaultLocateCallbacks(): Result<MutableMap<CallbackId, (Result<DraneTec.Location, HashSet<DraneTec.Error>>) -> Unit>, AndroidError> =
        Result.Success(defaultLocateCallbacksMap)

private val defaultSubscribeToErrorsCallbacksMap =
    ConcurrentHashMap<CallbackId, (HashSet<DraneTec.Error>) -> Unit>()
fun getDefaultSubscribeToErrorsCallbacks(): Result<MutableMap<CallbackId, (HashSet<DraneTec.Error>) -> Unit>, AndroidError> =
        Result.Success(defaultSubscribeToErrorsCallbacksMap)

private val defaultSubscribeToIsAvailableCallbacksMap =
    ConcurrentHashMap<CallbackId, (Boolean) -> Unit>()
fun getDefaultSubscribeToIsAvailableCallbacks(): Result<MutableMap<CallbackId, (Boolean) -> Unit>, AndroidError> =
        Result.Success(defaultSubscribeToIsAvailableCallbacksMap)

private val defaultSubscribeToIsTrackingCallbacksMap =
    ConcurrentHashMap<CallbackId, (Boolean) -> Unit>()
fun getDefaultSubscribeToIsTrackingCallbacks(): Result<MutableMap<CallbackId, (Boolean) -> Unit>, AndroidError> =
        Result.Success(defaultSubscribeToIsTrackingCallbacksMap)

private val defaultSubscribeToLocationCallbacksMap =
    ConcurrentHashMap<CallbackId, (Result<DraneTec.Location, DraneTec.LocationError>) -> Unit>()
fun getDefaultSubscribeToLocationCallbacks(): Result<MutableMap<CallbackId, (Result<DraneTec.Location, DraneTec.LocationError>) -> Unit>, AndroidError> =
        Result.Success(defaultSubscribeToLocationCallbacksMap)

private val defaultSubscribeToOrdersCallbacksMap =
    ConcurrentHashMap<CallbackId, (DraneTec.OrdersMap) -> Unit>()
fun getDefaultSubscribeToOrdersCallbacks(): Result<MutableMap<CallbackId, (DraneTec.OrdersMap) -> Unit>, AndroidError> =
        Result.Success(defaultSubscribeToOrdersCallbacksMap)

/**
 * Returns the dispatcher lookup mapped to the dispatch call, so the callback may run after this
 * returns; for example, with value true and the is-available getter, the stored (Boolean) -> Unit
 * gets true on that thread's dispatcher.
 */
fun <T> invokeCallback(
    callbackId: CallbackId,
    value: T,
    thread: CallbackExecutionThread,
    callbacks: () -> Result<Map<CallbackId, (T) -> Unit>, AndroidError>,
    callbackExecutionCoroutineDispatchers: () -> Result<Map<CallbackExecutionThread, CoroutineDispatcher>, AndroidError>,
    onCompleteAction: () -> Unit
) =
    // The callback is looked up and run on the dispatcher registered for the requested thread
    callbackExecutionCoroutineDispatchers().get(thread).map { coroutineDispatcher ->
        coroutineDispatcher.dispatch(coroutineDispatcher) {
            // The map is read inside the dispatched block, so the lookup sees its contents when
            // the block runs, not when invokeCallback was called.
            callbacks()
                .get(callbackId)
                .map { callback ->
                    callback(value)
                    // Runs on the same dispatcher right after the callback, and only in the branch
                    // that received it; a throwing callback skips it.
                    onCompleteAction()
                }
        }
    }
