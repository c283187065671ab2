/*
 * Connects the Android shell to the SDK runtime in both directions. Platform results such as
 * location changes or service confirmations are wrapped in Action values and given to a
 * handleAction function. Effect values coming from the runtime are dispatched by handleEffect to
 * continuation maps, callback maps, location and push service plugins, broadcast receivers and
 * other Android helpers. Most dependencies are function parameters whose defaults are fixed
 * function values, so callers can replace any of them. A request effect carries an internal call
 * id that the helper echoes back in a matching *Completed action, while public API completions
 * carry an ExternalCallId that selects the waiting continuation. Helpers differ in whether they
 * report a failure back or only answer on success.
 */
package com.dranetec.sdk.android.runtime

import android.hardware.SensorEvent
import android.os.Looper
import com.dranetec.sdk.android.DraneTec
import com.dranetec.sdk.android.Json
import com.dranetec.sdk.android.Result
import com.dranetec.sdk.android.activity.ActivityService
import com.dranetec.sdk.android.logging.Logger
import com.dranetec.sdk.android.push.PushService
import com.dranetec.sdk.android.runtime.migration.getPreRustSdkState
import com.dranetec.sdk.android.toDraneTec_Error
import com.dranetec.sdk.android.toDraneTec_Location
import com.dranetec.sdk.android.toDraneTec_LocationError
import com.dranetec.sdk.android.toDraneTec_LocationWithDeviation
import com.dranetec.sdk.android.toPublicType
import com.dranetec.sdk.android.toSdkResult
import com.dranetec.sdk.android.types.Action
import com.dranetec.sdk.android.types.AndroidAppData
import com.dranetec.sdk.android.types.AndroidError
import com.dranetec.sdk.android.types.AndroidLocation
import com.dranetec.sdk.android.types.AndroidPowerManagerStatus
import com.dranetec.sdk.android.types.AndroidShellStartForegroundServiceInternalCallId
import com.dranetec.sdk.android.types.AndroidShellStopForegroundServiceInternalCallId
import com.dranetec.sdk.android.types.AndroidSystemApi
import com.dranetec.sdk.android.types.ApplicationExitInfo
import com.dranetec.sdk.android.types.BatteryStatus
import com.dranetec.sdk.android.types.CallbackExecutionThread
import com.dranetec.sdk.android.types.CallbackId
import com.dranetec.sdk.android.types.Effect
import com.dranetec.sdk.android.types.ExternalCallId
import com.dranetec.sdk.android.types.FeatureInfo
import com.dranetec.sdk.android.types.ForegroundNotificationParams
import com.dranetec.sdk.android.types.ForegroundServiceAction
import com.dranetec.sdk.android.types.ForegroundServiceEffect
import com.dranetec.sdk.android.types.ForegroundServiceType
import com.dranetec.sdk.android.types.GetManifestMetadataValueResponse
import com.dranetec.sdk.android.types.HTBoolean
import com.dranetec.sdk.android.types.HTFloat
import com.dranetec.sdk.android.types.HTInt
import com.dranetec.sdk.android.types.HTList
import com.dranetec.sdk.android.types.HTOptional
import com.dranetec.sdk.android.types.HTResult
import com.dranetec.sdk.android.types.HTSet
import com.dranetec.sdk.android.types.HTString
import com.dranetec.sdk.android.types.HTUnit
import com.dranetec.sdk.android.types.LifecycleEvent
import com.dranetec.sdk.android.types.DraneTecError
import com.dranetec.sdk.android.types.LocationProviderClientAction
import com.dranetec.sdk.android.types.LocationProviderClientEffect
import com.dranetec.sdk.android.types.toCurrentLocationRequest
import com.dranetec.sdk.android.types.toHtResult
import com.dranetec.sdk.android.types.toLastLocationRequest
import com.dranetec.sdk.android.types.toLocationRequest
import com.dranetec.sdk.android.types.toResult
import com.dranetec.sdk.android.util.getAsResult
import com.dranetec.sdk.location.services.LocationServices
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import java.util.UUID
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext

/**
 * Turns a nullable value into a Result: any non-null receiver becomes Success holding it, and null
 * becomes Failure(AndroidError.InitializationFailed). For example, a lookup that returns null
 * because setup has not run yet yields InitializationFailed rather than a null pointer later on.
 */
fun <T> T?.ensureIsInitialized(): Result<T, AndroidError> =
    if (this != null) Result.Success(this) else Result.Failure(AndroidError.InitializationFailed)

/**
 * Feeds one location reading, or the error that replaced it, into the runtime as a
 * LocationProviderClient action. A fresh ExternalCallId is drawn from createExternalCallId for
 * every update, so two successive readings are sent under different ids.
 */
fun updateLocation(
    locationResult: HTResult<AndroidLocation, AndroidError>,
    handleAction: (Action) -> Result<Unit, AndroidError> = RuntimeApiUpdateLocationClosure,
    createExternalCallId: () -> ExternalCallId = RuntimeApiUpdateLocationClosure2
) {
    // The Result returned by handleAction is dropped, so a failure to deliver the update is not
    // reported to whoever called updateLocation.
    handleAction(
        Action.LocationProviderClient(
            LocationProviderClientAction.LocationChange(
                createExternalCallId(),
                locationResult
            )
        )
    )
}

/**
 * Same shape as updateLocation, but carries a location availability flag (or an error) as an
 * AvailabilityChange action under its own freshly created ExternalCallId.
 */
fun updateAvailability(
    availabilityResult: HTResult<HTBoolean, AndroidError>,
    handleAction: (Action) -> Result<Unit, AndroidError> = RuntimeApiUpdateAvailabilityClosure,
    createExternalCallId: () -> ExternalCallId = RuntimeApiUpdateAvailabilityClosure2
) {
    // As in updateLocation, the outcome of handleAction is not passed back to the caller.
    handleAction(
        Action.LocationProviderClient(
            LocationProviderClientAction.AvailabilityChange(
                createExternalCallId(),
                availabilityResult
            )
        )
    )
}

/**
 * This is a response to [handleForegroundServiceEffect]
 */
fun confirmServiceStart(
    internalCallID: AndroidShellStartForegroundServiceInternalCallId,
    result: Result<HTUnit, AndroidError>,
    handleAction: (Action) -> Result<Unit, AndroidError> = RuntimeApiConfirmServiceStartClosure
) = handleAction(
    Action.ForegroundService(
        ForegroundServiceAction.StartServiceCompleted(
            internalCallID,
            result.toHtResult()
        )
    )
)

/**
 * This is a response to [handleForegroundServiceEffect]
 */
fun confirmServiceStop(
    internalCallID: AndroidShellStopForegroundServiceInternalCallId,
    handleAction: (Action) -> Result<Unit, AndroidError> = RuntimeApiConfirmServiceStopClosure
) = handleAction(
    Action.ForegroundService(
        ForegroundServiceAction.StopServiceCompleted(
            internalCallID
        )
    )
)

/**
 * Central dispatcher for every Effect the runtime emits. Most parameters are suppliers of
 * continuation or callback maps. They are handed on unevaluated to invokeExternalCallContinuation
 * or invokeCallback, except in the Remove*Callback branches, which fetch and edit the callback map
 * directly. Several branches call helpers with only the effect, so those helpers use their own
 * default handleAction and dependencies rather than the values passed here. Only the location
 * provider, GPS, permission, power manager, exit info and manifest metadata paths receive this
 * function's handleAction.
 */
