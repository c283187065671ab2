// Stands in for the native core runtime_android, a native library that is not in this repository.
// A Robolectric shadow of NativeRuntimeApi's native handleAction(selfReference, byteArray): it reads each Action with
// the project's Action.Parser, keeps the state of a plain core on one core thread of its own, and answers with
// Effects printed by the project's Effect code, handed to NativeRuntimeApi's private handleEffect(byteArray) as JNI
// would. No server, no key check.
package com.dranetec.sdk.android.runtime.bridge

import android.os.Build
import com.dranetec.sdk.android.R
import com.dranetec.sdk.android.types.*
import org.robolectric.annotation.ClassName
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import java.nio.ByteBuffer
import java.nio.ByteOrder.LITTLE_ENDIAN
import java.util.UUID
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import kotlin.math.asin
import kotlin.math.cos
import kotlin.math.sin
import kotlin.math.sqrt

@Implements(className = "com.dranetec.sdk.android.runtime.bridge.NativeRuntimeApi")
class ShadowNativeRuntimeApi {

    @Implementation
    fun handleAction(
        @ClassName("com.dranetec.sdk.android.runtime.bridge.NativeRuntimeApi") selfReference: Any,
        byteArray: ByteArray
    ) {
        val action = Action.Parser.parse(ByteBuffer.wrap(byteArray).order(LITTLE_ENDIAN))
        received.add(action)
        // InitFinished is the start of the app's process: the core starts afresh
        if (action is Action.InitFinished) {
            core.thread.shutdown()
            core = Core()
        }
        val core = core
        core.thread.execute { core.handle(selfReference, action) }
    }

    companion object {
        @Volatile
        private var core = Core()

        /** Every Action the shell has sent, for tests to read */
        val received: MutableList<Action> = java.util.concurrent.CopyOnWriteArrayList()
    }
}

private const val FINE = "android.permission.ACCESS_FINE_LOCATION"
private const val COARSE = "android.permission.ACCESS_COARSE_LOCATION"
private const val BACKGROUND = "android.permission.ACCESS_BACKGROUND_LOCATION"
private const val CHANNEL_ID = "DRANETEC_NOTIFICATION_CHANNEL"

private class Core {
    val thread: ExecutorService = Executors.newSingleThreadExecutor { Thread(it, "runtime_android").apply { isDaemon = true } }

    private lateinit var self: Any
    private var callCount = 0
    private var name = ""
    private var metadata = mapOf<HTString, HTJson>()
    private var workerHandle = ""
    private var publishableKey = ""
    private var allowMockLocation = false
    private var isAvailable = false
    private var isTracking = false
    private var deviceId: String? = null
    private val pluginIds = mutableMapOf<PluginType, HTUUID>()
    private var fix: DraneTecLocation? = null
    private var mocked = false
    private var signalLost = false
    private var gpsEnabled: Boolean? = null
    private val permissions = mutableMapOf<String, Boolean>()
    private val permissionCalls = mutableMapOf<String, String>()
    private val orders = linkedMapOf<String, Geofence>()
    private val locates = mutableMapOf<String, CallbackId>()
    private val locateValues = mutableMapOf<String, CallbackId>()

