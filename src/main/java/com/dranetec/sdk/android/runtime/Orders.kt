/*
 * Turns each order operation into an Action tagged with a freshly created ExternalCallId and
 * passes it to executeActionWithTimeout, along with a provider of the continuation map keyed by
 * those ids and a fallback defaultBehavior. The caller's result is whatever that helper yields for
 * the id. Every dependency is a defaulted function parameter, so the shared getDefault providers
 * are used unless a caller passes its own. Subscriptions first store the callback under a
 * CallbackId, then send the subscribe action, and return a Cancellable that sends a matching
 * cancel action later.
 */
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

/**
 * Maps trackMode and every TrackOrder to private types and wraps the list with toHtList, so an
 * empty collection still sends an action with an empty list; the Result comes from
 * executeActionWithTimeout or the OrdersTrackOrdersClosure5 fallback.
 */
suspend fun trackOrders(
    trackMode: DraneTec.OrderTrackMode,
    collection: Collection<DraneTec.TrackOrder>,
    handleAction: (Action) -> Result<Unit, AndroidError> = ::getDefaultHandleAction,
    createExternalCallId: () -> ExternalCallId = ::getDefaultCreateExternalCallId,
    trackOrderContinuations: () -> Result<MutableMap<ExternalCallId, Continuation<Result<List<DraneTec.Order>, DraneTec.OrderTrackError>>>, AndroidError> =
        ::getDefaultTrackOrderContinuations,
): Result<List<DraneTec.Order>, DraneTec.OrderTrackError> {
    // The id is created once and reused both inside the action and as the continuation key;
    // calling createExternalCallId twice would make the two disagree.
    val externalCallId = createExternalCallId()
    val action = Action.TrackOrderAction(
        externalCallId,
        trackMode.toPrivateType(),
        collection.map { it.toPrivateType() }.toHtList()
    )
    return executeActionWithTimeout(
        externalCallContinuations = trackOrderContinuations,
        externalCallId = externalCallId,
        action = action,
        handleAction = handleAction,
        defaultBehavior = OrdersTrackOrdersClosure5
    )
}

/**
 * Returns OrdersMap directly rather than a Result, so this signature has no error channel.
 */
suspend fun getOrders(
    handleAction: (Action) -> Result<Unit, AndroidError> = ::getDefaultHandleAction,
    createExternalCallId: () -> ExternalCallId = ::getDefaultCreateExternalCallId,
    getOrdersContinuations: () -> Result<MutableMap<ExternalCallId, Continuation<DraneTec.OrdersMap>>, AndroidError> =
        ::getDefaultGetOrdersContinuations
): DraneTec.OrdersMap {
    val externalCallId = createExternalCallId()
    val action = Action.GetOrders(externalCallId)
    return executeActionWithTimeout<DraneTec.OrdersMap>(
        externalCallContinuations = getOrdersContinuations,
        externalCallId = externalCallId,
        action = action,
        handleAction = handleAction,
        defaultBehavior = OrdersGetOrdersClosure5
    )
}

/**
 * The value from executeActionWithTimeout is discarded; callers only learn that the call returned.
 */
suspend fun completeOrder(
    orderHandle: String,
    handleAction: (Action) -> Result<Unit, AndroidError> = ::getDefaultHandleAction,
    createExternalCallId: () -> ExternalCallId = ::getDefaultCreateExternalCallId,
    completeOrderContinuations: () -> Result<MutableMap<ExternalCallId, Continuation<Unit>>, AndroidError> =
        ::getDefaultCompleteOrderContinuations
) {
    val externalCallId = createExternalCallId()
    val action = Action.CompleteOrder(externalCallId, orderHandle.toHtString())
    executeActionWithTimeout(
        externalCallContinuations = completeOrderContinuations,
        externalCallId = externalCallId,
        action = action,
        handleAction = handleAction,
        defaultBehavior = OrdersCompleteOrderClosure5
    )
}

/**
 * Same flow as completeOrder, but with an empty lambda as defaultBehavior instead of a named
 * closure.
 */