fun handleEffect(
    effect: Effect,
    addGeotagContinuations: () -> Result<Map<ExternalCallId, Continuation<Result<DraneTec.Location, DraneTec.LocationError>>>, AndroidError> = RuntimeApiHandleEffectClosure,
    addGeotagWithExpectedLocationContinuations: () -> Result<Map<ExternalCallId, Continuation<Result<DraneTec.LocationWithDeviation, DraneTec.LocationError>>>, AndroidError> = RuntimeApiHandleEffectClosure2,
    availableLocationServices: () -> Map<UUID, LocationServices> = RuntimeApiHandleEffectClosure3,
    callbackExecutionCoroutineDispatchers: () -> Result<Map<CallbackExecutionThread, CoroutineDispatcher>, AndroidError> = RuntimeApiHandleEffectClosure4,
    cancelLocateCallbacks: () -> Result<MutableMap<CallbackId, (Result<DraneTec.Location, HashSet<DraneTec.Error>>) -> Unit>, AndroidError> = RuntimeApiHandleEffectClosure5,
    cancelLocateContinuations: () -> Result<Map<ExternalCallId, Continuation<Unit>>, AndroidError> = RuntimeApiHandleEffectClosure6,
    cancelOrderContinuations: () -> Result<Map<ExternalCallId, Continuation<Unit>>, AndroidError> = RuntimeApiHandleEffectClosure7,
    cancelSubscriptionToErrorsContinuations: () -> Result<Map<ExternalCallId, Continuation<Unit>>, AndroidError> = RuntimeApiHandleEffectClosure8,
    cancelSubscriptionToIsAvailableContinuations: () -> Result<Map<ExternalCallId, Continuation<Unit>>, AndroidError> = RuntimeApiHandleEffectClosure9,
    cancelSubscriptionToIsTrackingContinuations: () -> Result<Map<ExternalCallId, Continuation<Unit>>, AndroidError> = RuntimeApiHandleEffectClosure10,
    cancelSubscriptionToLocationContinuations: () -> Result<Map<ExternalCallId, Continuation<Unit>>, AndroidError> = RuntimeApiHandleEffectClosure11,
    cancelSubscriptionToOrdersContinuations: () -> Result<Map<ExternalCallId, Continuation<Unit>>, AndroidError> = RuntimeApiHandleEffectClosure12,
    checkSelfPermission: (String) -> Result<Int, AndroidError> = RuntimeApiHandleEffectClosure13,
    completeOrderContinuations: () -> Result<Map<ExternalCallId, Continuation<Unit>>, AndroidError> = RuntimeApiHandleEffectClosure14,
    getAllowMockLocationContinuations: () -> Result<Map<ExternalCallId, Continuation<Boolean>>, AndroidError> = RuntimeApiHandleEffectClosure15,
    getErrorsContinuations: () -> Result<Map<ExternalCallId, Continuation<HTSet<DraneTecError>>>, AndroidError> = RuntimeApiHandleEffectClosure16,
    getDeviceIDContinuations: () -> Result<Map<ExternalCallId, Continuation<String>>, AndroidError> = RuntimeApiHandleEffectClosure17,
    getDynamicPublishableKeyContinuations: () -> Result<Map<ExternalCallId, Continuation<String>>, AndroidError> = RuntimeApiHandleEffectClosure18,
    getHistoricalProcessExitReasons: () -> Result<ApplicationExitInfo?, AndroidError> = RuntimeApiHandleEffectClosure19,
    getIsAvailableContinuations: () -> Result<Map<ExternalCallId, Continuation<Boolean>>, AndroidError> = RuntimeApiHandleEffectClosure20,
    getIsInsideGeofenceContinuations: () -> Result<Map<ExternalCallId, Continuation<Result<Boolean, DraneTec.LocationError>>>, AndroidError> = RuntimeApiHandleEffectClosure21,
    getIsTrackingContinuations: () -> Result<Map<ExternalCallId, Continuation<Boolean>>, AndroidError> = RuntimeApiHandleEffectClosure22,
    getLocationContinuations: () -> Result<Map<ExternalCallId, Continuation<Result<DraneTec.Location, DraneTec.LocationError>>>, AndroidError> = RuntimeApiHandleEffectClosure23,
    getManifestMetadataValueBoolean: (HTString) -> Result<GetManifestMetadataValueResponse<HTBoolean>, AndroidError> = RuntimeApiHandleEffectClosure24,
    getManifestMetadataValueFloat: (HTString) -> Result<GetManifestMetadataValueResponse<HTFloat>, AndroidError> = RuntimeApiHandleEffectClosure25,
    getManifestMetadataValueInt: (HTString) -> Result<GetManifestMetadataValueResponse<HTInt>, AndroidError> = RuntimeApiHandleEffectClosure26,
    getManifestMetadataValueString: (HTString) -> Result<GetManifestMetadataValueResponse<HTString>, AndroidError> = RuntimeApiHandleEffectClosure27,
    getMetadataContinuations: () -> Result<Map<ExternalCallId, Continuation<Json.Object>>, AndroidError> = RuntimeApiHandleEffectClosure28,
    getNameContinuations: () -> Result<Map<ExternalCallId, Continuation<String>>, AndroidError> = RuntimeApiHandleEffectClosure29,
    getOrdersContinuations: () -> Result<Map<ExternalCallId, Continuation<DraneTec.OrdersMap>>, AndroidError> = RuntimeApiHandleEffectClosure30,
    getPowerManagerStatus: () -> Result<AndroidPowerManagerStatus, AndroidError> = RuntimeApiHandleEffectClosure31,
    getWorkerHandleContinuations: () -> Result<Map<ExternalCallId, Continuation<String>>, AndroidError> = RuntimeApiHandleEffectClosure32,
    handleAction: (Action) -> Result<Unit, AndroidError> = RuntimeApiHandleEffectClosure33,
    isGpsProviderEnabled: () -> Result<HTBoolean, AndroidError> = RuntimeApiHandleEffectClosure34,
    locateCallbacks: () -> Result<MutableMap<CallbackId, (Result<DraneTec.Location, HashSet<DraneTec.Error>>) -> Unit>, AndroidError> = RuntimeApiHandleEffectClosure35,
    locateContinuations: () -> Result<Map<ExternalCallId, Continuation<Unit>>, AndroidError> = RuntimeApiHandleEffectClosure36,
    logger: Logger = defaultLogger,
    setAllowMockLocationContinuations: () -> Result<Map<ExternalCallId, Continuation<Unit>>, AndroidError> = RuntimeApiHandleEffectClosure37,
    setDynamicPublishableKeyContinuations: () -> Result<Map<ExternalCallId, Continuation<Unit>>, AndroidError> = RuntimeApiHandleEffectClosure38,
    setIsAvailableContinuations: () -> Result<Map<ExternalCallId, Continuation<Unit>>, AndroidError> = RuntimeApiHandleEffectClosure39,
    setIsTrackingContinuations: () -> Result<Map<ExternalCallId, Continuation<Unit>>, AndroidError> = RuntimeApiHandleEffectClosure40,
    setMetadataContinuations: () -> Result<Map<ExternalCallId, Continuation<Unit>>, AndroidError> = RuntimeApiHandleEffectClosure41,
    setNameContinuations: () -> Result<Map<ExternalCallId, Continuation<Unit>>, AndroidError> = RuntimeApiHandleEffectClosure42,
    setWorkerHandleContinuations: () -> Result<Map<ExternalCallId, Continuation<Unit>>, AndroidError> = RuntimeApiHandleEffectClosure43,
    startLocationProviderBroadcastReceiver: () -> Result<Unit, AndroidError> = RuntimeApiHandleEffectClosure44,
    stopLocationProviderBroadcastReceiver: () -> Result<Unit, AndroidError> = RuntimeApiHandleEffectClosure45,
    subscribeToErrorsCallbacks: () -> Result<MutableMap<CallbackId, (HashSet<DraneTec.Error>) -> Unit>, AndroidError> = RuntimeApiHandleEffectClosure46,
    subscribeToErrorsContinuations: () -> Result<Map<ExternalCallId, Continuation<Unit>>, AndroidError> = RuntimeApiHandleEffectClosure47,
    subscribeToIsAvailableCallbacks: () -> Result<MutableMap<CallbackId, (Boolean) -> Unit>, AndroidError> = RuntimeApiHandleEffectClosure48,
    subscribeToIsAvailableContinuations: () -> Result<Map<ExternalCallId, Continuation<Unit>>, AndroidError> = RuntimeApiHandleEffectClosure49,
    subscribeToIsTrackingCallbacks: () -> Result<MutableMap<CallbackId, (Boolean) -> Unit>, AndroidError> = RuntimeApiHandleEffectClosure50,
    subscribeToIsTrackingContinuations: () -> Result<Map<ExternalCallId, Continuation<Unit>>, AndroidError> = RuntimeApiHandleEffectClosure51,
    subscribeToLocationCallbacks: () -> Result<MutableMap<CallbackId, (Result<DraneTec.Location, DraneTec.LocationError>) -> Unit>, AndroidError> = RuntimeApiHandleEffectClosure52,
    subscribeToLocationContinuations: () -> Result<Map<ExternalCallId, Continuation<Unit>>, AndroidError> = RuntimeApiHandleEffectClosure53,
    subscribeToOrdersCallbacks: () -> Result<MutableMap<CallbackId, (DraneTec.OrdersMap) -> Unit>, AndroidError> = RuntimeApiHandleEffectClosure54,
    subscribeToOrdersContinuations: () -> Result<Map<ExternalCallId, Continuation<Unit>>, AndroidError> = RuntimeApiHandleEffectClosure55,
    trackOrderContinuations: () -> Result<Map<ExternalCallId, Continuation<Result<List<DraneTec.Order>, DraneTec.OrderTrackError>>>, AndroidError> = RuntimeApiHandleEffectClosure56,
) {
    // Fixed to its default value and not exposed as a parameter, so callers of handleEffect cannot
    // replace it. It is shared by the GetOrdersCompleted, TrackOrderCompleted and
    // SubscribeToOrdersValue branches, each of which hands it to createSortedMapForOrders.
    val isInsideGeofenceCall: (String) -> Result<Boolean, DraneTec.LocationError> = RuntimeApiHandleEffectIsInsideGeofenceCallClosure

    // Each branch either completes a public API call identified by an ExternalCallId, delivers a
    // subscription value to a callback identified by a CallbackId, or runs a platform request
    // whose answer goes back through handleAction under the effect's internal call id.
    when (effect) {
        is Effect.AddGeotagCompleted -> {
            // The HT result is first turned into the SDK Result. The success and failure sides are
            // then converted separately, giving the Result<DraneTec.Location,
            // DraneTec.LocationError> shape the stored continuations expect.
            invokeExternalCallContinuation(
                addGeotagContinuations,
                effect.externalCallId,
                effect.hTResultDraneTecLocationDraneTecLocationError.toResult()
                    .map { it.toDraneTec_Location() }
                    .mapFailure { it.toDraneTec_LocationError() }
            )
        }
        is Effect.AddGeotagExpectedLocationCompleted -> {
            // Same conversion as AddGeotagCompleted, but the success side becomes
            // DraneTec.LocationWithDeviation, matching the separate continuation map used for
            // geotags that carry an expected location.
            invokeExternalCallContinuation(
                addGeotagWithExpectedLocationContinuations,
                effect.externalCallId,
                effect.hTResultDraneTecLocationWithDeviationDraneTecLocationError.toResult()
                    .map { it.toDraneTec_LocationWithDeviation() }
                    .mapFailure { it.toDraneTec_LocationError() }
            )
        }
        is Effect.CancelLocateCompleted -> {
            // The effect has no payload, and these continuations are typed Continuation<Unit>, so
            // Unit is the only value passed.
            invokeExternalCallContinuation(cancelLocateContinuations, effect.externalCallId, Unit)
        }
        is Effect.LocateCompleted -> {
            invokeExternalCallContinuation(locateContinuations, effect.externalCallId, Unit)
        }
        is Effect.CancelOrderCompleted -> {
            invokeExternalCallContinuation(cancelOrderContinuations, effect.externalCallId, Unit)
        }
        is Effect.CompleteOrderCompleted -> {
            invokeExternalCallContinuation(completeOrderContinuations, effect.externalCallId, Unit)
        }
        is Effect.Crash -> {
            // Throws a plain Throwable carrying the runtime's message. Because it is not an
            // Exception, a catch (e: Exception) around handleEffect will not intercept it, and no
            // completion action is sent for this effect.
            throw Throwable(effect.hTString.value)
        }
        is Effect.GetAllowMockLocationCompleted -> {
            // The HTBoolean wrapper is unwrapped to a Kotlin Boolean before it reaches the
            // continuation map typed Continuation<Boolean>.
            invokeExternalCallContinuation(
                getAllowMockLocationContinuations,
                effect.externalCallId,
                effect.hTBoolean.value
            )
        }
        is Effect.GetIsInsideGeofenceCompleted -> {
            // On success, only the boolean inside the HTBoolean is kept. On failure, the error
            // becomes a DraneTec.LocationError, so the continuation receives Result<Boolean,
            // DraneTec.LocationError>.
            invokeExternalCallContinuation(
                getIsInsideGeofenceContinuations,
                effect.externalCallId,
                effect.hTResultHTBooleanDraneTecLocationError.toResult()
                    .map { it.value }
                    .mapFailure { it.toDraneTec_LocationError() }
            )
        }
        is Effect.GetIsTrackingCompleted -> {
            // Unwraps HTBoolean to Boolean for the tracking-state continuations.
            invokeExternalCallContinuation(
                getIsTrackingContinuations,
                effect.externalCallId,
                effect.hTBoolean.value
            )
        }
        is Effect.GetLocationCompleted -> {
            // Uses the same location conversion as AddGeotagCompleted, but completes a
            // continuation in the getLocation map, so the ids of the two maps never mix.
            invokeExternalCallContinuation(
                getLocationContinuations,
                effect.externalCallId,
                effect.hTResultDraneTecLocationDraneTecLocationError.toResult()
                    .map { it.toDraneTec_Location() }
                    .mapFailure { it.toDraneTec_LocationError() }
            )
        }
        is Effect.GetOrdersCompleted -> {
            // The raw order list is passed together with the geofence check to
            // createSortedMapForOrders, and the DraneTec.OrdersMap it returns is the value passed
            // for the call id.
            invokeExternalCallContinuation(
                getOrdersContinuations,
                effect.externalCallId,
                createSortedMapForOrders(isInsideGeofenceCall, effect.hTListDraneTecOrder.value)
            )
        }
        is Effect.LocateValue -> {
            // Delivers one locate value to the callback registered under effect.callbackId. The
            // dispatcher is looked up by the effect's callbackExecutionThread from the map that
            // callbackExecutionCoroutineDispatchers supplies. The trailing block passed to
            // invokeCallback builds the LocateValueCompleted acknowledgement.
            invokeCallback(
                effect.callbackId,
                effect.hTResultDraneTecLocationHTSetDraneTecError.run {
                    // Converted by hand instead of with toResult(), because the failure side is an
                    // HTSet of errors and each element must be converted on its own.
                    when (this) {
                        is HTResult.Success -> Result.Success(
                            this.success.toDraneTec_Location()
                        )
                        is HTResult.Failure -> Result.Failure(
                            this.failure.value.map {
                                // Each HT error is converted to DraneTec.Error and the results are
                                // gathered into a HashSet. If two errors convert to equal values
                                // they collapse into a single entry, so the set can be smaller
                                // than the incoming HTSet.
                                it.toDraneTec_Error()
                            }.toHashSet()
                        )
                    }
                },
                effect.callbackExecutionThread,
                locateCallbacks,
                callbackExecutionCoroutineDispatchers
            ) {
                // The acknowledgement uses the effect's internal call id, not the callbackId, so
                // the runtime can match it to this particular delivery.
                handleAction(
                    Action.LocateValueCompleted(
                        effect.androidShellLocateValueInternalCallId
                    )
                )
            }
        }
        is Effect.RemoveLocateCallback -> {
            // Removes the entry from the map that cancelLocateCallbacks supplies. The Result built
            // by flatMap is not used. An unknown callbackId, or a supplier that fails, therefore
            // produces no error, and the completion action below is still sent. Removing the same
            // id twice gives null the second time, and that Failure is simply dropped.
            cancelLocateCallbacks()
                .flatMap { callbacks ->
                    (callbacks.remove(effect.callbackId)?.let {
                        Result.Success(it)
                    } ?: Result.Failure(AndroidError.NullResult(AndroidSystemApi.Continuation)))
                }
            // Sent unconditionally after the removal attempt, so the runtime always receives
            // RemoveLocateCallbackCompleted, whether or not a callback was found.
            handleAction(
                Action.RemoveLocateCallbackCompleted(
                    effect.androidShellRemoveLocateCallbackInternalCallId
                )
            )
        }
        is Effect.SetAllowMockLocationCompleted -> {
            // Setter completions carry no result value, only the ExternalCallId, and pass Unit to
            // their Continuation<Unit> maps.
            invokeExternalCallContinuation(setAllowMockLocationContinuations, effect.externalCallId, Unit)
        }
        is Effect.SetDynamicPublishableKeyCompleted -> {
            invokeExternalCallContinuation(setDynamicPublishableKeyContinuations, effect.externalCallId, Unit)
        }
        is Effect.SetIsTrackingCompleted -> {
            invokeExternalCallContinuation(setIsTrackingContinuations, effect.externalCallId, Unit)
        }
        is Effect.SetWorkerHandleCompleted -> {
            invokeExternalCallContinuation(setWorkerHandleContinuations, effect.externalCallId, Unit)
        }
        is Effect.SubscribeToLocationCompleted -> {
            // Confirms only that the location subscription was registered. Later location values
            // arrive separately through SubscribeToLocationValue.
            invokeExternalCallContinuation(subscribeToLocationContinuations, effect.externalCallId, Unit)
        }
        is Effect.SubscribeToIsAvailableCompleted -> {
            invokeExternalCallContinuation(subscribeToIsAvailableContinuations, effect.externalCallId, Unit)
        }
        is Effect.TrackOrderCompleted -> {
            // On success, the orders go through createSortedMapForOrders with the geofence check,
            // and the map's values are copied into a list in the map's iteration order. The
            // HTString failure is converted to DraneTec.OrderTrackError by
            // RuntimeApiHandleEffectClosure82.
            invokeExternalCallContinuation(
                trackOrderContinuations,
                effect.externalCallId,
                effect.hTResultHTListDraneTecOrderHTString.toResult()
                    .map { createSortedMapForOrders(isInsideGeofenceCall, it.value).values.toList() }
                    .mapFailure(RuntimeApiHandleEffectClosure82)
            )
        }
        is Effect.GetDeviceIDCompleted -> {
            // The device id is wrapped twice, so rawValue and then value are read to reach the
            // plain String the continuation expects.
            invokeExternalCallContinuation(
                getDeviceIDContinuations,
                effect.externalCallId,
                effect.deviceIdString.rawValue.value
            )
        }
        is Effect.GetDynamicPublishableKeyCompleted -> {
            // The stored key comes back as an HTString and is unwrapped to String for the
            // continuation.
            invokeExternalCallContinuation(
                getDynamicPublishableKeyContinuations,
                effect.externalCallId,
                effect.hTString.value
            )
        }
        is Effect.GetErrorsCompleted -> {
            // Unlike most branches, the HTSet of DraneTecError is passed without conversion,
            // matching the Continuation<HTSet<DraneTecError>> type of this map.
            invokeExternalCallContinuation(
                getErrorsContinuations,
                effect.externalCallId,
                effect.hTSetDraneTecError
            )
        }
        is Effect.GetIsAvailableCompleted -> {
            invokeExternalCallContinuation(
                getIsAvailableContinuations,
                effect.externalCallId,
                effect.hTBoolean.value
            )
        }
        is Effect.GetMetadataCompleted -> {
            // Each metadata entry becomes a pair of its unwrapped String key and the public JSON
            // value from toPublicType. toMap keeps the last pair when two keys unwrap to the same
            // string.
            val dataMap =
                effect.hTMapHTStringHTJson.value.map { it.key.value to toPublicType(it.value) }.toMap()
            // The converted entries are wrapped in Json.Object, the type the metadata
            // continuations are declared with.
            invokeExternalCallContinuation(
                getMetadataContinuations,
                effect.externalCallId,
                Json.Object(dataMap)
            )
        }
        is Effect.GetNameCompleted -> {
            invokeExternalCallContinuation(
                getNameContinuations,
                effect.externalCallId,
                effect.hTString.value
            )
        }
        is Effect.GetWorkerHandleCompleted -> {
            // Unwraps the worker handle HTString to the String these continuations expect.
            invokeExternalCallContinuation(
                getWorkerHandleContinuations,
                effect.externalCallId,
                effect.hTString.value
            )
        }
        is Effect.SetIsAvailableCompleted -> {
            invokeExternalCallContinuation(setIsAvailableContinuations, effect.externalCallId, Unit)
        }
        is Effect.SetMetadataCompleted -> {
            invokeExternalCallContinuation(setMetadataContinuations, effect.externalCallId, Unit)
        }
        is Effect.SetNameCompleted -> {
            invokeExternalCallContinuation(setNameContinuations, effect.externalCallId, Unit)
        }
        is Effect.SubscribeToErrorsCompleted -> {
            invokeExternalCallContinuation(subscribeToErrorsContinuations, effect.externalCallId, Unit)
        }
        is Effect.CancelSubscriptionToErrorsCompleted -> {
            invokeExternalCallContinuation(cancelSubscriptionToErrorsContinuations, effect.externalCallId, Unit)
        }
        is Effect.CancelSubscriptionToIsAvailableCompleted -> {
            invokeExternalCallContinuation(cancelSubscriptionToIsAvailableContinuations, effect.externalCallId, Unit)
        }
        is Effect.CancelSubscriptionToIsTrackingCompleted -> {
            invokeExternalCallContinuation(cancelSubscriptionToIsTrackingContinuations, effect.externalCallId, Unit)
        }
        is Effect.CancelSubscriptionToLocationCompleted -> {
            invokeExternalCallContinuation(cancelSubscriptionToLocationContinuations, effect.externalCallId, Unit)
        }
        is Effect.CancelSubscriptionToOrdersCompleted -> {
            invokeExternalCallContinuation(cancelSubscriptionToOrdersContinuations, effect.externalCallId, Unit)
        }
        is Effect.SubscribeToErrorsValue -> {
            // Error subscription values are converted element by element into a HashSet of
            // DraneTec.Error before delivery, the same conversion used for locate failures.
            invokeCallback(
                effect.callbackId,
                effect.hTSetDraneTecError.value.map { it.toDraneTec_Error() }.toHashSet(),
                effect.callbackExecutionThread,
                subscribeToErrorsCallbacks,
                callbackExecutionCoroutineDispatchers
            ) {
                // Acknowledges delivery of this error set under its own internal call id, so each
                // pushed value gets its own completion.
                handleAction(
                    Action.SubscribeToErrorsValueCompleted(
                        effect.androidShellSubscribeToErrorsValueInternalCallId
                    )
                )
            }
        }
        is Effect.SubscribeToIsAvailableValue -> {
            // Availability values are unwrapped to Boolean before they reach the callback typed
            // (Boolean) -> Unit.
            invokeCallback(
                effect.callbackId,
                effect.hTBoolean.value,
                effect.callbackExecutionThread,
                subscribeToIsAvailableCallbacks,
                callbackExecutionCoroutineDispatchers
            ) {
                handleAction(
                    Action.SubscribeToIsAvailableValueCompleted(
                        effect.androidShellSubscribeToIsAvailableValueInternalCallId
                    )
                )
            }
        }
        is Effect.SubscribeToLocationValue -> {
            // Location subscription values keep a single DraneTec.LocationError on failure, unlike
            // LocateValue, whose failure side is a set of errors.
            invokeCallback(
                effect.callbackId,
                effect.hTResultDraneTecLocationDraneTecLocationError.run {
                    // Converted by hand with when, so both sides of the HTResult map onto the SDK
                    // Result type the subscribe callbacks take.
                    when (this) {
                        is HTResult.Success -> Result.Success(
                            this.success.toDraneTec_Location()
                        )
                        is HTResult.Failure -> Result.Failure(
                            this.failure.toDraneTec_LocationError()
                        )
                    }
                },
                effect.callbackExecutionThread,
                subscribeToLocationCallbacks,
                callbackExecutionCoroutineDispatchers
            ) {
                handleAction(
                    Action.SubscribeToLocationValueCompleted(
                        effect.androidShellSubscribeToLocationValueInternalCallId
                    )
                )
            }
        }
        is Effect.RemoveSubscribeToLocationCallback -> {
            // Edits the same callback map that SubscribeToLocationValue delivers through. A
            // missing id only builds a Failure that is not used, and the acknowledgement below
            // still goes out.
            subscribeToLocationCallbacks().flatMap { callbacks ->
                (callbacks.remove(effect.callbackId)?.let {
                    Result.Success(it)
                } ?: Result.Failure(
                    AndroidError.NullResult(AndroidSystemApi.Continuation)
                ))
            }
            // Sent after the removal attempt in every case, so the runtime's pending removal is
            // always answered.
            handleAction(
                Action.RemoveSubscribeToLocationCallbackCompleted(
                    effect.androidShellRemoveSubscribeToLocationCallbackInternalCallId
                )
            )
        }
        is Effect.RemoveSubscribeToErrorsCallback -> {
            // Removes the error subscriber from the map that subscribeToErrorsCallbacks supplies.
            // As with the other removals, the result of the lookup does not affect the
            // acknowledgement.
            subscribeToErrorsCallbacks().flatMap { callbacks ->
                (callbacks.remove(effect.callbackId)?.let {
                    Result.Success(it)
                } ?: Result.Failure(
                    AndroidError.NullResult(AndroidSystemApi.Continuation)
                ))
            }
            handleAction(
                Action.RemoveSubscribeToErrorsCallbackCompleted(
                    effect.androidShellRemoveSubscribeToErrorsCallbackInternalCallId
                )
            )
        }
        is Effect.RemoveSubscribeToIsAvailableCallback -> {
            // After this removal, later SubscribeToIsAvailableValue effects for this callbackId
            // find no entry in the map.
            subscribeToIsAvailableCallbacks().flatMap { callbacks ->
                (callbacks.remove(effect.callbackId)?.let {
                    Result.Success(it)
                } ?: Result.Failure(
                    AndroidError.NullResult(AndroidSystemApi.Continuation)
                ))
            }
            handleAction(
                Action.RemoveSubscribeToIsAvailableCallbackCompleted(
                    effect.androidShellRemoveSubscribeToIsAvailableCallbackInternalCallId
                )
            )
        }
        is Effect.RemoveSubscribeToIsTrackingCallback -> {
            // Same removal pattern for tracking callbacks. A failure from the supplier or a
            // missing entry is not reported.
            subscribeToIsTrackingCallbacks().flatMap { callbacks ->
                (callbacks.remove(effect.callbackId)?.let {
                    Result.Success(it)
                }
                    ?: Result.Failure(
                        AndroidError.NullResult(AndroidSystemApi.Continuation)
                    ))
            }
            handleAction(
                Action.RemoveSubscribeToIsTrackingCallbackCompleted(
                    effect.androidShellRemoveSubscribeToIsTrackingCallbackInternalCallId
                )
            )
        }
        is Effect.SubscribeToIsTrackingCompleted -> {
            // Confirms the tracking subscription itself. The values flow separately through
            // SubscribeToIsTrackingValue.
            invokeExternalCallContinuation(subscribeToIsTrackingContinuations, effect.externalCallId, Unit)
        }
        is Effect.SubscribeToIsTrackingValue -> {
            // Tracking values are unwrapped to Boolean and delivered through the dispatcher chosen
            // by callbackExecutionThread.
            invokeCallback(
                effect.callbackId,
                effect.hTBoolean.value,
                effect.callbackExecutionThread,
                subscribeToIsTrackingCallbacks,
                callbackExecutionCoroutineDispatchers
            ) {
                handleAction(
                    Action.SubscribeToIsTrackingValueCompleted(
                        effect.androidShellSubscribeToIsTrackingValueInternalCallId
                    )
                )
            }
        }
        is Effect.SubscribeToOrdersCompleted -> {
            invokeExternalCallContinuation(subscribeToOrdersContinuations, effect.externalCallId, Unit)
        }
        is Effect.SubscribeToOrdersValue -> {
            // Each pushed order list is rebuilt into a DraneTec.OrdersMap through
            // createSortedMapForOrders before delivery, so subscribers see the same shape as
            // getOrders callers.
            invokeCallback(
                effect.callbackId,
                createSortedMapForOrders(isInsideGeofenceCall, effect.hTListDraneTecOrder.value),
                effect.callbackExecutionThread,
                subscribeToOrdersCallbacks,
                callbackExecutionCoroutineDispatchers
            ) {
                handleAction(
                    Action.SubscribeToOrdersValueCompleted(
                        effect.androidShellSubscribeToOrdersValueInternalCallId
                    )
                )
            }
        }
        is Effect.RemoveSubscribeToOrdersCallback -> {
            // Removes the orders subscriber. The completion action below does not depend on
            // whether the id was present.
            subscribeToOrdersCallbacks()
                .flatMap { callbacks ->
                    (callbacks.remove(effect.callbackId)?.let {
                        Result.Success(it)
                    }
                        ?: Result.Failure(
                            AndroidError.NullResult(AndroidSystemApi.Continuation)
                        ))
                }
            handleAction(
                Action.RemoveSubscribeToOrdersCallbackCompleted(
                    effect.androidShellRemoveSubscribeToOrdersCallbackInternalCallId
                )
            )
        }
        is Effect.CreateNotificationChannel -> {
            // Helpers called with only the effect use their own default dependencies, including
            // their own handleAction.
            createNotificationChannel(effect)
        }
        is Effect.LocationProviderClient -> {
            // Only the inner LocationProviderClientEffect is passed on, together with this
            // function's handleAction and plugin registry supplier.
            handleLocationProviderEffect(
                effect.locationProviderClientEffect,
                handleAction,
                availableLocationServices
            )
        }
        is Effect.GetAppData -> {
            // getAppData, getBatteryStatus and the battery receiver helpers below use their own
            // default handleAction values, not the handleAction parameter of handleEffect.
            getAppData(effect)
        }
        is Effect.GetBatteryStatus -> {
            getBatteryStatus(effect)
        }
        is Effect.SubscribeToBatteryIntents -> {
            startBatteryBroadcastReceiver(effect)
        }
        is Effect.UnsubscribeFromBatteryIntents -> {
            stopBatteryBroadcastReceiver(effect)
        }
        is Effect.CheckGPSProviderAvailability -> {
            // The GPS helpers receive this function's handleAction and provider functions, so
            // replacing those parameters affects these paths.
            checkGPSProviderStatus(
                effect,
                isGpsProviderEnabled,
                handleAction
            )
        }
        is Effect.SubscribeToGPSProviderAvailability -> {
            startLocationProviderStateBroadcastReceiver(
                effect,
                handleAction,
                startLocationProviderBroadcastReceiver
            )
        }
        is Effect.UnsubscribeFromGPSProviderAvailability -> {
            stopLocationProviderStateBroadcastReceiver(
                effect,
                handleAction,
                stopLocationProviderBroadcastReceiver
            )
        }
        is Effect.CheckSelfPermission -> {
            // This three-argument call reaches the top-level checkSelfPermission function. The
            // parameter of the same name is passed as its second argument.
            checkSelfPermission(
                effect,
                checkSelfPermission,
                handleAction
            )
        }
        is Effect.GetSystemFeatures -> {
            // The helper's default getSystemFeatures and handleAction are used.
            getSystemFeatures(effect)
        }
        is Effect.GetPowerManagerStatus -> {
            // The helper declares no default for its status supplier, so this function's
            // getPowerManagerStatus parameter must be passed here.
            getPowerManagerStatus(
                effect,
                getPowerManagerStatus,
                handleAction
            )
        }
        is Effect.GetResourceString -> {
            handleGetResourceString(effect)
        }
        is Effect.GetResourceDrawable -> {
            handleGetResourceDrawable(effect)
        }
        is Effect.SubscribeToLifecycleEvents -> {
            subscribeToLifecycleEvents(effect)
        }
        is Effect.UnsubscribeFromLifecycleEvents -> {
            unsubscribeFromLifecycleEvents(effect)
        }
        is Effect.SubscribeToActivity -> {
            subscribeToActivity(effect)
        }
        is Effect.UnsubscribeFromActivity -> {
            unsubscribeFromActivity(effect)
        }
        is Effect.SubscribeToSteps -> {
            handleSubscribeToSteps(effect)
        }
        is Effect.UnsubscribeFromSteps -> {
            handleUnsubscribeFromSteps(effect)
        }
        is Effect.GetPushToken -> {
            getPushToken(effect)
        }
        is Effect.ForegroundService -> {
            // Passing only the inner effect means both the start/stop functions and the failure
            // handleAction come from the defaults of handleForegroundServiceEffect.
            handleForegroundServiceEffect(effect.foregroundServiceEffect)
        }
        is Effect.GetApplicationExitInfo -> {
            // Exit info is fetched with this function's getHistoricalProcessExitReasons supplier
            // and answered through its handleAction.
            getApplicationExitInfo(
                effect,
                getHistoricalProcessExitReasons,
                handleAction
            )
        }
        is Effect.GetManifestMetadataValueString -> {
            // run makes the lookup Result the receiver, so toHtResult() inside converts that
            // Result. A missing or unreadable key is therefore forwarded as a failure rather than
            // dropped.
            getManifestMetadataValueString(effect.hTString).run {
                handleAction(
                    Action.GetManifestMetadataValueStringCompleted(
                        effect.androidShellGetManifestMetadataValueStringInternalCallId,
                        toHtResult()
                    )
                )
            }
        }
        is Effect.GetManifestMetadataValueInt -> {
            // Same pattern as the String lookup, answered with the Int-specific completion action
            // and internal call id.
            getManifestMetadataValueInt(effect.hTString).run {
                handleAction(
                    Action.GetManifestMetadataValueIntCompleted(
                        effect.androidShellGetManifestMetadataValueIntInternalCallId,
                        toHtResult()
                    )
                )
            }
        }
        is Effect.GetManifestMetadataValueFloat -> {
            // Float metadata lookup. Success and failure alike are converted and sent back.
            getManifestMetadataValueFloat(effect.hTString).run {
                handleAction(
                    Action.GetManifestMetadataValueFloatCompleted(
                        effect.androidShellGetManifestMetadataValueFloatInternalCallId,
                        toHtResult()
                    )
                )
            }
        }
        is Effect.GetManifestMetadataValueBoolean -> {
            // Boolean metadata lookup. The runtime always receives a completion carrying the
            // converted result.
            getManifestMetadataValueBoolean(effect.hTString).run {
                handleAction(
                    Action.GetManifestMetadataValueBooleanCompleted(
                        effect.androidShellGetManifestMetadataValueBooleanInternalCallId,
                        toHtResult()
                    )
                )
            }
        }
        is Effect.SubscribeToScreenStatusIntents -> {
            startScreenStatusBroadcastReceiver(effect)
        }
        is Effect.UnsubscribeFromScreenStatusIntents -> {
            stopScreenStatusBroadcastReceiver(effect)
        }
        is Effect.GetPreRustSdkState -> {
            // Only the internal call id is passed, and the migration helper is responsible for
            // answering it.
            getPreRustSdkState(effect.androidShellGetPreRustSdkStateInternalCallId)
        }
    }
}