    private val isTrackingSubscription = Subscription(
        { HTBoolean(isTracking) },
        { cb, id, value -> Effect.SubscribeToIsTrackingValue(cb, AndroidShellSubscribeToIsTrackingValueInternalCallId(id), CallbackExecutionThread.DefaultBackground, value) },
        { cb, id -> Effect.RemoveSubscribeToIsTrackingCallback(cb, AndroidShellRemoveSubscribeToIsTrackingCallbackInternalCallId(id)) })
    private val isAvailableSubscription = Subscription(
        { HTBoolean(isAvailable) },
        { cb, id, value -> Effect.SubscribeToIsAvailableValue(cb, AndroidShellSubscribeToIsAvailableValueInternalCallId(id), CallbackExecutionThread.DefaultBackground, value) },
        { cb, id -> Effect.RemoveSubscribeToIsAvailableCallback(cb, AndroidShellRemoveSubscribeToIsAvailableCallbackInternalCallId(id)) })
    private val errorsSubscription = Subscription(
        { HTSet(errors()) },
        { cb, id, value -> Effect.SubscribeToErrorsValue(cb, AndroidShellSubscribeToErrorsValueInternalCallId(id), CallbackExecutionThread.DefaultBackground, value) },
        { cb, id -> Effect.RemoveSubscribeToErrorsCallback(cb, AndroidShellRemoveSubscribeToErrorsCallbackInternalCallId(id)) })
    private val ordersSubscription = Subscription(
        { currentOrders() },
        { cb, id, value -> Effect.SubscribeToOrdersValue(cb, AndroidShellSubscribeToOrdersValueInternalCallId(id), CallbackExecutionThread.DefaultBackground, value) },
        { cb, id -> Effect.RemoveSubscribeToOrdersCallback(cb, AndroidShellRemoveSubscribeToOrdersCallbackInternalCallId(id)) })
    private val locationSubscription = Subscription(
        { location() },
        { cb, id, value -> Effect.SubscribeToLocationValue(cb, AndroidShellSubscribeToLocationValueInternalCallId(id), CallbackExecutionThread.DefaultBackground, value) },
        { cb, id -> Effect.RemoveSubscribeToLocationCallback(cb, AndroidShellRemoveSubscribeToLocationCallbackInternalCallId(id)) })
    private val subscriptions = listOf(isTrackingSubscription, isAvailableSubscription, errorsSubscription, ordersSubscription, locationSubscription)

    // Subscribers of one kind: each gets the current value at once and again on every change
    private inner class Subscription<T>(
        val value: () -> T,
        val valueEffect: (CallbackId, HTByteArray, T) -> Effect,
        val removeEffect: (CallbackId, HTByteArray) -> Effect,
    ) {
        val callbacks = linkedSetOf<CallbackId>()
        var last: T? = null

        fun subscribe(callbackId: CallbackId) {
            callbacks.add(callbackId)
            send(valueEffect(callbackId, newCallId(), value()))
        }

        fun cancel(callbackId: CallbackId) {
            if (callbacks.remove(callbackId)) send(removeEffect(callbackId, newCallId()))
        }

        fun notifyChange() {
            val current = value()
            if (current != last) {
                last = current
                callbacks.forEach { send(valueEffect(it, newCallId(), current)) }
            }
        }
    }

