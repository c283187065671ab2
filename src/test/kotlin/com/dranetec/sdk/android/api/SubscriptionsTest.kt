package com.dranetec.sdk.android.api

import android.hardware.Sensor
import android.hardware.SensorManager
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.ProcessLifecycleOwner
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
import org.robolectric.shadows.SensorEventBuilder
import org.robolectric.shadows.ShadowSensor

@RunWith(RobolectricTestRunner::class)
class SubscriptionsTest {

    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun start() = startSdk()

    @Test
    fun reportsStepsFromTheStepCounterWhileSubscribed() {
        val sensorManager = shadowOf(app.getSystemService(SensorManager::class.java))
        val stepCounter = ShadowSensor.newInstance(Sensor.TYPE_STEP_COUNTER)
        sensorManager.addSensor(stepCounter)
        val subscribe = newCallId()
        handEffect(Effect.SubscribeToSteps(SensorUpdatePeriodMicroseconds(HTInt(1_000_000)), AndroidShellSubscribeToStepsInternalCallId(subscribe)))
        assertEquals(
            HTResult.Success<HTOptional<HTBoolean>, AndroidError>(HTOptional.Some(HTBoolean(true))),
            reply<Action.SubscribeToStepsCompleted>(subscribe).component2()
        )
        // subscribing again replaces the first listener
        val again = newCallId()
        handEffect(Effect.SubscribeToSteps(SensorUpdatePeriodMicroseconds(HTInt(1_000_000)), AndroidShellSubscribeToStepsInternalCallId(again)))
        reply<Action.SubscribeToStepsCompleted>(again)
        assertEquals(1, sensorManager.listeners.size)
        sensorManager.sendSensorEventToListeners(SensorEventBuilder.newBuilder(stepCounter, floatArrayOf(1234f)).setTimestamp(5).build())
        val event = (sent<Action.OnStepsEvent>().component1() as HTResult.Success).success
        assertEquals(HTInt(Sensor.TYPE_STEP_COUNTER), event.sensorType)
        assertEquals(listOf(HTFloat(1234f)), event.values.value)

        val unsubscribe = newCallId()
        handEffect(Effect.UnsubscribeFromSteps(AndroidShellUnsubscribeFromStepsInternalCallId(unsubscribe)))
        assertEquals(HTResult.Success<HTUnit, AndroidError>(HTUnit), reply<Action.UnsubscribeFromStepsCompleted>(unsubscribe).component2())
        assertEquals(0, sensorManager.listeners.size)
    }

    @Test
    fun observesTheAppLifecycleWhileSubscribed() {
        val lifecycle = ProcessLifecycleOwner.get().lifecycle as LifecycleRegistry
        val observers = lifecycle.observerCount
        val subscribe = newCallId()
        handEffect(Effect.SubscribeToLifecycleEvents(AndroidShellSubscribeToLifecycleInternalCallId(subscribe)))
        assertEquals(HTResult.Success<HTUnit, AndroidError>(HTUnit), reply<Action.SubscribeToLifecycleEventsCompleted>(subscribe).component2())
        assertEquals(observers + 1, lifecycle.observerCount)
        // the process is created, so a new observer is told so first
        assertEquals(LifecycleEvent.OnCreate, sent<Action.OnLifecycleEvent>().lifecycleEvent)

        val unsubscribe = newCallId()
        handEffect(Effect.UnsubscribeFromLifecycleEvents(AndroidShellUnsubscribeFromLifecycleInternalCallId(unsubscribe)))
        assertEquals(HTResult.Success<HTUnit, AndroidError>(HTUnit), reply<Action.UnsubscribeFromLifecycleEventsCompleted>(unsubscribe).component2())
        assertEquals(observers, lifecycle.observerCount)
    }
}