/**
 * Reports the app's most recent historical process exit information, if any. The exit-info
 * supplier is injectable, while handleAction has no default and must be supplied.
 */
private fun getApplicationExitInfo(
    effect: Effect.GetApplicationExitInfo,
    getHistoricalProcessExitReasons: () -> Result<ApplicationExitInfo?, AndroidError> = RuntimeApiGetApplicationExitInfoClosure,
    handleAction: (Action) -> Result<Unit, AndroidError>,
) {
    // The action is built inside map, so it depends on the supplier succeeding, and a failure
    // result sends no completion. A null info becomes HTOptional.None, so "no record" and "record
    // found" are both answered.
    getHistoricalProcessExitReasons().map { info ->
        handleAction(
            Action.GetApplicationExitInfoCompleted(
                effect.getApplicationExitInfoInternalCallId,
                if (info != null) {
                    HTOptional.Some(info)
                } else {
                    HTOptional.None()
                }
            )
        )
    }
}

/**
 * Registers for activity updates with an optional ActivityService. The first lambda forwards each
 * activity change, and the second reports whether the subscription itself succeeded.
 */
private fun subscribeToActivity(
    effect: Effect.SubscribeToActivity,
    activityService: () -> ActivityService? = RuntimeApiSubscribeToActivityClosure,
    handleAction: (Action) -> Result<Unit, AndroidError> = RuntimeApiSubscribeToActivityClosure2
) {
    // The safe call means that when the service supplier returns null, subscribe is never called
    // and no SubscribeToActivityCompleted action is sent.
    activityService()?.subscribe(
        effect.updatePeriodMillis.rawValue.value,
        {
            // Activity change results are mapped with RuntimeApiSubscribeToActivityClosure3x1x1
            // before toSdkResult, whereas the completion path below converts first and maps
            // afterwards.
            handleAction(
                Action.OnActivityChanged(
                    it.map(RuntimeApiSubscribeToActivityClosure3x1x1).toSdkResult().toHtResult(),
                )
            )
        },
        {
            // The completion carries the subscribe effect's internal call id, tying the outcome to
            // this specific request.
            handleAction(
                Action.SubscribeToActivityCompleted(
                    effect.androidShellSubscribeToActivityInternalCallId,
                    it.toSdkResult().map(RuntimeApiSubscribeToActivityClosure3x2x1).toHtResult(),
                )
            )
        },
    )
}