    fun handle(selfReference: Any, action: Action) {
        self = selfReference
        when (action) {
            is Action.InitFinished -> {
                send(Effect.GetPreRustSdkState(AndroidShellGetPreRustSdkStateInternalCallId(newCallId())))
                checkErrors()
            }
            is Action.GetPreRustSdkStateCompleted -> {
                val (_, state) = action
                val (legacyDeviceId, legacyMetadata, legacyName) = state
                if (legacyDeviceId is HTOptional.Some) deviceId = legacyDeviceId.some.value
                if (legacyMetadata is HTOptional.Some) metadata = legacyMetadata.some.value
                if (legacyName is HTOptional.Some) name = legacyName.some.value
            }
            is Action.PluginRegistered -> {
                val (pluginInfo) = action
                pluginIds[pluginInfo.pluginType] = pluginInfo.pluginId
            }
            is Action.CheckSelfPermissionCompleted -> {
                val (callId, result) = action
                permissionCalls.remove(key(callId.rawValue))?.let { permissions[it] = result.value == 0 }
            }
            is Action.CheckGPSProviderAvailabilityCompleted -> {
                val (_, result) = action
                if (result is HTResult.Success) gpsEnabled = result.success.value
            }
            is Action.UpdateGPSProviderAvailability -> {
                val (enabled) = action
                gpsEnabled = enabled.value
            }

            is Action.GetName -> { val (ext) = action; send(Effect.GetNameCompleted(ext, HTString(name))) }
            is Action.SetName -> { val (ext, value) = action; name = value.value; send(Effect.SetNameCompleted(ext)) }
            is Action.GetMetadata -> { val (ext) = action; send(Effect.GetMetadataCompleted(ext, HTMap(metadata))) }
            is Action.SetMetadata -> { val (ext, value) = action; metadata = value.value; send(Effect.SetMetadataCompleted(ext)) }
            is Action.GetWorkerHandle -> { val (ext) = action; send(Effect.GetWorkerHandleCompleted(ext, HTString(workerHandle))) }
            is Action.SetWorkerHandle -> { val (ext, value) = action; workerHandle = value.value; send(Effect.SetWorkerHandleCompleted(ext)) }
            is Action.GetDynamicPublishableKey -> { val (ext) = action; send(Effect.GetDynamicPublishableKeyCompleted(ext, HTString(publishableKey))) }
            is Action.SetDynamicPublishableKey -> { val (ext, value) = action; publishableKey = value.value; send(Effect.SetDynamicPublishableKeyCompleted(ext)) }
            is Action.GetAllowMockLocation -> { val (ext) = action; send(Effect.GetAllowMockLocationCompleted(ext, HTBoolean(allowMockLocation))) }
            is Action.SetAllowMockLocation -> { val (ext, value) = action; allowMockLocation = value.value; send(Effect.SetAllowMockLocationCompleted(ext)) }
            is Action.GetIsAvailable -> { val (ext) = action; send(Effect.GetIsAvailableCompleted(ext, HTBoolean(isAvailable))) }
            is Action.SetIsAvailable -> { val (ext, value) = action; isAvailable = value.value; send(Effect.SetIsAvailableCompleted(ext)) }
            is Action.GetIsTracking -> { val (ext) = action; send(Effect.GetIsTrackingCompleted(ext, HTBoolean(isTracking))) }
            is Action.SetIsTracking -> { val (ext, value) = action; send(Effect.SetIsTrackingCompleted(ext)); setTracking(value.value) }
            is Action.GetDeviceID -> {
                val (ext) = action
                val id = deviceId ?: UUID.randomUUID().toString().also { deviceId = it }
                send(Effect.GetDeviceIDCompleted(ext, DeviceIdString(HTString(id))))
            }
            is Action.GetErrors -> { val (ext) = action; send(Effect.GetErrorsCompleted(ext, HTSet(errors()))) }
            is Action.GetLocation -> { val (ext) = action; send(Effect.GetLocationCompleted(ext, location())) }

            is Action.SubscribeToIsTracking -> { val (ext, cb) = action; send(Effect.SubscribeToIsTrackingCompleted(ext)); isTrackingSubscription.subscribe(cb) }
            is Action.SubscribeToIsAvailable -> { val (ext, cb) = action; send(Effect.SubscribeToIsAvailableCompleted(ext)); isAvailableSubscription.subscribe(cb) }
            is Action.SubscribeToErrors -> { val (ext, cb) = action; send(Effect.SubscribeToErrorsCompleted(ext)); errorsSubscription.subscribe(cb) }
            is Action.SubscribeToOrders -> { val (ext, cb) = action; send(Effect.SubscribeToOrdersCompleted(ext)); ordersSubscription.subscribe(cb) }
            is Action.SubscribeToLocation -> { val (ext, cb) = action; send(Effect.SubscribeToLocationCompleted(ext)); locationSubscription.subscribe(cb) }
            is Action.CancelSubscriptionToIsTracking -> { val (ext, cb) = action; send(Effect.CancelSubscriptionToIsTrackingCompleted(ext)); isTrackingSubscription.cancel(cb) }
            is Action.CancelSubscriptionToIsAvailable -> { val (ext, cb) = action; send(Effect.CancelSubscriptionToIsAvailableCompleted(ext)); isAvailableSubscription.cancel(cb) }
            is Action.CancelSubscriptionToErrors -> { val (ext, cb) = action; send(Effect.CancelSubscriptionToErrorsCompleted(ext)); errorsSubscription.cancel(cb) }
            is Action.CancelSubscriptionToOrders -> { val (ext, cb) = action; send(Effect.CancelSubscriptionToOrdersCompleted(ext)); ordersSubscription.cancel(cb) }
            is Action.CancelSubscriptionToLocation -> { val (ext, cb) = action; send(Effect.CancelSubscriptionToLocationCompleted(ext)); locationSubscription.cancel(cb) }

            is Action.LocationProviderClient -> {
                val (providerAction) = action
                handleLocationProvider(providerAction)
            }
            is Action.Locate -> {
                val (ext, cb) = action
                send(Effect.LocateCompleted(ext))
                val errors = errors()
                val pluginId = pluginIds[PluginType.LocationServices]
                when {
                    errors.isNotEmpty() -> locateValue(cb, HTResult.Failure(HTSet(errors)))
                    pluginId == null -> locateValue(cb, HTResult.Failure(HTSet(setOf(locationError(DraneTecErrorLocation.ServicesUnavailable)))))
                    else -> {
                        val callId = newCallId()
                        locates[key(callId)] = cb
                        val request = AndroidCurrentLocationRequest(HTOptional.None(), HTOptional.None(), HTOptional.None(), HTOptional.Some(AndroidLocationRequestPriority.HighAccuracy))
                        send(Effect.LocationProviderClient(LocationProviderClientEffect.GetCurrentLocation(LocationProviderClientGetCurrentLocationInternalCallId(callId), PluginRequest(request, pluginId))))
                    }
                }
            }
            is Action.LocateValueCompleted -> {
                val (callId) = action
                locateValues.remove(key(callId.rawValue))?.let { send(Effect.RemoveLocateCallback(it, AndroidShellRemoveLocateCallbackInternalCallId(newCallId()))) }
            }
            is Action.CancelLocate -> {
                val (ext, cb) = action
                send(Effect.CancelLocateCompleted(ext))
                if (locates.values.remove(cb)) send(Effect.RemoveLocateCallback(cb, AndroidShellRemoveLocateCallbackInternalCallId(newCallId())))
            }

            is Action.AddGeotag -> { val (ext) = action; send(Effect.AddGeotagCompleted(ext, location())) }
            is Action.AddGeotagDeprecated -> { val (ext) = action; send(Effect.AddGeotagCompleted(ext, location())) }
            is Action.AddGeotagExpectedLocation -> {
                val (ext, _, _, _, expected) = action
                send(Effect.AddGeotagExpectedLocationCompleted(ext, locationWithDeviation(expected)))
            }
            is Action.AddGeotagExpectedLocationDeprecated -> {
                val (ext, _, expected) = action
                send(Effect.AddGeotagExpectedLocationCompleted(ext, locationWithDeviation(expected)))
            }

            is Action.TrackOrderAction -> {
                val (ext, _, trackOrders) = action
                if (trackOrders.value.any { it.orderHandle.value.isEmpty() }) {
                    send(Effect.TrackOrderCompleted(ext, HTResult.Failure(HTString("Order handle must not be empty"))))
                } else {
                    trackOrders.value.forEach { orders[it.orderHandle.value] = it.destination }
                    send(Effect.TrackOrderCompleted(ext, HTResult.Success(HTList(trackOrders.value.map { DraneTecOrder(it.orderHandle) }))))
                }
            }
            is Action.GetOrders -> { val (ext) = action; send(Effect.GetOrdersCompleted(ext, currentOrders())) }
            is Action.CompleteOrder -> { val (ext, handle) = action; orders.remove(handle.value); send(Effect.CompleteOrderCompleted(ext)) }
            is Action.CancelOrder -> { val (ext, handle) = action; orders.remove(handle.value); send(Effect.CancelOrderCompleted(ext)) }
            is Action.GetIsInsideGeofence -> {
                val (ext, handle) = action
                val destination = orders[handle.value]
                val result: HTResult<HTBoolean, DraneTecLocationError> = if (destination == null) HTResult.Success(HTBoolean(false)) else when (val location = location()) {
                    is HTResult.Success -> HTResult.Success(HTBoolean(isInside(location.success, destination)))
                    is HTResult.Failure -> HTResult.Failure(location.failure)
                }
                send(Effect.GetIsInsideGeofenceCompleted(ext, result))
            }
            else -> Unit
        }
        subscriptions.forEach { it.notifyChange() }
    }

