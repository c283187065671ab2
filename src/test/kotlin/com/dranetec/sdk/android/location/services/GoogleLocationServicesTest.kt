package com.dranetec.sdk.android.location.services

import android.Manifest
import android.location.Location
import android.location.LocationManager
import android.os.Looper
import android.os.SystemClock
import com.dranetec.sdk.android.runtime.bridge.ShadowNativeRuntimeApi
import com.dranetec.sdk.android.runtime.getDefaultLocationServicesLooper
import com.dranetec.sdk.android.handEffect
import com.dranetec.sdk.android.location.services.common.asResult
import com.dranetec.sdk.android.startSdk
import com.dranetec.sdk.android.types.*
import com.dranetec.sdk.android.types.LocationProviderClientAction.*
import com.google.android.gms.tasks.Tasks
import java.time.Duration
import java.util.UUID
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The id the plug-in of [type] registered with (the most recent PluginRegistered of that type). */
internal fun pluginId(type: PluginType): HTUUID = ShadowNativeRuntimeApi.received
    .filterIsInstance<Action.PluginRegistered>().last { it.hTPluginInfo.pluginType == type }.hTPluginInfo.pluginId

internal fun callId(name: String) = HTByteArray(name.toByteArray())

@RunWith(RobolectricTestRunner::class)
class GoogleLocationServicesTest {

    private val locationManager by lazy {
        RuntimeEnvironment.getApplication().getSystemService(LocationManager::class.java)
    }

