/*
 * Connects the device step-counter sensor to callers through Result-valued callbacks.
 * subscribeToSteps gets the sensor manager and sensor, builds a listener that forwards readings
 * and accuracy changes, and registers it. The listener is saved through a setter, by default in
 * the file-level variable, so a later subscription or unsubscribeFromSteps can unregister it.
 * Lookups and storage are lambdas with defaults, so they can be swapped out. If unsubscribe runs
 * with no saved listener, it reports a failure.
 */
package com.dranetec.sdk.android.api

import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager

import com.dranetec.sdk.android.Result
import com.dranetec.sdk.android.toNullableResult
import com.dranetec.sdk.android.runtime.callSystemApi
import com.dranetec.sdk.android.types.AndroidError
import com.dranetec.sdk.android.types.AndroidSystemApi
import com.dranetec.sdk.android.types.Effect
import com.dranetec.sdk.android.util.zip.zip

/* listener of the last step subscription, used to unregister it */
internal var defaultSensorEventListener: SensorEventListener? = null

/**
 * The sensor callbacks fire repeatedly after registration, while completionCallback fires once,
 * with the registration outcome.
 */
internal fun subscribeToSteps(
    effect: Effect.SubscribeToSteps,
    sensorChangedListener: (Result<SensorEvent, AndroidError>) -> Unit,
    accuracyChangedListener: (Result<Int, AndroidError>) -> Unit,
    completionCallback: (Result<Boolean?, AndroidError>) -> Unit,
    setSensorEventListener: (SensorEventListener) -> Unit = { defaultSensorEventListener = it },
    getSensorEventListener: () -> SensorEventListener? = { defaultSensorEventListener },
    getStepCounterSensor: () -> Result<Sensor?, AndroidError> = {
        com.dranetec.sdk.android.dependency.getStepCounterSensor()
    },
    getSensorManager: () -> Result<SensorManager, AndroidError> = {
        com.dranetec.sdk.android.dependency.getSensorManager()
    }
) {
    // The listener is built only when both the manager and the sensor lookups succeed; otherwise
    // completionCallback gets a failure from zip.
    completionCallback(
        zip(
            getSensorManager(),
            getStepCounterSensor()
        ).flatMap { (sensorManager, stepCounterSensor) ->
            val listener = object : SensorEventListener {
                // A null event is reported as a NullResult failure instead of being dropped.
                override fun onSensorChanged(sensorEvent: SensorEvent?) {
                    sensorChangedListener(
                        if (sensorEvent != null) Result.Success(sensorEvent)
                        else Result.Failure(
                            AndroidError.NullResult(AndroidSystemApi.SensorEventListenerOnSensorChanged)
                        )
                    )
                }

                // Only the sensor argument is null-checked; accuracy is an Int and is passed on as
                // received.
                override fun onAccuracyChanged(sensor: Sensor?, accuracy: Int) {
                    accuracyChangedListener(
                        if (sensor != null) Result.Success(accuracy)
                        else Result.Failure(
                            AndroidError.NullResult(AndroidSystemApi.SensorEventListenerOnAccuracyChanged)
                        )
                    )
                }
            }
            // With no step-counter sensor the let yields null, so nothing is registered and no
            // listener is saved.
            stepCounterSensor?.let {
                // Unregistering the previous listener first keeps a repeated subscribe from
                // leaving two listeners delivering events.
                getSensorEventListener()?.let { previous -> sensorManager.unregisterListener(previous) }
                callSystemApi(AndroidSystemApi.SensorManagerRegisterListener) {
                    // The one period serves as both the sampling period and the maximum report
                    // latency in registerListener.
                    sensorManager.registerListener(
                        listener,
                        it,
                        effect.sensorUpdatePeriodMicroseconds.rawValue.value,
                        effect.sensorUpdatePeriodMicroseconds.rawValue.value
                    )
                }.also { setSensorEventListener(listener) }
            }.toNullableResult()
        }
    )
}

/**
 * Unregisters whichever listener subscribeToSteps last saved.
 */
internal fun unsubscribeFromSteps(
    completionCallback: (Result<Unit, AndroidError>) -> Unit,
    getSensorEventListener: () -> SensorEventListener? = { defaultSensorEventListener },
    getSensorManager: () -> Result<SensorManager, AndroidError> = {
        com.dranetec.sdk.android.dependency.getSensorManager()
    }
) {
    completionCallback(
        getSensorManager().flatMap { sensorManager ->
            getSensorEventListener()?.let { listener ->
                callSystemApi(AndroidSystemApi.SensorManagerUnregisterListener) {
                    sensorManager.unregisterListener(listener)
                }
                // This returns only from the flatMap lambda, so the failure below is reached only
                // when no listener is saved.
                return@flatMap Result.Success(Unit)
            }
            Result.Failure(AndroidError.NoListenerOnUnsubscribe)
        }
    )
}
