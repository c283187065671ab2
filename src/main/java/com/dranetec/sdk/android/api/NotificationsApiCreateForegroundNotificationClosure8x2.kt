/*
 * Discards its Unit argument and returns the captured context and builder as a pair, so a
 * Unit-returning step can be mapped into Closure9's input.
 */
package com.dranetec.sdk.android.api

import android.app.Notification
import android.content.Context

internal class NotificationsApiCreateForegroundNotificationClosure8x2(
    private val context: Context,
    private val builder: Notification.Builder
) : (Unit) -> Pair<Context, Notification.Builder> {
    override fun invoke(it: Unit): Pair<Context, Notification.Builder> =
        context to builder
}