    private fun handleLocationProvider(action: LocationProviderClientAction) {
        when (action) {
            is LocationProviderClientAction.LocationChange -> {
                val (_, result) = action
                if (isTracking && result is HTResult.Success) {
                    val androidLocation = result.success
                    if (androidLocation.mocked.value && !allowMockLocation) {
                        mocked = true
                    } else {
                        mocked = false
                        signalLost = false
                        fix = DraneTecLocation(androidLocation.latitude, androidLocation.longitude)
                    }
                }
            }
            is LocationProviderClientAction.AvailabilityChange -> {
                val (_, result) = action
                if (isTracking && result is HTResult.Success) signalLost = !result.success.value
            }
            is LocationProviderClientAction.GetCurrentLocationCompleted -> {
                val (callId, result) = action
                val cb = locates.remove(key(callId.rawValue)) ?: return
                val found = (result as? HTResult.Success)?.success
                locateValue(cb, when {
                    result is HTResult.Failure -> HTResult.Failure(HTSet(setOf(locationError(DraneTecErrorLocation.ServicesUnavailable))))
                    found !is HTOptional.Some -> HTResult.Failure(HTSet(setOf(locationError(DraneTecErrorLocation.SignalLost))))
                    found.some.mocked.value && !allowMockLocation -> HTResult.Failure(HTSet(setOf(locationError(DraneTecErrorLocation.Mocked))))
                    else -> HTResult.Success(DraneTecLocation(found.some.latitude, found.some.longitude))
                })
            }
            else -> Unit
        }
    }

