/*
 * Applies params.foregroundServiceBehavior.value to the captured builder only on Android S (API
 * 31) and newer, and does nothing on older versions.
 */
package com.dranetec.sdk.android.api

import android.app.Notification
import android.os.Build
import com.dranetec.sdk.android.types.ForegroundNotificationParams

internal class NotificationsApiCreateForegroundNotificationClosure8x1(
    private val builder: Notification.Builder,
    private val params: ForegroundNotificationParams
) : () -> Unit {
    override fun invoke() {
        // setForegroundServiceBehavior is not available below S, so skipping the call keeps older
        // devices working.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            builder.setForegroundServiceBehavior(params.foregroundServiceBehavior.value)
        }
    }
}