/**
 * Asks the optional ActivityService to stop updates. As with subscribing, a null service means no
 * completion action is ever sent.
 */
private fun unsubscribeFromActivity(
    effect: Effect.UnsubscribeFromActivity,
    activityService: () -> ActivityService? = RuntimeApiUnsubscribeFromActivityClosure,
    handleAction: (Action) -> Result<Unit, AndroidError> = RuntimeApiUnsubscribeFromActivityClosure2
) {
    // The unsubscribe outcome is converted and mapped before being reported under the unsubscribe
    // effect's internal call id.
    activityService()?.unsubscribe {
        handleAction(
            Action.UnsubscribeFromActivityCompleted(
                effect.androidShellUnsubscribeFromActivityInternalCallId,
                it.toSdkResult().map(RuntimeApiUnsubscribeFromActivityClosure3x1).toHtResult(),
            )
        )
    }
}

/**
 * Starts lifecycle event delivery. The subscribe function, coroutine scope and dispatcher are all
 * injectable, and the default dispatcher supplier is named for the main thread.
 */
private fun subscribeToLifecycleEvents(
    effect: Effect.SubscribeToLifecycleEvents,
    handleAction: (Action) -> Result<Unit, AndroidError> = RuntimeApiSubscribeToLifecycleEventsClosure,
    coroutineScope: () -> CoroutineScope = RuntimeApiSubscribeToLifecycleEventsClosure2,
    mainThreadCoroutineDispatcher: () -> CoroutineContext = RuntimeApiSubscribeToLifecycleEventsClosure3,
    subscribeToLifecycleFunction: ((LifecycleEvent) -> Unit, (Result<Unit, AndroidError>) -> Unit) -> Unit = RuntimeApiSubscribeToLifecycleEventsClosure4
) {
    // launch is called on the scope returned by coroutineScope(), using the dispatcher from
    // mainThreadCoroutineDispatcher(). The work block is built by
    // RuntimeApiSubscribeToLifecycleEventsClosure5x1 from the subscribe function, handleAction and
    // the effect.
    runBlocking {
        coroutineScope().launch(
            mainThreadCoroutineDispatcher(),
            block = RuntimeApiSubscribeToLifecycleEventsClosure5x1(subscribeToLifecycleFunction, handleAction, effect)
        )
    }
}