    private fun setTracking(on: Boolean) {
        if (on == isTracking) return
        isTracking = on
        val pluginId = pluginIds[PluginType.LocationServices]
        if (on) {
            checkErrors()
            send(Effect.CreateNotificationChannel(AndroidShellCreateNotificationChannelInternalCallId(newCallId()), NotificationChannelInfo(HTString(CHANNEL_ID), HTString("DraneTec"), HTInt(2))))
            send(Effect.ForegroundService(ForegroundServiceEffect.StartService(AndroidShellStartForegroundServiceInternalCallId(newCallId()), notificationParams(), ForegroundServiceType(HTInt(8)))))
            if (pluginId != null) {
                val request = AndroidLocationRequest(HTOptional.None(), HTOptional.None(), HTLong(1000), HTOptional.None(), HTOptional.None(), HTOptional.None(), HTOptional.None(), HTOptional.None(), HTOptional.Some(AndroidLocationRequestPriority.HighAccuracy), HTOptional.None())
                send(Effect.LocationProviderClient(LocationProviderClientEffect.RequestLocationUpdates(LocationProviderClientRequestLocationUpdatesInternalCallId(newCallId()), PluginRequest(request, pluginId))))
            }
        } else {
            if (pluginId != null) {
                send(Effect.LocationProviderClient(LocationProviderClientEffect.RemoveLocationUpdates(LocationProviderClientRemoveLocationUpdatesInternalCallId(newCallId()), PluginRequest(HTUnit, pluginId))))
            }
            send(Effect.ForegroundService(ForegroundServiceEffect.StopService(AndroidShellStopForegroundServiceInternalCallId(newCallId()), notificationParams(), ForegroundServiceType(HTInt(8)), HTBoolean(false))))
            fix = null
            mocked = false
            signalLost = false
        }
    }

