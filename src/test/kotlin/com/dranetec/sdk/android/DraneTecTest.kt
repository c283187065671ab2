package com.dranetec.sdk.android

import android.Manifest
import android.content.Intent
import android.location.Location as AndroidLocation
import android.location.LocationManager
import android.os.Looper
import android.os.SystemClock
import com.dranetec.sdk.android.activity.ActivityService
import com.dranetec.sdk.android.location.services.model.toLocation
import com.dranetec.sdk.android.plugin.PluginInfo
import com.dranetec.sdk.android.push.PushService
import com.dranetec.sdk.android.runtime.bridge.ShadowNativeRuntimeApi
import com.dranetec.sdk.android.runtime.getDefaultActivityService
import com.dranetec.sdk.android.runtime.getDefaultPushServices
import com.dranetec.sdk.android.runtime.getErrors
import com.dranetec.sdk.android.types.Action
import com.dranetec.sdk.android.types.HTJson
import com.dranetec.sdk.android.types.HTString
import com.dranetec.sdk.android.types.LocationProviderClientAction
import com.dranetec.sdk.android.types.OrderStatus
import com.dranetec.sdk.android.types.PluginType
import com.dranetec.sdk.location.services.LocationServices
import com.dranetec.sdk.location.services.model.CurrentLocationRequest
import com.dranetec.sdk.location.services.model.LastLocationRequest
import com.dranetec.sdk.location.services.model.Location as PluginLocation
import com.dranetec.sdk.location.services.model.LocationRequest
import com.dranetec.sdk.location.services.model.LocationUpdate
import java.time.Duration
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class DraneTecTest {

    @Test
    fun trackingStartsAndStopsTheForegroundServiceAndLocationUpdates() {
        started()
        val values = CopyOnWriteArrayList<Boolean>()
        DraneTec.subscribeToIsTracking { values += it }

        DraneTec.isTracking = true
        assertTrue(DraneTec.isTracking)
        assertTrue(nextStartedService().hasExtra("CONFIRMATION_START_INTERNAL_CALL_ID"))
        awaitUntil { gpsRequests().isNotEmpty() }

        DraneTec.isTracking = false
        assertEquals(false, DraneTec.isTracking)
        assertTrue(nextStartedService().hasExtra("CONFIRMATION_STOP_INTERNAL_CALL_ID"))
        awaitUntil { gpsRequests().isEmpty() }
        awaitUntil { values.count { it } == 1 && values.count { !it } == 2 }
    }

    @Test
    fun availabilityIsKeptAndReported() {
        started()
        val values = CopyOnWriteArrayList<Boolean>()
        DraneTec.subscribeToIsAvailable { values += it }
        DraneTec.isAvailable = true
        assertTrue(DraneTec.isAvailable)
        awaitUntil { true in values }
        DraneTec.isAvailable = false
        assertEquals(false, DraneTec.isAvailable)
    }

    @Test
    fun locationIsNotRunningThenStartingThenTheFix() {
        started()
        val values = CopyOnWriteArrayList<Result<DraneTec.Location, DraneTec.LocationError>>()
        DraneTec.subscribeToLocation { values += it }
        assertEquals(Result.Failure<DraneTec.Location, _>(DraneTec.LocationError.NotRunning), DraneTec.location)
        DraneTec.isTracking = true
        assertEquals(Result.Failure<DraneTec.Location, _>(DraneTec.LocationError.Starting), DraneTec.location)
        gpsFix(52.52, 13.405)
        val fix = Result.Success<_, DraneTec.LocationError>(DraneTec.Location(52.52, 13.405))
        assertEquals(fix, DraneTec.location)
        awaitUntil { values.containsAll(listOf(
            Result.Failure(DraneTec.LocationError.NotRunning), Result.Failure(DraneTec.LocationError.Starting), fix
        )) }
    }

    @Test
    fun locateDeliversTheCurrentLocationOnceAndCancelDropsIt() {
        started()
        val cancelled = CopyOnWriteArrayList<Result<DraneTec.Location, Set<DraneTec.Error>>>()
        DraneTec.locate { cancelled += it }.cancel()
        val located = CopyOnWriteArrayList<Result<DraneTec.Location, Set<DraneTec.Error>>>()
        DraneTec.locate { located += it }
        // both locates have asked for the current location before the fix comes
        awaitUntil { gpsRequests().size == 2 }
        gpsFix(48.1, 11.5)
        awaitUntil { located.isNotEmpty() }
        Thread.sleep(300)
        assertEquals(listOf(Result.Success<_, Set<DraneTec.Error>>(DraneTec.Location(48.1, 11.5))), located)
        assertEquals(emptyList<Any>(), cancelled)
    }

    @Test
    fun geotagsGiveTheCurrentLocation() {
        started()
        val metadata = Json.Object(mapOf("box" to Json.Number(3)))
        assertEquals(Result.Failure<DraneTec.Location, _>(DraneTec.LocationError.NotRunning),
            DraneTec.addGeotag("order-1", DraneTec.OrderStatus.ClockIn, metadata))
        DraneTec.isTracking = true
        gpsFix(52.52, 13.405)
        val fix = Result.Success<_, DraneTec.LocationError>(DraneTec.Location(52.52, 13.405))
        assertEquals(fix, DraneTec.addGeotag("order-1", DraneTec.OrderStatus.Custom("at the door"), metadata))
        val sent = ShadowNativeRuntimeApi.received.filterIsInstance<Action.AddGeotag>().last()
        assertEquals(listOf(HTString("order-1"), OrderStatus.Custom(HTString("at the door")), metadata.toHtJson()),
            listOf(sent.hTString, sent.orderStatus, HTJson.Object(sent.hTMapHTStringHTJson)))
        @Suppress("DEPRECATION")
        assertEquals(fix, DraneTec.addGeotag(metadata))
    }

    @Test
    fun geotagsWithAnExpectedLocationGiveTheDeviationInMetres() {
        started()
        DraneTec.isTracking = true
        gpsFix(52.52, 13.405)
        // 0.001 degree of latitude is 111.2 m
        val expected = DraneTec.Location(52.521, 13.405)
        val withOrder = DraneTec.addGeotag("order-1", DraneTec.OrderStatus.ClockOut, Json.Object(emptyMap()), expected)
        @Suppress("DEPRECATION")
        val plain = DraneTec.addGeotag(Json.Object(emptyMap()), expected)
        for (result in listOf(withOrder, plain)) {
            val located = (result as Result.Success).success
            assertEquals(DraneTec.Location(52.52, 13.405), located.location)
            assertEquals(111.2f, located.deviation, 0.5f)
        }
    }

    @Test
    fun errorsFollowThePermissionsAndTheGpsProviderWithTheirCodes() {
        started(gps = false, permissions = emptyArray())
        val values = CopyOnWriteArrayList<Set<DraneTec.Error>>()
        DraneTec.subscribeToErrors { values.add(it) }
        val denied = setOf(DraneTec.Error.Permissions.Location.Denied, DraneTec.Error.Location.ServicesDisabled)
        assertEquals(denied, DraneTec.errors)
        assertEquals(listOf("OL1", "OS1"), denied.map { codeOf(it) })

        // Coarse location only and the GPS provider on, asked again when tracking is switched on
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION)
        locationManager().setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        DraneTec.isTracking = true
        val reduced = setOf(
            DraneTec.Error.Permissions.Location.ReducedAccuracy,
            DraneTec.Error.Permissions.Location.InsufficientForBackground
        )
        awaitUntil { DraneTec.errors == reduced }
        assertEquals(listOf("OL6", "OL2"), reduced.map { codeOf(it) })
        awaitUntil { values.containsAll(listOf(denied, reduced)) }
    }

    @Test
    fun storesNameMetadataWorkerHandleAndPublishableKey() {
        started()
        DraneTec.name = "Courier 7"
        DraneTec.metadata = Json.fromString("""{"vehicle": "bike", "seats": 1}""")!!
        DraneTec.workerHandle = "worker-42"
        DraneTec.dynamicPublishableKey = "pk_live_1"
        assertEquals("Courier 7", DraneTec.name)
        assertEquals(Json.Object(mapOf("vehicle" to Json.String("bike"), "seats" to Json.Number(1))), DraneTec.metadata)
        assertEquals("worker-42", DraneTec.workerHandle)
        assertEquals("pk_live_1", DraneTec.dynamicPublishableKey)
    }

    @Test
    fun deviceIdComesFromTheLegacyStateElseIsANewUuid() {
        started()
        val fresh = DraneTec.deviceID
        assertTrue(fresh, fresh.matches(Regex("[0-9a-f]{8}(-[0-9a-f]{4}){3}-[0-9a-f]{12}")))
        assertEquals(fresh, DraneTec.deviceID)

        val app = RuntimeEnvironment.getApplication()
        app.openOrCreateDatabase("dranetec-settings.db", 0, null).use { db ->
            db.execSQL("CREATE TABLE IF NOT EXISTS Settings (KEY TEXT PRIMARY KEY, VALUE TEXT)")
            db.execSQL("INSERT INTO Settings VALUES ('device_id', 'legacy-device-7'), ('key_name', 'Old courier')")
        }
        started()
        assertEquals("legacy-device-7", DraneTec.deviceID)
        assertEquals("Old courier", DraneTec.name)
    }

    @Test
    fun aMockedFixIsRefusedUnlessAllowed() {
        started()
        DraneTec.isTracking = true
        gpsFix(52.52, 13.405, mocked = true)
        assertEquals(Result.Failure<DraneTec.Location, _>(DraneTec.LocationError.Errors(hashSetOf(DraneTec.Error.Location.Mocked))), DraneTec.location)
        DraneTec.allowMockLocation = true
        assertTrue(DraneTec.allowMockLocation)
        gpsFix(52.53, 13.405, mocked = true)
        assertEquals(Result.Success<_, DraneTec.LocationError>(DraneTec.Location(52.53, 13.405)), DraneTec.location)
    }

    @Test
    fun noValueReachesACancelledSubscription() {
        started()
        val values = CopyOnWriteArrayList<Any>()
        val subscriptions = listOf(
            DraneTec.subscribeToIsTracking { values.add(it) },
            DraneTec.subscribeToIsAvailable { values.add(it) },
            DraneTec.subscribeToErrors { values.add(it) },
            DraneTec.subscribeToOrders { values.add(it) },
            DraneTec.subscribeToLocation { values.add(it) },
        )
        awaitUntil { values.size == 5 }
        subscriptions.forEach { it.cancel() }
        DraneTec.isAvailable = true
        DraneTec.isTracking = true
        DraneTec.orders.track(DraneTec.OrderTrackMode.OnShift, listOf(circle("order-1", 52.52, 13.405)))
        Thread.sleep(500)
        assertEquals(5, values.size)
    }

    @Test
    fun registeredPluginsAreTheOnesUsed() {
        started()
        val locationServices = FixedLocationServices(androidFix(1.5, 2.5).toLocation())
        DraneTec.registerLocationService(PluginInfo(locationServices, "my-location", "1.0", "{}"))
        val push = object : PushService {
            override fun getToken(callback: (kotlin.Result<String>) -> Unit) = callback(kotlin.Result.success("token"))
        }
        DraneTec.registerPushService(PluginInfo(push, "my-push", "1.0", "{}"))
        val activity = object : ActivityService {
            override fun subscribe(updatePeriod: Long, activityListener: (kotlin.Result<com.dranetec.sdk.android.activity.ActivityInfo>) -> Unit, completionCallback: (kotlin.Result<Unit>) -> Unit) = Unit
            override fun unsubscribe(completionCallback: (kotlin.Result<Unit>) -> Unit) = Unit
        }
        DraneTec.registerActivityService(PluginInfo(activity, "my-activity", "1.0", "{}"))

        val located = CopyOnWriteArrayList<Result<DraneTec.Location, Set<DraneTec.Error>>>()
        DraneTec.locate { located += it }
        awaitUntil { located.isNotEmpty() }
        assertEquals(Result.Success<_, Set<DraneTec.Error>>(DraneTec.Location(1.5, 2.5)), located.single())
        assertEquals(1, locationServices.currentLocationCalls)

        val registered = ShadowNativeRuntimeApi.received.filterIsInstance<Action.PluginRegistered>().map { it.hTPluginInfo }
        val pushId = registered.single { it.gradleArtifactId.value == "my-push" }.also { assertEquals(PluginType.PushService, it.pluginType) }.pluginId.value
        assertSame(push, getDefaultPushServices()[pushId])
        assertEquals(PluginType.ActivityService, registered.single { it.gradleArtifactId.value == "my-activity" }.pluginType)
        assertSame(activity, getDefaultActivityService())
    }

    @Test
    fun aCallTheCoreNeverAnswersGivesItsDefaultAfterOneSecond() {
        val start = System.nanoTime()
        val errors = runBlocking { getErrors(handleAction = { Result.Success(Unit) }) }
        val millis = (System.nanoTime() - start) / 1_000_000
        assertEquals(setOf(DraneTec.Error.BlockedFromRunning), errors)
        assertTrue("$millis ms", millis in 1000..3000)
    }

    private fun codeOf(error: DraneTec.Error): String = when (error) {
        is DraneTec.Error.Permissions -> error.code
        is DraneTec.Error.Location -> error.code
        else -> error.toString()
    }
}