/**
 * Counterpart of subscribeToLifecycleEvents. It uses the same kind of scope and dispatcher
 * suppliers but takes only an unsubscribe function, whose argument is a completion callback.
 */
private fun unsubscribeFromLifecycleEvents(
    effect: Effect.UnsubscribeFromLifecycleEvents,
    handleAction: (Action) -> Result<Unit, AndroidError> = RuntimeApiUnsubscribeFromLifecycleEventsClosure,
    coroutineScope: () -> CoroutineScope = RuntimeApiUnsubscribeFromLifecycleEventsClosure2,
    mainThreadCoroutineDispatcher: () -> CoroutineContext = RuntimeApiUnsubscribeFromLifecycleEventsClosure3,
    unsubscribeFromLifecycle: ((Result<Unit, AndroidError>) -> Unit) -> Unit = RuntimeApiUnsubscribeFromLifecycleEventsClosure4
) {
    // Launched without runBlocking, on the dispatcher from mainThreadCoroutineDispatcher(). The
    // completion callback handed to unsubscribeFromLifecycle is built from handleAction and the
    // effect.
    coroutineScope().launch(mainThreadCoroutineDispatcher()) {
        unsubscribeFromLifecycle(RuntimeApiUnsubscribeFromLifecycleEventsClosure5x1(handleAction, effect))
    }
}

