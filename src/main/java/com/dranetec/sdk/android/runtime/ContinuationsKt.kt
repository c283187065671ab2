/*
 * Keeps one process-wide map per SDK operation of coroutine continuations that are waiting for an
 * answer, each keyed by the ExternalCallId of the outstanding call. Public getters hand out these
 * maps wrapped in Success, so one piece of code can store a parked continuation under an id and
 * another can find it again when the answer arrives. invokeExternalCallContinuation closes the
 * loop: given a getter, an id and a value, it looks the continuation up and resumes it with that
 * value. Every map is a ConcurrentHashMap, so registering and resuming may run on different
 * threads.
 */
package com.dranetec.sdk.android.runtime

import com.dranetec.sdk.android.DraneTec
import com.dranetec.sdk.android.Json
import com.dranetec.sdk.android.Result
import com.dranetec.sdk.android.Result.Success
import com.dranetec.sdk.android.types.AndroidError
import com.dranetec.sdk.android.types.ExternalCallId
import com.dranetec.sdk.android.types.HTSet
import com.dranetec.sdk.android.types.DraneTecError
import java.util.concurrent.ConcurrentHashMap
import kotlin.coroutines.Continuation

// Default continuation maps

fun getDefaultAddGeotagContinuations(): Result<MutableMap<ExternalCallId, Continuation<Result<DraneTec.Location, DraneTec.LocationError>>>, AndroidError> = Success(defaultAddGeotagContinuations)

/**
 * Each getter only wraps an existing map and never builds a new one, so repeated calls return the
 * same instance and all callers share its entries; none of these getters ever produces the
 * AndroidError branch.
 */
fun getDefaultAddGeotagWithExpectedLocationContinuations(): Result<MutableMap<ExternalCallId, Continuation<Result<DraneTec.LocationWithDeviation, DraneTec.LocationError>>>, AndroidError> = Success(defaultAddGeotagWithExpectedLocationContinuations)

/**
 * Operations that only signal completion wait on Continuation<Unit>; many maps share this exact
 * type, so passing the wrong getter to invokeExternalCallContinuation still compiles and would
 * resume a coroutine belonging to another operation.
 */
fun getDefaultCancelOrderContinuations(): Result<MutableMap<ExternalCallId, Continuation<Unit>>, AndroidError> = Success(defaultCancelOrderContinuations)

fun getDefaultCompleteOrderContinuations(): Result<MutableMap<ExternalCallId, Continuation<Unit>>, AndroidError> = Success(defaultCompleteOrderContinuations)

fun getDefaultCancelLocateContinuations(): Result<MutableMap<ExternalCallId, Continuation<Unit>>, AndroidError> = Success(defaultCancelLocateContinuations)

fun getDefaultCancelSubscriptionToErrorsContinuations(): Result<MutableMap<ExternalCallId, Continuation<Unit>>, AndroidError> = Success(defaultCancelSubscriptionToErrorsContinuations)

fun getDefaultCancelSubscriptionToIsAvailableContinuations(): Result<MutableMap<ExternalCallId, Continuation<Unit>>, AndroidError> = Success(defaultCancelSubscriptionToIsAvailableContinuations)

fun getDefaultCancelSubscriptionToIsTrackingContinuations(): Result<MutableMap<ExternalCallId, Continuation<Unit>>, AndroidError> = Success(defaultCancelSubscriptionToIsTrackingContinuations)

fun getDefaultCancelSubscriptionToLocationContinuations(): Result<MutableMap<ExternalCallId, Continuation<Unit>>, AndroidError> = Success(defaultCancelSubscriptionToLocationContinuations)

fun getDefaultCancelSubscriptionToOrdersContinuations(): Result<MutableMap<ExternalCallId, Continuation<Unit>>, AndroidError> = Success(defaultCancelSubscriptionToOrdersContinuations)

/**
 * Query maps such as this one resume with the bare value, so the waiting coroutine receives a
 * plain Boolean or String with no error case to handle.
 */
