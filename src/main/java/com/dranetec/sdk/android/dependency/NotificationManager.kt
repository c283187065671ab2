/*
 * Lazily fetches NOTIFICATION_SERVICE from the application Context, verifies that its class is
 * NotificationManager, and keeps the result in a file-level Result. Two flatMaps are chained: a
 * failed Context supplier passes straight through, then a failed system-service call, and last the
 * type check. Only a Success is reused on later calls.
 */
package com.dranetec.sdk.android.dependency

import android.app.NotificationManager
import android.content.Context

import com.dranetec.sdk.android.Result
import com.dranetec.sdk.android.runtime.callSystemApi
import com.dranetec.sdk.android.types.AndroidError
import com.dranetec.sdk.android.types.AndroidSystemApi
import com.dranetec.sdk.android.types.ClassName
import com.dranetec.sdk.android.types.ServiceName
import com.dranetec.sdk.android.types.toHtString

private var _notificationManager: Result<NotificationManager, AndroidError> =
    Result.Failure(AndroidError.NullResult(AndroidSystemApi.NotificationManager))

fun getNotificationManager(): Result<NotificationManager, AndroidError> =
    getNotificationManager(::getApplicationContext)

fun getNotificationManager(
    getApplicationContext: () -> Result<Context, AndroidError> = ::getApplicationContext
): Result<NotificationManager, AndroidError> {
    if (_notificationManager is Result.Success) return _notificationManager

    val serviceName = Context.NOTIFICATION_SERVICE
    // If the Context supplier fails, that Failure is stored and returned without calling
    // getSystemService.
    _notificationManager = getApplicationContext().flatMap<NotificationManager> { context ->
        callSystemApi(
            AndroidSystemApi.GetSystemService(
                ServiceName(serviceName.toHtString())
            )
        ) {
            context.getSystemService(serviceName)
        }.flatMap<NotificationManager> { service ->
            if (service is NotificationManager) {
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

    return _notificationManager
}
