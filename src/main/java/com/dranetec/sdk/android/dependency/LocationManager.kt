/*
 * Lazily looks up LOCATION_SERVICE on the application Context, checks that the object really is a
 * LocationManager, and caches the outcome as a Result. The no-argument getter passes
 * getApplicationContext; the other overload takes the Context supplier as a parameter. Only a
 * Success is kept across calls, so any failure is retried on the next call.
 */
package com.dranetec.sdk.android.dependency

import android.content.Context
import android.location.LocationManager

import com.dranetec.sdk.android.Result
import com.dranetec.sdk.android.runtime.callSystemApi
import com.dranetec.sdk.android.types.AndroidError
import com.dranetec.sdk.android.types.AndroidSystemApi
import com.dranetec.sdk.android.types.ClassName
import com.dranetec.sdk.android.types.ServiceName
import com.dranetec.sdk.android.types.toHtString

private var _locationManager: Result<LocationManager, AndroidError> =
    Result.Failure(AndroidError.NullResult(AndroidSystemApi.LocationManager))

fun getLocationManager(): Result<LocationManager, AndroidError> =
    getLocationManager(::getApplicationContext)

fun getLocationManager(
    applicationContext: () -> Result<Context, AndroidError>
): Result<LocationManager, AndroidError> {
    // A cached Success skips both the Context supplier and the system call.
    if (_locationManager is Result.Success) return _locationManager

    val serviceName = Context.LOCATION_SERVICE
    _locationManager = applicationContext().flatMap<LocationManager> { context ->
        callSystemApi(
            AndroidSystemApi.GetSystemService(
                ServiceName(serviceName.toHtString())
            )
        ) {
            context.getSystemService(serviceName)
        }.flatMap<LocationManager> { service ->
            if (service is LocationManager) {
                Result.Success(service)
            } else {
                Result.Failure(
                    AndroidError.WrongSystemServiceType(
                        ServiceName(serviceName.toHtString()),
                        ClassName(service.javaClass.name.toHtString()),
                    )
                )
            }
        }
    }

    return _locationManager
}
