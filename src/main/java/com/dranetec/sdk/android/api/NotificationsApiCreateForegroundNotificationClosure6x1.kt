/*
 * When invoked, sets the captured builder's ongoing flag from params.ongoing.value and returns
 * that same builder, so further builder calls can be chained.
 */
package com.dranetec.sdk.android.api

import android.app.Notification
import com.dranetec.sdk.android.types.ForegroundNotificationParams

internal class NotificationsApiCreateForegroundNotificationClosure6x1(
    private val builder: Notification.Builder,
    private val params: ForegroundNotificationParams
) : () -> Notification.Builder {
    override fun invoke(): Notification.Builder = builder.setOngoing(params.ongoing.value)
}
