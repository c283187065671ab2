package com.dranetec.sdk.android.api

import android.content.Intent
import android.location.LocationManager
import android.os.BatteryManager
import com.dranetec.sdk.android.broadcastreceiver.BatteryBroadcastReceiver
import com.dranetec.sdk.android.broadcastreceiver.LocationProviderBroadcastReceiver
import com.dranetec.sdk.android.broadcastreceiver.ScreenStatusBroadcastReceiver
import com.dranetec.sdk.android.handEffect
import com.dranetec.sdk.android.newCallId
import com.dranetec.sdk.android.reply
import com.dranetec.sdk.android.sent
import com.dranetec.sdk.android.startSdk
import com.dranetec.sdk.android.types.*
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class BroadcastReceiversTest {

    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun start() = startSdk()

    private inline fun <reified R> registered() = shadowOf(app).registeredReceivers.count { it.broadcastReceiver is R }

    @Test
    fun answersTheBatteryStatus() {
        val batteryManager = shadowOf(app.getSystemService(BatteryManager::class.java))
        batteryManager.setIntProperty(BatteryManager.BATTERY_PROPERTY_CAPACITY, 42)
        batteryManager.setIntProperty(BatteryManager.BATTERY_PROPERTY_STATUS, BatteryManager.BATTERY_STATUS_CHARGING)
        app.sendStickyBroadcast(
            Intent(Intent.ACTION_BATTERY_CHANGED)
                .putExtra(BatteryManager.EXTRA_LEVEL, 42)
                .putExtra(BatteryManager.EXTRA_SCALE, 100)
                .putExtra(BatteryManager.EXTRA_PLUGGED, BatteryManager.BATTERY_PLUGGED_USB)
        )
        val callId = newCallId()
        handEffect(Effect.GetBatteryStatus(AndroidShellGetBatteryStatusInternalCallId(callId)))
        val status = ((reply<Action.GetBatteryStatusCompleted>(callId).component2() as HTResult.Success).success as HTOptional.Some).some
        assertEquals(HTOptional.Some(BatteryStatusCapacity(HTInt(42))), status.capacity)
        assertEquals(HTOptional.Some(BatteryStatusStatus(HTInt(BatteryManager.BATTERY_STATUS_CHARGING))), status.status)
        assertEquals(HTOptional.Some(BatteryStatusLevel(HTInt(42))), status.level)
        assertEquals(HTOptional.Some(BatteryStatusScale(HTInt(100))), status.scale)
        assertEquals(HTOptional.Some(BatteryStatusIsPlugged(HTInt(BatteryManager.BATTERY_PLUGGED_USB))), status.isPlugged)
    }

    @Test
    fun reportsBatteryBroadcastsWhileSubscribed() {
        val subscribe = newCallId()
        handEffect(Effect.SubscribeToBatteryIntents(AndroidShellSubscribeToBatteryIntentsInternalCallId(subscribe)))
        reply<Action.SubscribeToBatteryIntentsCompleted>(subscribe)
        assertEquals(1, registered<BatteryBroadcastReceiver>())
        app.sendBroadcast(Intent(Intent.ACTION_POWER_CONNECTED))
        assertEquals(BatteryIntent.ActionPowerConnected, sent<Action.OnBatteryIntentReceived>().batteryIntent)

        val unsubscribe = newCallId()
        handEffect(Effect.UnsubscribeFromBatteryIntents(AndroidShellUnsubscribeFromBatteryIntentsInternalCallId(unsubscribe)))
        reply<Action.UnsubscribeFromBatteryIntentsCompleted>(unsubscribe)
        assertEquals(0, registered<BatteryBroadcastReceiver>())
    }

    @Test
    fun reportsScreenOnAndOffWhileSubscribed() {
        val subscribe = newCallId()
        handEffect(Effect.SubscribeToScreenStatusIntents(AndroidShellSubscribeToScreenStatusIntentsInternalCallId(subscribe)))
        reply<Action.SubscribeToScreenStatusIntentsCompleted>(subscribe)
        assertEquals(1, registered<ScreenStatusBroadcastReceiver>())
        app.sendBroadcast(Intent(Intent.ACTION_SCREEN_OFF))
        assertEquals(ScreenStatusIntent.ActionScreenOff, sent<Action.OnScreenStatusIntentReceived>().screenStatusIntent)

        val unsubscribe = newCallId()
        handEffect(Effect.UnsubscribeFromScreenStatusIntents(AndroidShellUnsubscribeFromScreenStatusIntentsInternalCallId(unsubscribe)))
        reply<Action.UnsubscribeFromScreenStatusIntentsCompleted>(unsubscribe)
        assertEquals(0, registered<ScreenStatusBroadcastReceiver>())
    }

    @Test
    fun checksTheGpsProviderAndReportsItsChangesWhileSubscribed() {
        val locationManager = shadowOf(app.getSystemService(LocationManager::class.java))
        locationManager.setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        val check = newCallId()
        handEffect(Effect.CheckGPSProviderAvailability(CheckGpsProviderAvailabilityInternalCallId(check)))
        assertEquals(HTResult.Success<HTBoolean, AndroidError>(HTBoolean(true)), reply<Action.CheckGPSProviderAvailabilityCompleted>(check).component2())

        val subscribe = newCallId()
        handEffect(Effect.SubscribeToGPSProviderAvailability(AndroidShellSubscribeToGpsProviderAvailabilityInternalCallId(subscribe)))
        reply<Action.SubscribeToGPSProviderAvailabilityCompleted>(subscribe)
        assertEquals(1, registered<LocationProviderBroadcastReceiver>())
        locationManager.setProviderEnabled(LocationManager.GPS_PROVIDER, false)
        assertEquals(HTBoolean(false), sent<Action.UpdateGPSProviderAvailability>().component1())

        val unsubscribe = newCallId()
        handEffect(Effect.UnsubscribeFromGPSProviderAvailability(AndroidShellUnsubscribeFromGpsProviderAvailaibiltyInternalCallId(unsubscribe)))
        reply<Action.UnsubscribeFromGPSProviderAvailabilityCompleted>(unsubscribe)
        assertEquals(0, registered<LocationProviderBroadcastReceiver>())
    }
}
