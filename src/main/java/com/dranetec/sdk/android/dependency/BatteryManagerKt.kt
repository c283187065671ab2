/*
 * Provides the platform BatteryManager and caches it after the first successful lookup.
 * getBatteryManager() hands getApplicationContext to the overload, which requests the battery
 * service through callSystemApi and then checks the class of the result. The steps are Results
 * joined by flatMap, so whichever step fails first decides the returned failure. Only a success is
 * reused, and a failure is looked up again on the next call.
 */
package com.dranetec.sdk.android.dependency

import android.content.Context
import android.os.BatteryManager
import com.dranetec.sdk.android.Result
import com.dranetec.sdk.android.runtime.callSystemApi
import com.dranetec.sdk.android.types.AndroidError
import com.dranetec.sdk.android.types.AndroidSystemApi
import com.dranetec.sdk.android.types.ClassName
import com.dranetec.sdk.android.types.ServiceName
import com.dranetec.sdk.android.types.toHtString

private var _batteryManager: Result<BatteryManager, AndroidError> =
    Result.Failure(AndroidError.NullResult(AndroidSystemApi.BatteryManager))

@JvmSynthetic
internal fun getBatteryManager(
): Result<BatteryManager, AndroidError> =
    getBatteryManager(
        ::getApplicationContext
    )

@Suppress("DEPRECATION")
@JvmSynthetic
internal fun getBatteryManager(
    applicationContext: () -> Result<Context, AndroidError>
): Result<BatteryManager, AndroidError> =
    if (_batteryManager is Result.Success) {
        _batteryManager
    } else {
        val serviceName = Context.BATTERY_SERVICE
        _batteryManager = applicationContext().flatMap { context ->
            callSystemApi(
                AndroidSystemApi.GetSystemService(ServiceName(serviceName.toHtString()))
            ) { context.getSystemService(serviceName) }
        }.flatMap {
            // A service object of any other class yields WrongSystemServiceType, which carries the
            // service name and the actual class name instead of causing a cast error.
            if (it is BatteryManager) Result.Success(it) else
                Result.Failure(
                    AndroidError.WrongSystemServiceType(
                        ServiceName(serviceName.toHtString()),
                        ClassName(it.javaClass.name.toHtString())
                    )
                )
        }
        _batteryManager
    }
