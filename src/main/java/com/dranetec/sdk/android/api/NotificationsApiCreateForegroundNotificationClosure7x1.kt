/*
 * On each call, applies the captured drawable resource id as the builder's small icon and returns
 * the builder.
 */
package com.dranetec.sdk.android.api

import android.app.Notification

internal class NotificationsApiCreateForegroundNotificationClosure7x1(
    private val builder: Notification.Builder,
    private val resource: Int
) : () -> Notification.Builder {
    override fun invoke(): Notification.Builder =
        builder.setSmallIcon(resource)
}