suspend fun cancelOrder(
    orderHandle: String,
    handleAction: (it: Action) -> Result<Unit, AndroidError> = ::getDefaultHandleAction,
    createExternalCallId: () -> ExternalCallId = ::getDefaultCreateExternalCallId,
    cancelOrderContinuations: () -> Result<MutableMap<ExternalCallId, Continuation<Unit>>, AndroidError> =
        ::getDefaultCancelOrderContinuations
) {
    val externalCallId = createExternalCallId()
    val action = Action.CancelOrder(externalCallId, orderHandle.toHtString())
    executeActionWithTimeout(
        externalCallContinuations = cancelOrderContinuations,
        externalCallId = externalCallId,
        action = action,
        handleAction = handleAction,
        defaultBehavior = {}
    )
}

/**
 * handleAction comes last here, unlike the other functions, so positional callers must match this
 * order.
 */
suspend fun isInsideGeofence(
    orderHandle: String,
    createExternalCallId: () -> ExternalCallId = ::getDefaultCreateExternalCallId,
    getIsInsideGeofenceContinuations: () -> Result<MutableMap<ExternalCallId, Continuation<Result<Boolean, DraneTec.LocationError>>>, AndroidError> =
        ::getDefaultGetIsInsideGeofenceContinuations,
    handleAction: (Action) -> Result<Unit, AndroidError> = ::getDefaultHandleAction,
): Result<Boolean, DraneTec.LocationError> {
    val externalCallId = createExternalCallId()
    val action = Action.GetIsInsideGeofence(externalCallId, orderHandle.toHtString())
    return executeActionWithTimeout(
        externalCallContinuations = getIsInsideGeofenceContinuations,
        externalCallId = externalCallId,
        action = action,
        handleAction = handleAction,
        defaultBehavior = OrdersIsInsideGeofenceClosure5
    )
}

/**
 * Not suspending: each order becomes a DraneTec.Order whose geofence lambda captures that order's
 * handle and calls isInsideGeofenceCall only when invoked, once per invocation. Offsets follow
 * list position, so orders [a, b, c] get 0, 1, 2, and an empty list gives a map over an empty
 * array.
 */
fun createSortedMapForOrders(
    isInsideGeofenceCall: (String) -> Result<Boolean, DraneTec.LocationError>,
    orders: List<DraneTecOrder>
): DraneTec.OrdersMap {
    return DraneTec.OrdersMap(orders.mapIndexed { offset, order ->
        DraneTec.Order(
            { isInsideGeofenceCall(order.orderHandle.value) },
            order.orderHandle.value,
            offset,
        )
    }.toTypedArray())
}

/**
 * Uses one ExternalCallId for subscribing and another for cancelling, both tied to the same
 * CallbackId, so the cancel action names the callback that was registered.
 */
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
    val subscribeExternalCallId = createExternalCallId()
    val callbackId = createCallbackId()
    // The callback is stored before the subscribe action goes out, so updates sent for callbackId
    // can find it.
    subscribeToOrdersCallbacks().map {
        it[callbackId] = callback
    }
    val action = Action.SubscribeToOrders(
        externalCallId = subscribeExternalCallId,
        callbackId = callbackId
    )
    // Suspends until executeActionWithTimeout returns for the subscribe id; only then is the
    // cancel action prepared.
    executeActionWithTimeout(
        externalCallContinuations = subscribeToOrdersContinuations,
        externalCallId = subscribeExternalCallId,
        action = action,
        handleAction = { handleAction(it) },
        defaultBehavior = OrdersSubscribeToOrdersClosure9
    )
    // The cancel id and action are built once here, so every run of cancelAction reuses the same
    // id and action object.
    val cancelId = createExternalCallId()
    val cancelSubscriptionToOrdersAction = Action.CancelSubscriptionToOrders(
        externalCallId = cancelId,
        callbackId = callbackId
    )
    // Only defined here, not run; cancellation sends it when the Cancellable invokes it.
    val cancelAction: suspend () -> Unit = {
        executeActionWithTimeout(
            externalCallContinuations = cancelSubscriptionToOrdersContinuations,
            externalCallId = cancelId,
            action = cancelSubscriptionToOrdersAction,
            handleAction = { handleAction(it) },
            defaultBehavior = OrdersSubscribeToOrdersCancelActionClosure1x2
        )
    }
    // With an execution environment, Cancellable receives it to run the suspend cancelAction;
    // otherwise the one-argument constructor is used.
    return if (cancellableExecutionEnv != null) {
        DraneTec.Cancellable(cancelAction, cancellableExecutionEnv)
    } else {
        DraneTec.Cancellable(cancelAction)
    }
}