    // Asks the shell for the location permissions and the GPS provider state, from which the errors follow
    private fun checkErrors() {
        val asked = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) listOf(FINE, COARSE, BACKGROUND) else listOf(FINE, COARSE)
        asked.forEach {
            val callId = newCallId()
            permissionCalls[key(callId)] = it
            send(Effect.CheckSelfPermission(CheckSelfPermissionInternalCallId(callId), HTString(it)))
        }
        send(Effect.CheckGPSProviderAvailability(CheckGpsProviderAvailabilityInternalCallId(newCallId())))
    }

    private fun errors(): Set<DraneTecError> = buildSet {
        val fine = permissions[FINE]
        val coarse = permissions[COARSE]
        if (fine == false && coarse == false) add(permissionError(DraneTecErrorPermissionsLocation.Denied))
        if (fine == false && coarse == true) add(permissionError(DraneTecErrorPermissionsLocation.ReducedAccuracy))
        if (permissions[BACKGROUND] == false && (fine == true || coarse == true)) add(permissionError(DraneTecErrorPermissionsLocation.InsufficientForBackground))
        if (gpsEnabled == false) add(locationError(DraneTecErrorLocation.ServicesDisabled))
        if (isTracking && pluginIds[PluginType.LocationServices] == null) add(locationError(DraneTecErrorLocation.ServicesUnavailable))
        if (mocked) add(locationError(DraneTecErrorLocation.Mocked))
        if (signalLost) add(locationError(DraneTecErrorLocation.SignalLost))
    }

    private fun location(): HTResult<DraneTecLocation, DraneTecLocationError> {
        val errors = errors()
        val fix = fix
        return when {
            !isTracking -> HTResult.Failure(DraneTecLocationError.NotRunning)
            errors.isNotEmpty() -> HTResult.Failure(DraneTecLocationError.Errors(HTSet(errors)))
            fix == null -> HTResult.Failure(DraneTecLocationError.Starting)
            else -> HTResult.Success(fix)
        }
    }

    private fun locationWithDeviation(expected: DraneTecLocation): HTResult<DraneTecLocationWithDeviation, DraneTecLocationError> =
        when (val location = location()) {
            is HTResult.Success -> HTResult.Success(DraneTecLocationWithDeviation(location.success,
                HTDouble(distance(location.success.latitude.value, location.success.longitude.value, expected.latitude.value, expected.longitude.value))))
            is HTResult.Failure -> HTResult.Failure(location.failure)
        }

    private fun currentOrders() = HTList(orders.keys.map { DraneTecOrder(HTString(it)) })

    private fun locateValue(cb: CallbackId, result: HTResult<DraneTecLocation, HTSet<DraneTecError>>) {
        val callId = newCallId()
        locateValues[key(callId)] = cb
        send(Effect.LocateValue(cb, AndroidShellLocateValueInternalCallId(callId), CallbackExecutionThread.DefaultBackground, result))
    }

    private fun notificationParams() = ForegroundNotificationParams(
        badgeIconType = HTOptional.None(), category = HTOptional.None(), channelId = HTString(CHANNEL_ID),
        chronometerCountDown = HTOptional.None(), color = HTOptional.None(), colorized = HTOptional.None(),
        foregroundServiceBehavior = HTInt(1), notificationId = HTInt(1), importance = HTOptional.None(),
        largeIcon = HTOptional.None(), localOnly = HTOptional.None(), number = HTOptional.None(), ongoing = HTBoolean(true),
        progress = HTOptional.None(), settingsText = HTOptional.None(), sortKey = HTOptional.None(), soundUri = HTOptional.None(),
        smallIcon = HTOptional.Some(HTInt(R.drawable.ic_notification_default)), subText = HTOptional.None(),
        text = AndroidString.Raw(HTString("Tracking location")), ticker = HTOptional.None(), title = AndroidString.Raw(HTString("DraneTec")),
        usesChronometer = HTOptional.None(), vibrate = HTOptional.None(), visibility = HTOptional.None(), whenValue = HTOptional.None(),
    )

    private fun newCallId() = HTByteArray((++callCount).toString().toByteArray())

    private fun key(callId: HTByteArray) = callId.value.decodeToString()

    private fun send(effect: Effect) {
        val buffer = ByteBuffer.allocate(effect.byteCount()).order(LITTLE_ENDIAN)
        effect.print(buffer)
        self.javaClass.getDeclaredMethod("handleEffect", ByteArray::class.java)
            .apply { isAccessible = true }
            .invoke(self, buffer.array())
    }
}

private fun permissionError(error: DraneTecErrorPermissionsLocation) = DraneTecError.Permissions(DraneTecErrorPermission.Location(error))

private fun locationError(error: DraneTecErrorLocation) = DraneTecError.Location(error)

// Great-circle (haversine) distance in metres
private fun distance(lat1: Double, lon1: Double, lat2: Double, lon2: Double): Double {
    val dLat = Math.toRadians(lat2 - lat1)
    val dLon = Math.toRadians(lon2 - lon1)
    val a = sin(dLat / 2) * sin(dLat / 2) + cos(Math.toRadians(lat1)) * cos(Math.toRadians(lat2)) * sin(dLon / 2) * sin(dLon / 2)
    return 2 * 6_371_000.0 * asin(sqrt(a))
}

private fun isInside(location: DraneTecLocation, destination: Geofence): Boolean {
    val lat = location.latitude.value
    val lon = location.longitude.value
    return when (destination) {
        is Geofence.Circular -> {
            val (center, radius) = destination.circularGeofence
            distance(lat, lon, center.lat.value, center.lon.value) <= radius.value.toDouble()
        }
        is Geofence.Polygon -> {
            val polygon = destination.polygonGeofence
            val points = listOf(polygon.startAndClosurePoint, polygon.secondPoint, polygon.thirdPoint) + polygon.additionalPoints.value
            // Ray casting: a ray from the point crosses the edges an odd number of times when the point is inside
            var inside = false
            var j = points.size - 1
            for (i in points.indices) {
                val a = points[i]
                val b = points[j]
                if ((a.lat.value > lat) != (b.lat.value > lat) &&
                    lon < (b.lon.value - a.lon.value) * (lat - a.lat.value) / (b.lat.value - a.lat.value) + a.lon.value
                ) inside = !inside
                j = i
            }
            inside
        }
    }
}
