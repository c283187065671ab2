/*
 * Looks up the step counter sensor through SensorManager and keeps the result in a file-level
 * cache, so once a lookup succeeds, later calls return it without querying again.
 */
package com.dranetec.sdk.android.dependency

import android.hardware.Sensor
import android.hardware.SensorManager
import com.dranetec.sdk.android.Result
import com.dranetec.sdk.android.runtime.callSystemApiNullable
import com.dranetec.sdk.android.types.AndroidError
import com.dranetec.sdk.android.types.AndroidSystemApi

/**
 * Starts as a Failure so the first call queries; failed lookups are stored here too but are never
 * reused.
 */
private var _stepCounterSensor: Result<Sensor?, AndroidError> = Result.Failure(
    AndroidError.NullResult(AndroidSystemApi.SensorManagerGetDefaultSensor),
)

internal fun getStepCounterSensor(): Result<Sensor?, AndroidError> {
    return getStepCounterSensor(::getSensorManager)
}

internal fun getStepCounterSensor(
    getSensorManager: () -> Result<SensorManager, AndroidError>
): Result<Sensor?, AndroidError> {
    return if (_stepCounterSensor is Result.Success) {
        _stepCounterSensor
    } else {
        // If getting the SensorManager fails, that error is returned and the cache is left
        // unchanged.
        getSensorManager().flatMap { sensorManager ->
            callSystemApiNullable(
                AndroidSystemApi.SensorManagerGetDefaultSensor,
            ) {
                sensorManager.getDefaultSensor(Sensor.TYPE_STEP_COUNTER)
            }.also {
                _stepCounterSensor = it
            }
        }
    }
}
