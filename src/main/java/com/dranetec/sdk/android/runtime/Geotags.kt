/*
 * Four suspend functions record a geotag by building an Action and passing it to
 * executeActionWithTimeout, together with a newly created external call id and a provider of
 * pending continuations keyed by that id type. The two deprecated variants send only metadata. The
 * other two also send an order handle and an order status. The expected-location variants also
 * send a converted location and return a LocationWithDeviation instead of a Location. The action
 * handler, id factory and continuation provider are parameters whose defaults are the getDefault
 * functions, so callers can substitute their own.
 */
package com.dranetec.sdk.android.runtime

import com.dranetec.sdk.android.DraneTec
import com.dranetec.sdk.android.Json
import com.dranetec.sdk.android.Result
import com.dranetec.sdk.android.toHtJson
import com.dranetec.sdk.android.toDraneTecLocation
import com.dranetec.sdk.android.toDraneTecOrderStatus
import com.dranetec.sdk.android.types.Action
import com.dranetec.sdk.android.types.AndroidError
import com.dranetec.sdk.android.types.ExternalCallId
import com.dranetec.sdk.android.types.toHtMap
import com.dranetec.sdk.android.types.toHtString
import kotlin.coroutines.Continuation

// ============================================================================
// Geotag actions
// ============================================================================

@Deprecated("Use new addGeotag with orderHandle and orderStatus")
suspend fun addGeotag(
    metadata: Json.Object,
    handleAction: (Action) -> Result<Unit, AndroidError> = ::getDefaultHandleAction,
    createExternalCallId: () -> ExternalCallId = ::getDefaultCreateExternalCallId,
    addGeotagContinuations: () -> Result<Map<ExternalCallId, Continuation<Result<DraneTec.Location, DraneTec.LocationError>>>, AndroidError> = ::getDefaultAddGeotagContinuations
): Result<DraneTec.Location, DraneTec.LocationError> {
    // The id is created once and passed both on its own and inside the Action, so the two always
    // carry the same value.
    val extCallId = createExternalCallId()
    // Each metadata field's key and value are converted to the Ht types, then collected into an Ht
    // map. An empty metadata object gives an empty map.
    val metadataMap = metadata.fields.map { (k, v) -> k.toHtString() to v.toHtJson() }.toMap().toHtMap()

    return executeActionWithTimeout(
        addGeotagContinuations, extCallId,
        Action.AddGeotagDeprecated(extCallId, metadataMap),
        handleAction
    ) {
        // executeActionWithTimeout returns this lambda's result when it takes its fallback path,
        // so the caller gets a NotRunning failure rather than a thrown error.
        Result.Failure(DraneTec.LocationError.NotRunning)
    }
}

/**
 * This variant follows the same flow as the deprecated one, but the action also carries the order
 * handle and order status converted to their SDK forms.
 */
suspend fun addGeotag(
    orderHandle: String,
    orderStatus: DraneTec.OrderStatus,
    metadata: Json.Object,
    handleAction: (Action) -> Result<Unit, AndroidError> = ::getDefaultHandleAction,
    createExternalCallId: () -> ExternalCallId = ::getDefaultCreateExternalCallId,
    addGeotagContinuations: () -> Result<Map<ExternalCallId, Continuation<Result<DraneTec.Location, DraneTec.LocationError>>>, AndroidError> = ::getDefaultAddGeotagContinuations
): Result<DraneTec.Location, DraneTec.LocationError> {
    val extCallId = createExternalCallId()
    val orderHandleHt = orderHandle.toHtString()
    // The public OrderStatus is mapped to the SDK enum before it is placed in the action.
    val orderStatusHt = orderStatus.toDraneTecOrderStatus()
    val metadataMap = metadata.fields.map { (k, v) -> k.toHtString() to v.toHtJson() }.toMap().toHtMap()

    return executeActionWithTimeout(
        addGeotagContinuations, extCallId,
        Action.AddGeotag(extCallId, orderHandleHt, orderStatusHt, metadataMap),
        handleAction
    ) {
        Result.Failure(DraneTec.LocationError.NotRunning)
    }
}

/**
 * This variant resolves to LocationWithDeviation, so it uses its own continuation provider. The
 * map for plain Location results has the wrong value type for this result.
 */
@Deprecated("Use new addGeotag with orderHandle and orderStatus")
suspend fun addGeotagWithExpectedLocation(
    metadata: Json.Object,
    expectedLocation: DraneTec.Location,
    handleAction: (Action) -> Result<Unit, AndroidError> = ::getDefaultHandleAction,
    createExternalCallId: () -> ExternalCallId = ::getDefaultCreateExternalCallId,
    addGeotagWithExpectedLocationContinuations: () -> Result<Map<ExternalCallId, Continuation<Result<DraneTec.LocationWithDeviation, DraneTec.LocationError>>>, AndroidError> = ::getDefaultAddGeotagWithExpectedLocationContinuations
): Result<DraneTec.LocationWithDeviation, DraneTec.LocationError> {
    val extCallId = createExternalCallId()
    val metadataMap = metadata.fields.map { (k, v) -> k.toHtString() to v.toHtJson() }.toMap().toHtMap()
    // The expected location is converted before dispatch, so the action holds only SDK-typed
    // values.
    val locationHt = expectedLocation.toDraneTecLocation()

    return executeActionWithTimeout(
        addGeotagWithExpectedLocationContinuations, extCallId,
        Action.AddGeotagExpectedLocationDeprecated(extCallId, metadataMap, locationHt),
        handleAction
    ) {
        Result.Failure(DraneTec.LocationError.NotRunning)
    }
}

/**
 * This is the full form: order handle, order status, metadata and expected location are all
 * converted and packed into one AddGeotagExpectedLocation action.
 */
suspend fun addGeotagWithExpectedLocation(
    orderHandle: String,
    orderStatus: DraneTec.OrderStatus,
    metadata: Json.Object,
    expectedLocation: DraneTec.Location,
    handleAction: (Action) -> Result<Unit, AndroidError> = ::getDefaultHandleAction,
    createExternalCallId: () -> ExternalCallId = ::getDefaultCreateExternalCallId,
    addGeotagWithExpectedLocationContinuations: () -> Result<Map<ExternalCallId, Continuation<Result<DraneTec.LocationWithDeviation, DraneTec.LocationError>>>, AndroidError> = ::getDefaultAddGeotagWithExpectedLocationContinuations
): Result<DraneTec.LocationWithDeviation, DraneTec.LocationError> {
    val extCallId = createExternalCallId()
    val orderHandleHt = orderHandle.toHtString()
    val orderStatusHt = orderStatus.toDraneTecOrderStatus()
    val metadataMap = metadata.fields.map { (k, v) -> k.toHtString() to v.toHtJson() }.toMap().toHtMap()
    val locationHt = expectedLocation.toDraneTecLocation()

    return executeActionWithTimeout(
        addGeotagWithExpectedLocationContinuations, extCallId,
        Action.AddGeotagExpectedLocation(extCallId, orderHandleHt, orderStatusHt, metadataMap, locationHt),
        handleAction
    ) {
        // This fallback matches the other three variants, so every path out of
        // executeActionWithTimeout reports failures through the same LocationError.
        Result.Failure(DraneTec.LocationError.NotRunning)
    }
}
