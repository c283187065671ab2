/*
 * Looks up the platform sensor service through the application context and keeps the outcome in a
 * file-level Result. Each call returns that stored value once it is a Success; otherwise it runs
 * the whole lookup again, stores the new Result and returns it, so a failure lasts only until the
 * next call.
 */
package com.dranetec.sdk.android.dependency

import android.content.Context
import android.hardware.SensorManager
import com.dranetec.sdk.android.Result
import com.dranetec.sdk.android.runtime.callSystemApi
import com.dranetec.sdk.android.types.AndroidError
import com.dranetec.sdk.android.types.AndroidSystemApi
import com.dranetec.sdk.android.types.ClassName
import com.dranetec.sdk.android.types.ServiceName
import com.dranetec.sdk.android.types.toHtString

// Cached lookup; replaced on every call until a lookup succeeds.
private var _sensorManager: Result<SensorManager, AndroidError> = Result.Failure(
    AndroidError.NullResult(AndroidSystemApi.GetSystemService(ServiceName(Context.SENSOR_SERVICE.toHtString()))),
)

internal fun getSensorManager(): Result<SensorManager, AndroidError> {
    // Passes the standard application-context supplier so ordinary callers need no arguments.
    return getSensorManager(::getApplicationContext)
}

internal fun getSensorManager(
    applicationContext: () -> Result<Context, AndroidError> = ::getApplicationContext,
): Result<SensorManager, AndroidError> {
    // Once a lookup has worked, later calls stop here and never touch the context or the system
    // service again.
    return if (_sensorManager is Result.Success) {
        _sensorManager
    } else {
        val serviceName = Context.SENSOR_SERVICE
        // A failed context lookup passes through flatMap unchanged and becomes the stored value,
        // so the service is not queried.
        _sensorManager = applicationContext().flatMap { context ->
            callSystemApi(AndroidSystemApi.GetSystemService(ServiceName(serviceName.toHtString()))) {
                context.getSystemService(serviceName)
            }.flatMap {
                // A service object of another class becomes a WrongSystemServiceType failure that
                // carries its runtime class name instead of being cast.
                if (it is SensorManager) {
                    Result.Success(it)
                } else {
                    Result.Failure(
                        AndroidError.WrongSystemServiceType(
                            ServiceName(serviceName.toHtString()),
                            ClassName(it.javaClass.name.toHtString())
                        )
                    )
                }
            }
        }
        _sensorManager
    }
}
