package com.dranetec.sdk.android.runtime

import com.dranetec.sdk.android.DraneTec
import com.dranetec.sdk.android.Result
import com.dranetec.sdk.android.types.Action
import com.dranetec.sdk.android.types.AndroidError
import com.dranetec.sdk.android.types.CallbackId
import com.dranetec.sdk.android.types.ExternalCallId
import com.dranetec.sdk.android.types.DraneTecOrder
import com.dranetec.sdk.android.types.toHtList
import com.dranetec.sdk.android.types.toHtString
import com.dranetec.sdk.android.types.toPrivateType
import kotlin.coroutines.Continuation

suspend fun trackOrders(
    trackMode: DraneTec.OrderTrackMode,
    collection: Collection<DraneTec.TrackOrder>,
    handleAction: (Action) -> Result<Unit, AndroidError> = ::getDefaultHandleAction,
    createExternalCallId: () -> ExternalCallId = ::getDefaultCreateExternalCallId,
    trackOrderContinuations: () -> Result<MutableMap<ExternalCallId, Continuation<Unit>>, AndroidError> =
        ::getDefaultTrackOrderContinuations,
) {
    val externalCallId = createExternalCallId().externalCallId
    val action = Action.TrackOrderAction(
        externalCallId,
        trackMode.toPrivateType(),
        collection.map { it.toPrivateType() }.toHtList()
    )
    return executeActionWithTimeout(
        continuationsLambda = trackOrderContinuations,
        externalCallId = externalCallId,
        action = action,
        handleAction = handleAction,
        timeoutCallback = {}
    )
}

suspend fun getOrders(
    handleAction: (Action) -> Result<Unit, AndroidError> = ::getDefaultHandleAction,
    createExternalCallId: () -> ExternalCallId = ::getDefaultCreateExternalCallId,
    getOrdersContinuations: () -> Result<MutableMap<ExternalCallId, Continuation<Unit>>, AndroidError> =
        ::getDefaultGetOrdersContinuations
): DraneTec.OrdersMap {
    val externalCallId = createExternalCallId().externalCallId
    val action = Action.GetOrders(externalCallId)
    return executeActionWithTimeout<DraneTec.OrdersMap>(
        continuationsLambda = getOrdersContinuations,
        externalCallId = externalCallId,
        action = action,
        handleAction = handleAction,
        timeoutCallback = {}
    )
}

suspend fun completeOrder(
    orderHandle: String,
    handleAction: (Action) -> Result<Unit, AndroidError> = ::getDefaultHandleAction,
    createExternalCallId: () -> ExternalCallId = ::getDefaultCreateExternalCallId,
    completeOrderContinuations: () -> Result<MutableMap<ExternalCallId, Continuation<Unit>>, AndroidError> =
        ::getDefaultCompleteOrderContinuations
) {
    val externalCallId = createExternalCallId().externalCallId
    val action = Action.CompleteOrder(externalCallId, orderHandle.toHtString())
    executeActionWithTimeout(
        continuationsLambda = completeOrderContinuations,
        externalCallId = externalCallId,
        action = action,
        handleAction = handleAction,
        timeoutCallback = {}
    )
}

suspend fun cancelOrder(
    orderHandle: String,
    handleAction: (it: Action) -> Result<Unit, AndroidError> = ::getDefaultHandleAction,
    createExternalCallId: () -> ExternalCallId = ::getDefaultCreateExternalCallId,
    cancelOrderContinuations: () -> Result<MutableMap<ExternalCallId, Continuation<Unit>>, AndroidError> =
        ::getDefaultCancelOrderContinuations
) {
    val externalCallId = createExternalCallId().externalCallId
    val action = Action.CancelOrder(externalCallId, orderHandle.toHtString())
    executeActionWithTimeout(
        continuationsLambda = cancelOrderContinuations,
        externalCallId = externalCallId,
        action = action,
        handleAction = handleAction,
        timeoutCallback = {}
    )
}