/**
 * Subscribes to step data through an injectable function that receives the effect and three
 * callbacks. Sensor readings, accuracy changes and the single subscription outcome are each turned
 * into their own action.
 */
private fun handleSubscribeToSteps(
    effect: Effect.SubscribeToSteps,
    handleAction: (Action) -> Result<Unit, AndroidError> = RuntimeApiHandleSubscribeToStepsClosure,
    subscribeToStepsFunction: (
        Effect.SubscribeToSteps,
        (Result<SensorEvent, AndroidError>) -> Unit,
        (Result<Int, AndroidError>) -> Unit,
        (Result<Boolean?, AndroidError>) -> Unit
    ) -> Unit = RuntimeApiHandleSubscribeToStepsClosure2
) {
    // Callback order matters: the function expects the sensor event listener, then the accuracy
    // listener, then the completion callback. Swapping them would send, for example, accuracy
    // values as step events.
    subscribeToStepsFunction(
        effect,
        {
            // Each sensor event result is mapped to the runtime's representation and sent as
            // OnStepsEvent. There is no internal call id, because these are unsolicited updates.
            handleAction(
                Action.OnStepsEvent(
                    it.map(RuntimeApiHandleSubscribeToStepsSensorChangedListenerClosure1x1).toHtResult(),
                )
            )
        },
        {
            // Accuracy changes arrive as Int results and are sent as OnStepsAccuracyChanged, again
            // without an internal call id.
            handleAction(
                Action.OnStepsAccuracyChanged(
                    it.map(RuntimeApiHandleSubscribeToStepsAccuracyChangedListenerClosure1x1).toHtResult(),
                )
            )
        },
        {
            // The completion result is typed Result<Boolean?, AndroidError>. It is mapped and
            // reported under the subscribe effect's internal call id.
            handleAction(
                Action.SubscribeToStepsCompleted(
                    effect.androidShellSubscribeToStepsInternalCallId,
                    it.map(RuntimeApiHandleSubscribeToStepsCompletionCallbackClosure1x1)
                        .toHtResult(),
                )
            )
        }
    )
}

/**
 * Stops step delivery through an injectable function whose only argument is the completion
 * callback.
 */
private fun handleUnsubscribeFromSteps(
    effect: Effect.UnsubscribeFromSteps,
    handleAction: (Action) -> Result<Unit, AndroidError> = RuntimeApiHandleUnsubscribeFromStepsClosure,
    unsubscribeFromStepsFunction: ((Result<Unit, AndroidError>) -> Unit) -> Unit = RuntimeApiHandleUnsubscribeFromStepsClosure2
) {
    // The unsubscribe result is mapped and reported as UnsubscribeFromStepsCompleted under the
    // effect's internal call id.
    unsubscribeFromStepsFunction {
        handleAction(
            Action.UnsubscribeFromStepsCompleted(
                effect.androidShellUnsubscribeFromStepsInternalCallId,
                it.map(RuntimeApiHandleUnsubscribeFromStepsClosure3x1).toHtResult(),
            )
        )
    }
}

/**
 * Requests a push token from the push service plugin chosen by the effect's plugin id. The answer
 * is sent back asynchronously through a callback built from handleAction, the effect and that
 * plugin id.
 */
private fun getPushToken(
    effect: Effect.GetPushToken,
    requestPushToken: (PushService, ((HTResult<HTOptional<HTString>, AndroidError>) -> Unit)) -> Unit = RuntimeApiGetPushTokenClosure,
    availablePushServices: () -> Map<UUID, PushService> = RuntimeApiGetPushTokenClosure2,
    handleAction: (Action) -> Result<Unit, AndroidError> = RuntimeApiGetPushTokenClosure3,
) {
    // The plugin id is the UUID key into the map of available push services.
    val pushServiceId = effect.pluginRequestHTUnit.pluginId.value
    // The registry lookup is mapped through RuntimeApiGetPushTokenClosure4 before use. Because the
    // token request happens inside map, it only runs when the lookup succeeds, and this function
    // itself sends nothing when it fails.
    availablePushServices().getAsResult(pushServiceId).map(RuntimeApiGetPushTokenClosure4)
        .map { pushServicePlugin ->
            requestPushToken(
                pushServicePlugin,
                RuntimeApiGetPushTokenClosure5x1(handleAction, effect, pushServiceId)
            )
        }
}

/**
 * Reads the device's system features and always reports them, or the error that prevented reading
 * them, under the effect's internal call id.
 */
private fun getSystemFeatures(
    effect: Effect.GetSystemFeatures,
    getSystemFeatures: () -> Result<HTList<FeatureInfo>, AndroidError> = RuntimeApiGetSystemFeaturesClosure,
    handleAction: (Action) -> Result<Unit, AndroidError> = RuntimeApiGetSystemFeaturesClosure2,
) {
    // Fetched before the action is built, so a failure is converted with toHtResult and sent back
    // rather than stopping the reply.
    val systemFeatures = getSystemFeatures()
    handleAction(
        Action.GetSystemFeaturesCompleted(
            effect.androidShellGetSystemFeaturesInternalCallId,
            systemFeatures.toHtResult(),
        )
    )
}

/**
 * Routes each location provider effect to the helper for that operation. The helpers take their
 * arguments in two different orders (services, handleAction, effect or services, effect,
 * handleAction), so check each signature when adding a case.
 */
private fun handleLocationProviderEffect(
    locationProviderClientEffect: LocationProviderClientEffect,
    handleAction: (Action) -> Result<Unit, AndroidError> = RuntimeApiHandleLocationProviderEffectClosure,
    availableLocationServices: () -> Map<UUID, LocationServices> = RuntimeApiHandleLocationProviderEffectClosure2
) {
    // Every helper looks up its plugin by id and answers with a completion action whether or not
    // the plugin exists.
    when (locationProviderClientEffect) {
        is LocationProviderClientEffect.FlushLocations -> {
            flushLocations(availableLocationServices, handleAction, locationProviderClientEffect)
        }
        is LocationProviderClientEffect.GetCurrentLocation -> {
            getCurrentLocation(availableLocationServices, locationProviderClientEffect, handleAction)
        }
        is LocationProviderClientEffect.GetLastLocation -> {
            getLastLocation(availableLocationServices, locationProviderClientEffect, handleAction)
        }
        is LocationProviderClientEffect.GetLocationAvailability -> {
            getLocationAvailability(availableLocationServices, handleAction, locationProviderClientEffect)
        }
        is LocationProviderClientEffect.RemoveLocationUpdates -> {
            removeLocationUpdates(availableLocationServices, handleAction, locationProviderClientEffect)
        }
        is LocationProviderClientEffect.RequestLocationUpdates -> {
            requestLocationUpdates(availableLocationServices, locationProviderClientEffect, handleAction)
        }
    }
}

/**
 * Starts continuous location updates on the plugin named in the effect. The registration outcome
 * is reported as RequestLocationUpdatesCompleted.
 */
private fun requestLocationUpdates(
    availableLocationServices: () -> Map<UUID, LocationServices> = RuntimeApiRequestLocationUpdatesClosure,
    locationProviderClientEffect: LocationProviderClientEffect.RequestLocationUpdates,
    handleAction: (Action) -> Result<Unit, AndroidError> = RuntimeApiRequestLocationUpdatesClosure2,
    looper: Looper = getDefaultLocationServicesLooper()
) {
    // The plugin id selects which registered LocationServices implementation handles the request,
    // because several may be registered under different UUIDs.
    val pluginId = locationProviderClientEffect.pluginRequestAndroidLocationRequest.pluginId.value
    // run with an explicit when, rather than map, lets the Failure branch still answer the runtime
    // instead of silently dropping the request.
    availableLocationServices().getAsResult(pluginId)
        .run {
            when (this) {
                is Result.Success -> {
                    // The effect's request parameters are converted with toLocationRequest. The
                    // fixed RuntimeApiRequestLocationUpdatesClosure3x1 is passed as the second
                    // argument, followed by the looper, whose default
                    // getDefaultLocationServicesLooper() is evaluated anew on each call.
                    this.success.requestLocationUpdates(
                        locationProviderClientEffect.pluginRequestAndroidLocationRequest.params.toLocationRequest(),
                        RuntimeApiRequestLocationUpdatesClosure3x1,
                        looper,
                        {
                            // Invoked by the plugin with the registration result, which is
                            // converted to the SDK result, mapped and turned into an HTResult for
                            // the runtime.
                            handleAction(
                                Action.LocationProviderClient(
                                    LocationProviderClientAction.RequestLocationUpdatesCompleted(
                                        locationProviderClientEffect.locationProviderClientRequestLocationUpdatesInternalCallId,
                                        it.toSdkResult().map(RuntimeApiRequestLocationUpdatesClosure3x2x1).toHtResult(),
                                    )
                                )
                            )
                        }
                    )
                }
                is Result.Failure -> {
                    // When no plugin matches the id, the lookup error is sent under the same
                    // internal call id, so the runtime's pending request is still answered.
                    handleAction(
                        Action.LocationProviderClient(
                            LocationProviderClientAction.RequestLocationUpdatesCompleted(
                                locationProviderClientEffect.locationProviderClientRequestLocationUpdatesInternalCallId,
                                HTResult.Failure(this.failure),
                            )
                        )
                    )
                }
            }
        }
}

/**
 * Stops location updates on the chosen plugin. handleAction has no default here, so callers must
 * pass it.
 */