    @Before
    fun start() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        startSdk()
    }

    private fun fix(latitude: Double, longitude: Double) = Location(LocationManager.GPS_PROVIDER).apply {
        this.latitude = latitude
        this.longitude = longitude
        time = System.currentTimeMillis()
        elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
    }

    // Advances the clock past the requests' min interval, sends the fix, and lets the location looper deliver it
    private fun simulate(fix: () -> Location) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        shadowOf(locationManager).simulateLocation(fix())
        shadowOf(getDefaultLocationServicesLooper()).idle()
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun providerActions() = ShadowNativeRuntimeApi.received
        .filterIsInstance<Action.LocationProviderClient>().map { it.locationProviderClientAction }

    private val updates = AndroidLocationRequest(HTOptional.None(), HTOptional.None(), HTLong(1000), HTOptional.None(), HTOptional.None(),
        HTOptional.None(), HTOptional.None(), HTOptional.None(), HTOptional.Some(AndroidLocationRequestPriority.HighAccuracy), HTOptional.None())

    private fun unit() = PluginRequest(HTUnit, pluginId(PluginType.LocationServices))

    @Test
    fun availabilityLastAndCurrentLocationAnswerTheCore() {
        simulate { fix(52.52, 13.40) }
        val none = HTOptional.None<HTLong>()
        handEffect(Effect.LocationProviderClient(LocationProviderClientEffect.GetLocationAvailability(
            LocationProviderClientGetLocationAvailabilityInternalCallId(callId("availability")), unit())))
        handEffect(Effect.LocationProviderClient(LocationProviderClientEffect.GetLastLocation(
            LocationProviderClientGetLastLocationInternalCallId(callId("last")),
            PluginRequest(AndroidLastLocationRequest(HTOptional.None(), none), pluginId(PluginType.LocationServices)))))
        handEffect(Effect.LocationProviderClient(LocationProviderClientEffect.GetCurrentLocation(
            LocationProviderClientGetCurrentLocationInternalCallId(callId("current")),
            PluginRequest(AndroidCurrentLocationRequest(none, HTOptional.None(), none, HTOptional.Some(AndroidLocationRequestPriority.HighAccuracy)),
                pluginId(PluginType.LocationServices)))))

        val actions = providerActions()
        val availability = actions.filterIsInstance<GetLocationAvailabilityCompleted>().single()
        assertEquals("availability", availability.locationProviderClientGetLocationAvailabilityInternalCallId.rawValue.value.decodeToString())
        assertEquals(HTResult.Success<HTOptional<HTBoolean>, AndroidError>(HTOptional.Some(HTBoolean(true))), availability.hTResultHTOptionalHTBooleanAndroidError)
        val last = actions.filterIsInstance<GetLastLocationCompleted>().single()
        assertEquals("last", last.locationProviderClientGetLastLocationInternalCallId.rawValue.value.decodeToString())
        assertEquals(52.52, ((last.hTResultHTOptionalAndroidLocationAndroidError as HTResult.Success).success as HTOptional.Some).some.latitude.value, 0.0)
        val current = actions.filterIsInstance<GetCurrentLocationCompleted>().single()
        assertEquals("current", current.locationProviderClientGetCurrentLocationInternalCallId.rawValue.value.decodeToString())
        assertEquals(13.40, ((current.hTResultHTOptionalAndroidLocationAndroidError as HTResult.Success).success as HTOptional.Some).some.longitude.value, 0.0)
    }

    @Test
    fun requestedUpdatesReachTheCoreUntilRemoved() {
        handEffect(Effect.LocationProviderClient(LocationProviderClientEffect.RequestLocationUpdates(
            LocationProviderClientRequestLocationUpdatesInternalCallId(callId("request")), PluginRequest(updates, pluginId(PluginType.LocationServices)))))
        simulate { fix(52.52, 13.40) }
        simulate { fix(52.53, 13.41) }
        shadowOf(locationManager).setProviderEnabled(LocationManager.GPS_PROVIDER, false)
        shadowOf(getDefaultLocationServicesLooper()).idle()
        handEffect(Effect.LocationProviderClient(LocationProviderClientEffect.FlushLocations(
            LocationProviderClientFlushLocationsInternalCallId(callId("flush")), unit())))
        handEffect(Effect.LocationProviderClient(LocationProviderClientEffect.RemoveLocationUpdates(
            LocationProviderClientRemoveLocationUpdatesInternalCallId(callId("remove")), unit())))
        shadowOf(locationManager).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        simulate { fix(52.54, 13.42) }

        val actions = providerActions()
        assertTrue(actions.filterIsInstance<RequestLocationUpdatesCompleted>().single().hTResultHTUnitAndroidError is HTResult.Success)
        assertEquals(listOf(52.52, 52.53),
            actions.filterIsInstance<LocationChange>().map { (it.hTResultAndroidLocationAndroidError as HTResult.Success).success.latitude.value })
        assertEquals(listOf(HTResult.Success<HTBoolean, AndroidError>(HTBoolean(false))),
            actions.filterIsInstance<AvailabilityChange>().map { it.hTResultHTBooleanAndroidError })
        assertTrue(actions.filterIsInstance<FlushLocationsCompleted>().single().hTResultHTUnitAndroidError is HTResult.Success)
        assertTrue(actions.filterIsInstance<RemoveLocationUpdatesCompleted>().single().hTResultHTUnitAndroidError is HTResult.Success)
    }

    @Test
    fun aSecondRequestReplacesTheFirstAndARemoveWithoutARequestIsAnswered() {
        fun request(name: String) = handEffect(Effect.LocationProviderClient(LocationProviderClientEffect.RequestLocationUpdates(
            LocationProviderClientRequestLocationUpdatesInternalCallId(callId(name)), PluginRequest(updates, pluginId(PluginType.LocationServices)))))
        fun remove(name: String) = handEffect(Effect.LocationProviderClient(LocationProviderClientEffect.RemoveLocationUpdates(
            LocationProviderClientRemoveLocationUpdatesInternalCallId(callId(name)), unit())))
        remove("remove-first")
        request("request")
        request("request-again")
        simulate { fix(52.52, 13.40) }
        remove("remove")
        simulate { fix(52.54, 13.42) }

        val actions = providerActions()
        assertEquals(listOf("remove-first", "remove"), actions.filterIsInstance<RemoveLocationUpdatesCompleted>()
            .map { it.locationProviderClientRemoveLocationUpdatesInternalCallId.rawValue.value.decodeToString() })
        assertEquals(listOf(52.52),
            actions.filterIsInstance<LocationChange>().map { (it.hTResultAndroidLocationAndroidError as HTResult.Success).success.latitude.value })
    }

    @Test
    fun aCancelledTaskIsAnsweredOnce() {
        val results = mutableListOf<Result<Unit>>()
        Tasks.forCanceled<Unit>().asResult { results += it }
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(1, results.size)
        assertTrue(results.single().isFailure)
    }

    private fun lastLocation(): HTResult<HTOptional<AndroidLocation>, AndroidError> {
        handEffect(Effect.LocationProviderClient(LocationProviderClientEffect.GetLastLocation(
            LocationProviderClientGetLastLocationInternalCallId(callId("last")),
            PluginRequest(AndroidLastLocationRequest(HTOptional.None(), HTOptional.None()), pluginId(PluginType.LocationServices)))))
        return providerActions().filterIsInstance<GetLastLocationCompleted>().last().hTResultHTOptionalAndroidLocationAndroidError
    }

    @Test
    fun noFixYetIsAnsweredAsNoLocationAndAFailedTaskAsItsException() {
        assertEquals(HTResult.Success<HTOptional<AndroidLocation>, AndroidError>(HTOptional.None()), lastLocation())

        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        val failure = (lastLocation() as HTResult.Failure).failure as AndroidError.Exception
        assertEquals(HTOptional.Some(HTString("java.lang.SecurityException")), failure.androidException.className)
    }

    @Test
    fun anUnknownPluginIdFailsWithNoValueForKey() {
        val unknown = UUID.randomUUID()
        handEffect(Effect.LocationProviderClient(LocationProviderClientEffect.GetLocationAvailability(
            LocationProviderClientGetLocationAvailabilityInternalCallId(callId("availability")), PluginRequest(HTUnit, unknown.toHtUUID()))))

        val result = providerActions().filterIsInstance<GetLocationAvailabilityCompleted>().single().hTResultHTOptionalHTBooleanAndroidError
        assertEquals(HTResult.Failure<HTOptional<HTBoolean>, AndroidError>(AndroidError.NoValueForKey(HTString(unknown.toString()))), result)
    }
}