fun getDefaultGetAllowMockLocationContinuations(): Result<MutableMap<ExternalCallId, Continuation<Boolean>>, AndroidError> = Success(defaultGetAllowMockLocationContinuations)

fun getDefaultGetDeviceIDContinuations(): Result<MutableMap<ExternalCallId, Continuation<String>>, AndroidError> = Success(defaultGetDeviceIDContinuations)

fun getDefaultGetDynamicPublishableKeyContinuations(): Result<MutableMap<ExternalCallId, Continuation<String>>, AndroidError> = Success(defaultGetDynamicPublishableKeyContinuations)

/**
 * The errors query resumes with a whole HTSet of DraneTecError values in one go, not one error per
 * resumption.
 */
fun getDefaultGetErrorsContinuations(): Result<MutableMap<ExternalCallId, Continuation<HTSet<DraneTecError>>>, AndroidError> = Success(defaultGetErrorsContinuations)

fun getDefaultGetIsAvailableContinuations(): Result<MutableMap<ExternalCallId, Continuation<Boolean>>, AndroidError> = Success(defaultGetIsAvailableContinuations)

/**
 * Location-dependent answers are wrapped in the SDK's own Result, so a LocationError reaches the
 * waiting coroutine as an ordinary resumed value rather than as a thrown exception.
 */
fun getDefaultGetIsInsideGeofenceContinuations(): Result<MutableMap<ExternalCallId, Continuation<Result<Boolean, DraneTec.LocationError>>>, AndroidError> = Success(defaultGetIsInsideGeofenceContinuations)

fun getDefaultGetIsTrackingContinuations(): Result<MutableMap<ExternalCallId, Continuation<Boolean>>, AndroidError> = Success(defaultGetIsTrackingContinuations)

fun getDefaultGetLocationContinuations(): Result<MutableMap<ExternalCallId, Continuation<Result<DraneTec.Location, DraneTec.LocationError>>>, AndroidError> = Success(defaultGetLocationContinuations)

fun getDefaultGetMetadataContinuations(): Result<MutableMap<ExternalCallId, Continuation<Json.Object>>, AndroidError> = Success(defaultGetMetadataContinuations)

fun getDefaultGetNameContinuations(): Result<MutableMap<ExternalCallId, Continuation<String>>, AndroidError> = Success(defaultGetNameContinuations)

fun getDefaultGetOrdersContinuations(): Result<MutableMap<ExternalCallId, Continuation<DraneTec.OrdersMap>>, AndroidError> = Success(defaultGetOrdersContinuations)

fun getDefaultGetWorkerHandleContinuations(): Result<MutableMap<ExternalCallId, Continuation<String>>, AndroidError> = Success(defaultGetWorkerHandleContinuations)

/**
 * Locate and its cancellation keep separate maps, so an id registered through one getter is never
 * found through the other.
 */
fun getDefaultLocateContinuations(): Result<MutableMap<ExternalCallId, Continuation<Unit>>, AndroidError> = Success(defaultLocateContinuations)

fun getDefaultSetAllowMockLocationContinuations(): Result<MutableMap<ExternalCallId, Continuation<Unit>>, AndroidError> = Success(defaultSetAllowMockLocationContinuations)

fun getDefaultSetDynamicPublishableKeyContinuations(): Result<MutableMap<ExternalCallId, Continuation<Unit>>, AndroidError> = Success(defaultSetDynamicPublishableKeyContinuations)

fun getDefaultSetIsAvailableContinuations(): Result<MutableMap<ExternalCallId, Continuation<Unit>>, AndroidError> = Success(defaultSetIsAvailableContinuations)

fun getDefaultSetIsTrackingContinuations(): Result<MutableMap<ExternalCallId, Continuation<Unit>>, AndroidError> = Success(defaultSetIsTrackingContinuations)

fun getDefaultSetMetadataContinuations(): Result<MutableMap<ExternalCallId, Continuation<Unit>>, AndroidError> = Success(defaultSetMetadataContinuations)

fun getDefaultSetNameContinuations(): Result<MutableMap<ExternalCallId, Continuation<Unit>>, AndroidError> = Success(defaultSetNameContinuations)

