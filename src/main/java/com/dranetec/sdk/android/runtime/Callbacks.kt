package com.dranetec.sdk.android.runtime

import com.dranetec.sdk.android.DraneTec
import com.dranetec.sdk.android.Result
import com.dranetec.sdk.android.types.AndroidError
import com.dranetec.sdk.android.types.CallbackExecutionThread
import com.dranetec.sdk.android.types.CallbackId
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.CoroutineDispatcher

private val defaultLocateCallbacksMap =
    ConcurrentHashMap<CallbackId, (Result<DraneTec.Location, HashSet<DraneTec.Error>>) -> Unit>()
val defaultLocateCallbacks: Result<Map<CallbackId, (Result<DraneTec.Location, HashSet<DraneTec.Error>>) -> Unit>, AndroidError>
    get() =
        Result.Success(defaultLocateCallbacksMap)

private val defaultSubscribeToErrorsCallbacksMap =
    ConcurrentHashMap<CallbackId, (HashSet<DraneTec.Error>) -> Unit>()
val defaultSubscribeToErrorsCallbacks: Result<Map<CallbackId, (HashSet<DraneTec.Error>) -> Unit>, AndroidError>
    get() =
        Result.Success(defaultSubscribeToErrorsCallbacksMap)

private val defaultSubscribeToIsAvailableCallbacksMap =
    ConcurrentHashMap<CallbackId, (Boolean) -> Unit>()
val defaultSubscribeToIsAvailableCallbacks: Result<Map<CallbackId, (Boolean) -> Unit>, AndroidError>
    get() =
        Result.Success(defaultSubscribeToIsAvailableCallbacksMap)

private val defaultSubscribeToIsTrackingCallbacksMap =
    ConcurrentHashMap<CallbackId, (Boolean) -> Unit>()
val defaultSubscribeToIsTrackingCallbacks: Result<Map<CallbackId, (Boolean) -> Unit>, AndroidError>
    get() =
        Result.Success(defaultSubscribeToIsTrackingCallbacksMap)

private val defaultSubscribeToLocationCallbacksMap =
    ConcurrentHashMap<CallbackId, (Result<DraneTec.Location, DraneTec.LocationError>) -> Unit>()
val defaultSubscribeToLocationCallbacks: Result<Map<CallbackId, (Result<DraneTec.Location, DraneTec.LocationError>) -> Unit>, AndroidError>
    get() =
        Result.Success(defaultSubscribeToLocationCallbacksMap)

private val defaultSubscribeToOrdersCallbacksMap =
    ConcurrentHashMap<CallbackId, (DraneTec.OrdersMap) -> Unit>()
val defaultSubscribeToOrdersCallbacks: Result<Map<CallbackId, (DraneTec.OrdersMap) -> Unit>, AndroidError>
    get() =
        Result.Success(defaultSubscribeToOrdersCallbacksMap)

fun invokeCallback(
    callbackId: CallbackId,
    value: Any?,
    thread: CallbackExecutionThread,
    callbacks: () -> Result<Map<CallbackId, (Any?) -> Unit>, AndroidError>,
    callbackExecutionCoroutineDispatchers: () -> Result<Map<CallbackExecutionThread, CoroutineDispatcher>, AndroidError>,
    onCompleteAction: () -> Unit
) =
    // The callback is looked up and run on the dispatcher registered for the requested thread
    callbackExecutionCoroutineDispatchers().flatMap(get(thread)).map { coroutineDispatcher ->
        coroutineDispatcher.dispatch(coroutineDispatcher) {
            callbacks()
                .flatMap(get(callbackId))
                .map { callback ->
                    callback(value)
                    onCompleteAction()
                }
        }
    }