suspend fun isInsideGeofence(
    orderHandle: String,
    createExternalCallId: () -> ExternalCallId = ::getDefaultCreateExternalCallId,
    getIsInsideGeofenceContinuations: () -> Result<MutableMap<ExternalCallId, Continuation<Boolean>>, AndroidError> =
        ::getDefaultIsInsideGeofenceContinuations,
    handleAction: (Action) -> Result<Unit, AndroidError> = ::getDefaultHandleAction,
): Boolean {
    val externalCallId = createExternalCallId().externalCallId
    val action = Action.GetIsInsideGeofence(externalCallId, orderHandle.toHtString())
    return executeActionWithTimeout<Boolean>(
        continuationsLambda = getIsInsideGeofenceContinuations,
        externalCallId = externalCallId,
        action = action,
        handleAction = handleAction,
        timeoutCallback = {}
    )
}

fun createSortedMapForOrders(
    isInsideGeofenceCall: (String) -> Result<Boolean, DraneTec.LocationError>,
    orders: List<DraneTecOrder>
): DraneTec.OrdersMap {
    return DraneTec.OrdersMap(orders.mapIndexed { offset, order ->
        DraneTec.Order(
            { isInsideGeofenceCall(order.orderHandle) },
            order.orderHandle,
            offset,
        )
    }.toTypedArray())
}

suspend fun subscribeToOrders(
    callback: (DraneTec.OrdersMap) -> Unit,
    handleAction: (Action) -> Result<Unit, AndroidError> = ::getDefaultHandleAction,
    cancelSubscriptionToOrdersContinuations: () -> Result<MutableMap<ExternalCallId, Continuation<Unit>>, AndroidError> =
        ::getDefaultCancelSubscriptionToOrdersContinuations,
    cancellableExecutionEnv: ((suspend () -> Unit) -> Unit)? = null,
    createCallbackId: () -> CallbackId = ::getDefaultCreateCallbackId,
    createExternalCallId: () -> ExternalCallId = ::getDefaultCreateExternalCallId,
    subscribeToOrdersContinuations: () -> Result<MutableMap<ExternalCallId, Continuation<Unit>>, AndroidError> =
        ::getDefaultSubscribeToOrdersContinuations,
    subscribeToOrdersCallbacks: () -> Result<MutableMap<CallbackId, (DraneTec.OrdersMap) -> Unit>, AndroidError> =
        ::getDefaultSubscribeToOrdersCallbacks,
): DraneTec.Cancellable {
    val subscribeExternalCallId = createExternalCallId().externalCallId
    val callbackId = createCallbackId().callbackId
    subscribeToOrdersCallbacks().map {
        it[CallbackId(callbackId)] = callback
    }
    val action = Action.SubscribeToOrders(
        externalCallId = subscribeExternalCallId,
        callbackId = callbackId
    )
    executeActionWithTimeout(
        continuationsLambda = subscribeToOrdersContinuations,
        externalCallId = subscribeExternalCallId,
        action = action,
        handleAction = { handleAction(it) },
        timeoutCallback = {}
    )
    val cancelId = createExternalCallId().externalCallId
    val cancelSubscriptionToOrdersAction = Action.CancelSubscriptionToOrders(
        externalCallId = cancelId,
        callbackId = callbackId
    )
    val cancelAction: suspend () -> Unit = {
        executeActionWithTimeout(
            continuationsLambda = cancelSubscriptionToOrdersContinuations,
            externalCallId = cancelId,
            action = cancelSubscriptionToOrdersAction,
            handleAction = { handleAction(it) },
            timeoutCallback = {}
        )
    }
    return if (cancellableExecutionEnv != null) {
        DraneTec.Cancellable(cancelAction, cancellableExecutionEnv)
    } else {
        DraneTec.Cancellable(cancelAction)
    }
}