fun getDefaultSetWorkerHandleContinuations(): Result<MutableMap<ExternalCallId, Continuation<Unit>>, AndroidError> = Success(defaultSetWorkerHandleContinuations)

/**
 * Subscribe and cancel-subscription calls each wait on Unit, so only the acknowledgement passes
 * through these maps, never the subscribed values themselves.
 */
fun getDefaultSubscribeToErrorsContinuations(): Result<MutableMap<ExternalCallId, Continuation<Unit>>, AndroidError> = Success(defaultSubscribeToErrorsContinuations)

fun getDefaultSubscribeToIsAvailableContinuations(): Result<MutableMap<ExternalCallId, Continuation<Unit>>, AndroidError> = Success(defaultSubscribeToIsAvailableContinuations)

fun getDefaultSubscribeToIsTrackingContinuations(): Result<MutableMap<ExternalCallId, Continuation<Unit>>, AndroidError> = Success(defaultSubscribeToIsTrackingContinuations)

fun getDefaultSubscribeToLocationContinuations(): Result<MutableMap<ExternalCallId, Continuation<Unit>>, AndroidError> = Success(defaultSubscribeToLocationContinuations)

fun getDefaultSubscribeToOrdersContinuations(): Result<MutableMap<ExternalCallId, Continuation<Unit>>, AndroidError> = Success(defaultSubscribeToOrdersContinuations)

/**
 * Order tracking resumes with either the list of tracked orders or an OrderTrackError, again
 * carried inside the SDK Result.
 */
fun getDefaultTrackOrderContinuations(): Result<MutableMap<ExternalCallId, Continuation<Result<List<DraneTec.Order>, DraneTec.OrderTrackError>>>, AndroidError> = Success(defaultTrackOrderContinuations)

// Default continuations

private val defaultAddGeotagContinuations = ConcurrentHashMap<ExternalCallId, Continuation<Result<DraneTec.Location, DraneTec.LocationError>>>()

/**
 * The backing maps are top-level private vals, created once when this file's class is first loaded
 * and kept for the life of the process; the getters above are functions, so referring to these
 * vals before their declaration raises no initialisation-order problem.
 */
private val defaultAddGeotagWithExpectedLocationContinuations = ConcurrentHashMap<ExternalCallId, Continuation<Result<DraneTec.LocationWithDeviation, DraneTec.LocationError>>>()

/**
 * ConcurrentHashMap lets one thread insert a continuation while another looks up a different id,
 * with no outside locking.
 */
private val defaultCancelOrderContinuations = ConcurrentHashMap<ExternalCallId, Continuation<Unit>>()

private val defaultCompleteOrderContinuations = ConcurrentHashMap<ExternalCallId, Continuation<Unit>>()

private val defaultCancelLocateContinuations = ConcurrentHashMap<ExternalCallId, Continuation<Unit>>()

private val defaultCancelSubscriptionToErrorsContinuations = ConcurrentHashMap<ExternalCallId, Continuation<Unit>>()

private val defaultCancelSubscriptionToIsAvailableContinuations = ConcurrentHashMap<ExternalCallId, Continuation<Unit>>()

private val defaultCancelSubscriptionToIsTrackingContinuations = ConcurrentHashMap<ExternalCallId, Continuation<Unit>>()

private val defaultCancelSubscriptionToLocationContinuations = ConcurrentHashMap<ExternalCallId, Continuation<Unit>>()

private val defaultCancelSubscriptionToOrdersContinuations = ConcurrentHashMap<ExternalCallId, Continuation<Unit>>()

private val defaultGetAllowMockLocationContinuations = ConcurrentHashMap<ExternalCallId, Continuation<Boolean>>()

private val defaultGetDeviceIDContinuations = ConcurrentHashMap<ExternalCallId, Continuation<String>>()

private val defaultGetDynamicPublishableKeyContinuations = ConcurrentHashMap<ExternalCallId, Continuation<String>>()