private fun removeLocationUpdates(
    availableLocationServices: () -> Map<UUID, LocationServices> = RuntimeApiRemoveLocationUpdatesClosure,
    handleAction: (Action) -> Result<Unit, AndroidError>,
    locationProviderClientEffect: LocationProviderClientEffect.RemoveLocationUpdates
) {
    val pluginId = locationProviderClientEffect.pluginRequestHTUnit.pluginId.value
    availableLocationServices().getAsResult(pluginId)
        .run {
            when (this) {
                is Result.Success -> {
                    // The plugin's result is converted to the SDK result before mapping, the
                    // reverse of the order used by getCurrentLocation and getLastLocation.
                    this.success.removeLocationUpdates { result ->
                        handleAction(
                            Action.LocationProviderClient(
                                LocationProviderClientAction.RemoveLocationUpdatesCompleted(
                                    locationProviderClientEffect.locationProviderClientRemoveLocationUpdatesInternalCallId,
                                    result.toSdkResult().map(RuntimeApiRemoveLocationUpdatesClosure2x1x1).toHtResult(),
                                )
                            )
                        )
                    }
                }
                is Result.Failure -> {
                    // A missing plugin is reported as a failed RemoveLocationUpdatesCompleted
                    // rather than being ignored.
                    handleAction(
                        Action.LocationProviderClient(
                            LocationProviderClientAction.RemoveLocationUpdatesCompleted(
                                locationProviderClientEffect.locationProviderClientRemoveLocationUpdatesInternalCallId,
                                HTResult.Failure(this.failure),
                            )
                        )
                    )
                }
            }
        }
}

/**
 * Asks the chosen plugin whether location is currently available. The answer and the lookup
 * failure case both produce GetLocationAvailabilityCompleted.
 */
private fun getLocationAvailability(
    availableLocationServices: () -> Map<UUID, LocationServices> = RuntimeApiGetLocationAvailabilityClosure,
    handleAction: (Action) -> Result<Unit, AndroidError>,
    locationProviderClientEffect: LocationProviderClientEffect.GetLocationAvailability
) {
    val pluginId = locationProviderClientEffect.pluginRequestHTUnit.pluginId.value
    availableLocationServices().getAsResult(pluginId)
        .run {
            when (this) {
                is Result.Success -> {
                    // The plugin answers through this callback, and its result is mapped with
                    // RuntimeApiGetLocationAvailabilityClosure2x1x1 before being sent.
                    this.success.getLocationAvailability { result ->
                        handleAction(
                            Action.LocationProviderClient(
                                LocationProviderClientAction.GetLocationAvailabilityCompleted(
                                    locationProviderClientEffect.locationProviderClientGetLocationAvailabilityInternalCallId,
                                    result.toSdkResult().map(RuntimeApiGetLocationAvailabilityClosure2x1x1).toHtResult(),
                                )
                            )
                        )
                    }
                }
                is Result.Failure -> {
                    // The lookup error is passed through as the HTResult failure for the same
                    // internal call id.
                    handleAction(
                        Action.LocationProviderClient(
                            LocationProviderClientAction.GetLocationAvailabilityCompleted(
                                locationProviderClientEffect.locationProviderClientGetLocationAvailabilityInternalCallId,
                                HTResult.Failure(this.failure),
                            )
                        )
                    )
                }
            }
        }
}

/**
 * Asks the chosen plugin to flush batched locations and reports the outcome as
 * FlushLocationsCompleted.
 */
private fun flushLocations(
    availableLocationServices: () -> Map<UUID, LocationServices> = RuntimeApiFlushLocationsClosure,
    handleAction: (Action) -> Result<Unit, AndroidError>,
    locationProviderClientEffect: LocationProviderClientEffect.FlushLocations
) {
    val pluginId = locationProviderClientEffect.pluginRequestHTUnit.pluginId.value
    availableLocationServices().getAsResult(pluginId)
        .run {
            when (this) {
                is Result.Success -> {
                    // The flush outcome comes back asynchronously through this callback and is
                    // converted before being sent.
                    this.success.flushLocations { result ->
                        handleAction(
                            Action.LocationProviderClient(
                                LocationProviderClientAction.FlushLocationsCompleted(
                                    locationProviderClientEffect.locationProviderClientFlushLocationsInternalCallId,
                                    result.toSdkResult().map(RuntimeApiFlushLocationsClosure2x1x1).toHtResult(),
                                )
                            )
                        )
                    }
                }
                is Result.Failure -> {
                    // Without a registered plugin, the flush request fails immediately with the
                    // lookup error.
                    handleAction(
                        Action.LocationProviderClient(
                            LocationProviderClientAction.FlushLocationsCompleted(
                                locationProviderClientEffect.locationProviderClientFlushLocationsInternalCallId,
                                HTResult.Failure(this.failure),
                            )
                        )
                    )
                }
            }
        }
}

/**
 * Requests a single current location fix from the chosen plugin, using parameters converted by
 * toCurrentLocationRequest.
 */
private fun getCurrentLocation(
    availableLocationServices: () -> Map<UUID, LocationServices> = RuntimeApiGetCurrentLocationClosure,
    locationProviderClientEffect: LocationProviderClientEffect.GetCurrentLocation,
    handleAction: (Action) -> Result<Unit, AndroidError>
) {
    val pluginId = locationProviderClientEffect.pluginRequestAndroidCurrentLocationRequest.pluginId.value
    availableLocationServices().getAsResult(pluginId)
        .run {
            when (this) {
                is Result.Success -> {
                    // The location result is mapped first and then converted with toSdkResult, so
                    // the map step operates on the plugin's own result type.
                    this.success.getCurrentLocation(
                        locationProviderClientEffect.pluginRequestAndroidCurrentLocationRequest.params
                            .toCurrentLocationRequest()
                    ) { result ->
                        handleAction(
                            Action.LocationProviderClient(
                                LocationProviderClientAction.GetCurrentLocationCompleted(
                                    locationProviderClientEffect.locationProviderClientGetCurrentLocationInternalCallId,
                                    result.map(RuntimeApiGetCurrentLocationClosure2x1x1).toSdkResult().toHtResult(),
                                )
                            )
                        )
                    }
                }
                is Result.Failure -> {
                    // Sends the lookup failure as GetCurrentLocationCompleted, so a one-shot
                    // location request never stays unanswered because of a bad plugin id.
                    handleAction(
                        Action.LocationProviderClient(
                            LocationProviderClientAction.GetCurrentLocationCompleted(
                                locationProviderClientEffect.locationProviderClientGetCurrentLocationInternalCallId,
                                HTResult.Failure(this.failure),
                            )
                        )
                    )
                }
            }
        }
}

/**
 * Fetches the plugin's last known location, using parameters converted by toLastLocationRequest.
 * Both the found and missing plugin cases produce GetLastLocationCompleted.
 */
private fun getLastLocation(
    availableLocationServices: () -> Map<UUID, LocationServices> = RuntimeApiGetLastLocationClosure,
    locationProviderClientEffect: LocationProviderClientEffect.GetLastLocation,
    handleAction: (Action) -> Result<Unit, AndroidError>
) {
    val pluginId = locationProviderClientEffect.pluginRequestAndroidLastLocationRequest.pluginId.value
    availableLocationServices().getAsResult(pluginId)
        .run {
            when (this) {
                is Result.Success -> {
                    // As with getCurrentLocation, the result is mapped before conversion, and the
                    // converted value is sent under the effect's internal call id.
                    this.success.getLastLocation(
                        locationProviderClientEffect.pluginRequestAndroidLastLocationRequest.params
                            .toLastLocationRequest()
                    ) { result ->
                        handleAction(
                            Action.LocationProviderClient(
                                LocationProviderClientAction.GetLastLocationCompleted(
                                    locationProviderClientEffect.locationProviderClientGetLastLocationInternalCallId,
                                    result.map(RuntimeApiGetLastLocationClosure2x1x1).toSdkResult().toHtResult(),
                                )
                            )
                        )
                    }
                }
                is Result.Failure -> {
                    // The lookup error replaces the location result when the plugin id is not
                    // registered.
                    handleAction(
                        Action.LocationProviderClient(
                            LocationProviderClientAction.GetLastLocationCompleted(
                                locationProviderClientEffect.locationProviderClientGetLastLocationInternalCallId,
                                HTResult.Failure(this.failure),
                            )
                        )
                    )
                }
            }
        }
}

/**
 * Starts or stops the foreground service. A success is not reported here: the runtime is answered
 * later through confirmServiceStart or confirmServiceStop. Only a failure from the start or stop
 * call sends a completion from this function. The value of the when, the Result returned by
 * mapFailure, is the function's result.
 */
private fun handleForegroundServiceEffect(
    foregroundServiceEffect: ForegroundServiceEffect,
    handleAction: (Action) -> Result<Unit, AndroidError> = RuntimeApiHandleForegroundServiceEffectClosure,
    startForegroundService: (
        AndroidShellStartForegroundServiceInternalCallId,
        @JvmSuppressWildcards ForegroundNotificationParams,
        ForegroundServiceType,
    ) -> Result<Unit, AndroidError> = RuntimeApiHandleForegroundServiceEffectClosure2,
    stopForegroundService: (
        AndroidShellStopForegroundServiceInternalCallId,
        @JvmSuppressWildcards ForegroundNotificationParams,
        ForegroundServiceType,
        Boolean
    ) -> Result<Unit, AndroidError> = RuntimeApiHandleForegroundServiceEffectClosure3
) = when (foregroundServiceEffect) {
    is ForegroundServiceEffect.StartService -> {
        // The start call receives the internal call id itself, so the code that later confirms the
        // start can pass the same id to confirmServiceStart.
        startForegroundService(
            foregroundServiceEffect.androidShellStartForegroundServiceInternalCallId,
            foregroundServiceEffect.foregroundNotificationParams,
            foregroundServiceEffect.foregroundServiceType
        ).mapFailure { error ->
            handleAction(
                Action.ForegroundService(
                    ForegroundServiceAction.StartServiceCompleted(
                        foregroundServiceEffect.androidShellStartForegroundServiceInternalCallId,
                        HTResult.Failure(error),
                    )
                )
            )
        }
    }
    is ForegroundServiceEffect.StopService -> {
        // The fourth argument is the effect's HTBoolean unwrapped to Boolean and is passed through
        // unchanged.
        stopForegroundService(
            foregroundServiceEffect.androidShellStopForegroundServiceInternalCallId,
            foregroundServiceEffect.foregroundNotificationParams,
            foregroundServiceEffect.foregroundServiceType,
            foregroundServiceEffect.hTBoolean.value
        ).mapFailure {
            // StopServiceCompleted has no result field, so a failed stop sends the same action as
            // a confirmed stop and the error is not passed to the runtime.
            handleAction(
                Action.ForegroundService(
                    ForegroundServiceAction.StopServiceCompleted(
                        foregroundServiceEffect.androidShellStopForegroundServiceInternalCallId
                    )
                )
            )
        }
    }
}