/** A location plug-in that answers every current-location request with [fix] */
private class FixedLocationServices(private val fix: PluginLocation) : LocationServices {
    @Volatile var currentLocationCalls = 0
    override fun getLocationAvailability(callback: (kotlin.Result<Boolean>) -> Unit) = callback(kotlin.Result.success(true))
    override fun getLastLocation(locationRequest: LastLocationRequest, callback: (kotlin.Result<PluginLocation?>) -> Unit) = callback(kotlin.Result.success(fix))
    override fun getCurrentLocation(locationRequest: CurrentLocationRequest, callback: (kotlin.Result<PluginLocation?>) -> Unit) {
        currentLocationCalls++
        callback(kotlin.Result.success(fix))
    }
    override fun requestLocationUpdates(locationRequest: LocationRequest, locationUpdateCallback: (LocationUpdate) -> Unit, locationUpdatesLooper: Looper, acknowledgeCallback: (kotlin.Result<Unit>) -> Unit) = acknowledgeCallback(kotlin.Result.success(Unit))
    override fun removeLocationUpdates(callback: (kotlin.Result<Unit>) -> Unit) = callback(kotlin.Result.success(Unit))
    override fun flushLocations(callback: (kotlin.Result<Unit>) -> Unit) = callback(kotlin.Result.success(Unit))
}