private val defaultGetErrorsContinuations = ConcurrentHashMap<ExternalCallId, Continuation<HTSet<DraneTecError>>>()

private val defaultGetIsAvailableContinuations = ConcurrentHashMap<ExternalCallId, Continuation<Boolean>>()

private val defaultGetIsInsideGeofenceContinuations = ConcurrentHashMap<ExternalCallId, Continuation<Result<Boolean, DraneTec.LocationError>>>()

private val defaultGetIsTrackingContinuations = ConcurrentHashMap<ExternalCallId, Continuation<Boolean>>()

private val defaultGetLocationContinuations = ConcurrentHashMap<ExternalCallId, Continuation<Result<DraneTec.Location, DraneTec.LocationError>>>()

private val defaultGetMetadataContinuations = ConcurrentHashMap<ExternalCallId, Continuation<Json.Object>>()

private val defaultGetNameContinuations = ConcurrentHashMap<ExternalCallId, Continuation<String>>()

private val defaultGetOrdersContinuations = ConcurrentHashMap<ExternalCallId, Continuation<DraneTec.OrdersMap>>()

private val defaultGetWorkerHandleContinuations = ConcurrentHashMap<ExternalCallId, Continuation<String>>()

private val defaultLocateContinuations = ConcurrentHashMap<ExternalCallId, Continuation<Unit>>()

private val defaultSetAllowMockLocationContinuations = ConcurrentHashMap<ExternalCallId, Continuation<Unit>>()

private val defaultSetDynamicPublishableKeyContinuations = ConcurrentHashMap<ExternalCallId, Continuation<Unit>>()

private val defaultSetIsAvailableContinuations = ConcurrentHashMap<ExternalCallId, Continuation<Unit>>()

private val defaultSetIsTrackingContinuations = ConcurrentHashMap<ExternalCallId, Continuation<Unit>>()

private val defaultSetMetadataContinuations = ConcurrentHashMap<ExternalCallId, Continuation<Unit>>()

private val defaultSetNameContinuations = ConcurrentHashMap<ExternalCallId, Continuation<Unit>>()

private val defaultSetWorkerHandleContinuations = ConcurrentHashMap<ExternalCallId, Continuation<Unit>>()

private val defaultSubscribeToErrorsContinuations = ConcurrentHashMap<ExternalCallId, Continuation<Unit>>()

private val defaultSubscribeToIsAvailableContinuations = ConcurrentHashMap<ExternalCallId, Continuation<Unit>>()

private val defaultSubscribeToIsTrackingContinuations = ConcurrentHashMap<ExternalCallId, Continuation<Unit>>()

private val defaultSubscribeToLocationContinuations = ConcurrentHashMap<ExternalCallId, Continuation<Unit>>()

private val defaultSubscribeToOrdersContinuations = ConcurrentHashMap<ExternalCallId, Continuation<Unit>>()

/**
 * Nothing in this file removes entries from any map, not even on resume, so each entry stays until
 * code holding the map takes it out.
 */
private val defaultTrackOrderContinuations = ConcurrentHashMap<ExternalCallId, Continuation<Result<List<DraneTec.Order>, DraneTec.OrderTrackError>>>()

/**
 * Resumes the coroutine parked under externalCallId with value. The supplier is called afresh on
 * each invocation, so any getter above, or a replacement that returns AndroidError, can be passed
 * in. The lookup runs via get on the Result the supplier returns, and map performs the resumption,
 * so the outcome comes back as a Result too. Resumption uses kotlin.Result.success, spelled out
 * because the SDK's own Result is imported here, so any domain failure must travel inside T. For
 * example, ::getDefaultGetNameContinuations, an id and "north-depot" make the matching suspended
 * call return "north-depot".
 */
fun <T> invokeExternalCallContinuation(
        externalCallContinuations: () -> Result<Map<ExternalCallId, Continuation<T>>, AndroidError>,
        externalCallId: ExternalCallId,
        value: T
) =
    externalCallContinuations()
        .get(externalCallId)
        .map { continuation ->
            continuation.resumeWith(kotlin.Result.success(value))
        }