/**
 * Public so handleEffect and others can call it. Inside this body, the one-argument call resolves
 * to the function-typed parameter of the same name, not to this function. The grant result is
 * reported only when the permission check itself succeeds.
 */
fun checkSelfPermission(
    effect: Effect.CheckSelfPermission,
    checkSelfPermission: (String) -> Result<Int, AndroidError> = RuntimeApiCheckSelfPermissionClosure,
    handleAction: (Action) -> Result<Unit, AndroidError> = RuntimeApiCheckSelfPermissionClosure2,
) {
    // The raw Int grant code is wrapped in HTInt unchanged. A failed check sends no
    // CheckSelfPermissionCompleted.
    checkSelfPermission(effect.hTString.value).map { grantResult ->
        handleAction(
            Action.CheckSelfPermissionCompleted(
                effect.checkSelfPermissionInternalCallId,
                HTInt(grantResult),
            )
        )
    }
}

/**
 * Unregisters the GPS provider state receiver and confirms it, but only when unregistering
 * succeeds.
 */
private fun stopLocationProviderStateBroadcastReceiver(
    effect: Effect.UnsubscribeFromGPSProviderAvailability,
    handleAction: (Action) -> Result<Unit, AndroidError>,
    stopLocationProviderBroadcastReceiver: () -> Result<Unit, AndroidError> = RuntimeApiStopLocationProviderStateBroadcastReceiverClosure,
) {
    // Inside map, so a failure from stopLocationProviderBroadcastReceiver leaves the runtime's
    // request without a completion action.
    stopLocationProviderBroadcastReceiver().map {
        handleAction(
            Action.UnsubscribeFromGPSProviderAvailabilityCompleted(
                effect.androidShellUnsubscribeFromGpsProviderAvailaibiltyInternalCallId
            )
        )
    }
}

/**
 * Registers the GPS provider state receiver. Like the stop helper, it confirms only on success.
 */
private fun startLocationProviderStateBroadcastReceiver(
    effect: Effect.SubscribeToGPSProviderAvailability,
    handleAction: (Action) -> Result<Unit, AndroidError>,
    startLocationProviderBroadcastReceiver: () -> Result<Unit, AndroidError> = RuntimeApiStartLocationProviderStateBroadcastReceiverClosure,
) {
    // The completion carries no payload, only the internal call id, and it is not sent when
    // registration fails.
    startLocationProviderBroadcastReceiver().map {
        handleAction(
            Action.SubscribeToGPSProviderAvailabilityCompleted(
                effect.androidShellSubscribeToGpsProviderAvailabilityInternalCallId
            )
        )
    }
}

/**
 * Stops the screen status receiver and confirms through this helper's default handleAction when
 * called from handleEffect.
 */
private fun stopScreenStatusBroadcastReceiver(
    effect: Effect.UnsubscribeFromScreenStatusIntents,
    stopScreenStatusBroadcastReceiver: () -> Result<Unit, AndroidError> = RuntimeApiStopScreenStatusBroadcastReceiverClosure,
    handleAction: (Action) -> Result<Unit, AndroidError> = RuntimeApiStopScreenStatusBroadcastReceiverClosure2,
) {
    // A failed stop produces no UnsubscribeFromScreenStatusIntentsCompleted action.
    stopScreenStatusBroadcastReceiver().map {
        handleAction(
            Action.UnsubscribeFromScreenStatusIntentsCompleted(
                effect.androidShellUnsubscribeFromScreenStatusIntentsInternalCallId
            )
        )
    }
}

/**
 * Starts the screen status receiver and confirms it only when starting succeeds.
 */
private fun startScreenStatusBroadcastReceiver(
    effect: Effect.SubscribeToScreenStatusIntents,
    startScreenStatusBroadcastReceiver: () -> Result<Unit, AndroidError> = RuntimeApiStartScreenStatusBroadcastReceiverClosure,
    handleAction: (Action) -> Result<Unit, AndroidError> = RuntimeApiStartScreenStatusBroadcastReceiverClosure2,
) {
    // Success-only confirmation, matching the other broadcast receiver helpers in this file.
    startScreenStatusBroadcastReceiver().map {
        handleAction(
            Action.SubscribeToScreenStatusIntentsCompleted(
                effect.androidShellSubscribeToScreenStatusIntentsInternalCallId
            )
        )
    }
}

/**
 * Reports whether the GPS provider is enabled. Unlike the receiver helpers, it always sends a
 * completion, carrying either the flag or the error.
 */
private fun checkGPSProviderStatus(
    effect: Effect.CheckGPSProviderAvailability,
    isGpsProviderEnabled: () -> Result<HTBoolean, AndroidError> = RuntimeApiCheckGPSProviderStatusClosure,
    handleAction: (Action) -> Result<Unit, AndroidError> = RuntimeApiCheckGPSProviderStatusClosure2,
) {
    // The supplier is called while the action is built, and its Result, success or failure, is
    // converted with toHtResult.
    handleAction(
        Action.CheckGPSProviderAvailabilityCompleted(
            effect.checkGpsProviderAvailabilityInternalCallId,
            isGpsProviderEnabled().toHtResult(),
        )
    )
}

/**
 * Reports power manager status. The status supplier has no default, so every caller must provide
 * one.
 */
private fun getPowerManagerStatus(
    effect: Effect.GetPowerManagerStatus,
    getPowerManagerStatus: () -> Result<AndroidPowerManagerStatus, AndroidError>,
    handleAction: (Action) -> Result<Unit, AndroidError> = RuntimeApiGetPowerManagerStatusClosure,
) {
    // Always answered: a failed status read is sent as an HTResult failure under the same internal
    // call id.
    handleAction(
        Action.GetPowerManagerStatusCompleted(
            effect.androidShellGetPowerManagerStatusInternalCallId,
            getPowerManagerStatus().toHtResult(),
        )
    )
}

/**
 * Reads app data through its default supplier and always answers under the effect's internal call
 * id.
 */
private fun getAppData(
    effect: Effect.GetAppData,
    getAppData: () -> Result<AndroidAppData, AndroidError> = RuntimeApiGetAppDataClosure,
    handleAction: (Action) -> Result<Unit, AndroidError> = RuntimeApiGetAppDataClosure2,
) {
    // Success and failure from getAppData are both converted and sent, so the runtime never waits
    // on this request.
    handleAction(
        Action.GetAppDataCompleted(
            effect.androidShellGetAppDataInternalCallId,
            getAppData().toHtResult()
        )
    )
}

/**
 * Reads battery status. The supplier returns an HTOptional, so the success case can still signal
 * that no status is available.
 */
private fun getBatteryStatus(
    effect: Effect.GetBatteryStatus,
    getBatteryData: () -> Result<HTOptional<BatteryStatus>, AndroidError> = RuntimeApiGetBatteryStatusClosure,
    handleAction: (Action) -> Result<Unit, AndroidError> = RuntimeApiGetBatteryStatusClosure2,
) {
    // let only names the fetched value. The Result is sent whole, so failures are reported as
    // well.
    getBatteryData().let { batteryData ->
        handleAction(
            Action.GetBatteryStatusCompleted(
                effect.androidShellGetBatteryStatusInternalCallId,
                batteryData.toHtResult()
            )
        )
    }
}

/**
 * Unregisters the battery receiver and confirms only on success.
 */
private fun stopBatteryBroadcastReceiver(
    effect: Effect.UnsubscribeFromBatteryIntents,
    stopBatteryBroadcastReceiver: () -> Result<Unit, AndroidError> = RuntimeApiStopBatteryBroadcastReceiverClosure,
    handleAction: (Action) -> Result<Unit, AndroidError> = RuntimeApiStopBatteryBroadcastReceiverClosure2,
) {
    // A failed unregister sends no UnsubscribeFromBatteryIntentsCompleted.
    stopBatteryBroadcastReceiver().map {
        handleAction(
            Action.UnsubscribeFromBatteryIntentsCompleted(
                effect.androidShellUnsubscribeFromBatteryIntentsInternalCallId
            )
        )
    }
}

/**
 * Registers the battery receiver. The confirmation depends on registration succeeding.
 */
private fun startBatteryBroadcastReceiver(
    effect: Effect.SubscribeToBatteryIntents,
    startBatteryBroadcastReceiver: () -> Result<Unit, AndroidError> = RuntimeApiStartBatteryBroadcastReceiverClosure,
    handleAction: (Action) -> Result<Unit, AndroidError> = RuntimeApiStartBatteryBroadcastReceiverClosure2,
) {
    // Inside map, so SubscribeToBatteryIntentsCompleted is sent only when
    // startBatteryBroadcastReceiver returns Success.
    startBatteryBroadcastReceiver().map {
        handleAction(
            Action.SubscribeToBatteryIntentsCompleted(
                effect.androidShellSubscribeToBatteryIntentsInternalCallId
            )
        )
    }
}