/** Starts the SDK in a new app process, by default with the GPS provider on and every location permission granted */
internal fun started(
    gps: Boolean = true,
    permissions: Array<String> = arrayOf(
        Manifest.permission.ACCESS_FINE_LOCATION,
        Manifest.permission.ACCESS_COARSE_LOCATION,
        Manifest.permission.ACCESS_BACKGROUND_LOCATION
    )
) {
    locationManager().setProviderEnabled(LocationManager.GPS_PROVIDER, gps)
    shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(*permissions)
    startSdk()
}

internal fun locationManager() =
    shadowOf(RuntimeEnvironment.getApplication().getSystemService(LocationManager::class.java))

private fun gpsRequests() = locationManager().getLocationRequests(LocationManager.GPS_PROVIDER)

private fun nextStartedService(): Intent {
    awaitUntil { shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedService() != null }
    return shadowOf(RuntimeEnvironment.getApplication()).nextStartedService
}

private fun androidFix(latitude: Double, longitude: Double, mocked: Boolean = false) =
    AndroidLocation(LocationManager.GPS_PROVIDER).apply {
        this.latitude = latitude
        this.longitude = longitude
        accuracy = 5f
        time = System.currentTimeMillis()
        elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
        isMock = mocked
    }

/** A GPS fix through Android's LocationManager, ~2 s after the previous one, delivered to the SDK's listeners */
internal fun gpsFix(latitude: Double, longitude: Double, mocked: Boolean = false) {
    awaitUntil { gpsRequests().isNotEmpty() }
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
    val sent = ShadowNativeRuntimeApi.received.size
    locationManager().simulateLocation(androidFix(latitude, longitude, mocked))
    awaitUntil {
        ShadowNativeRuntimeApi.received.drop(sent).any {
            it is Action.LocationProviderClient && it.locationProviderClientAction.let { action ->
                action is LocationProviderClientAction.LocationChange || action is LocationProviderClientAction.GetCurrentLocationCompleted
            }
        }
    }
}

internal fun circle(handle: String, latitude: Double, longitude: Double, radius: Int = 100) =
    DraneTec.TrackOrder(handle, DraneTec.Destination.Circular(DraneTec.Location(latitude, longitude), radius))
