/*
 * Promotes the held service to the foreground with a notification that has already been built. It
 * uses the parsed notification id and, where the platform allows it, the foreground service type.
 */
package com.dranetec.sdk.android.api

import android.app.Notification
import android.os.Build
import com.dranetec.sdk.android.Result
import com.dranetec.sdk.android.runtime.callSystemApi
import com.dranetec.sdk.android.service.DraneTecForegroundService
import com.dranetec.sdk.android.types.AndroidError
import com.dranetec.sdk.android.types.AndroidSystemApi
import com.dranetec.sdk.android.types.ForegroundNotificationParams

internal class DraneTecForegroundServiceStartServiceAsForegroundClosure4x1(
    private val service: DraneTecForegroundService,
    private val notificationParams: ForegroundNotificationParams,
    private val foregroundServiceType: Int,
) : (Notification) -> Result<Unit, AndroidError> {
    override fun invoke(notification: Notification): Result<Unit, AndroidError> {
        // callSystemApi runs the call tagged as ServiceStartForeground and reports its outcome as
        // a Result of Unit or AndroidError.
        return callSystemApi(
            AndroidSystemApi.ServiceStartForeground,
        ) {
            // The foreground service type can only be passed from API 29 on
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                // Both branches pass the same notification id, so a later notification posted
                // under that id replaces this one.
                service.startForeground(
                    notificationParams.notificationId.value,
                    notification,
                    foregroundServiceType,
                )
            } else {
                // Below API 29 the held foregroundServiceType is not used at all.
                service.startForeground(
                    notificationParams.notificationId.value,
                    notification,
                )
            }
        }
    }
}
