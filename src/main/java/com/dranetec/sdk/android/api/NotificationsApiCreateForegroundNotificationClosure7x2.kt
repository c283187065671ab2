/*
 * Ignores its builder argument and pairs the captured context with the captured builder, which is
 * the input shape that Closure9 builds from.
 */
package com.dranetec.sdk.android.api

import android.app.Notification
import android.content.Context

internal class NotificationsApiCreateForegroundNotificationClosure7x2(
    private val context: Context,
    private val builder: Notification.Builder
) : (Notification.Builder) -> Pair<Context, Notification.Builder> {
    override fun invoke(it: Notification.Builder): Pair<Context, Notification.Builder> =
        context to builder
}
