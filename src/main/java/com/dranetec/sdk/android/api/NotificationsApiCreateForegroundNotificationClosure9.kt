/*
 * Produces the final Notification by calling build on the builder held as the pair's second
 * element, leaving the context untouched.
 */
package com.dranetec.sdk.android.api

import android.app.Notification
import android.content.Context

internal object NotificationsApiCreateForegroundNotificationClosure9 : (Pair<Context, Notification.Builder>) -> Notification {
    override fun invoke(pair: Pair<Context, Notification.Builder>): Notification =
        pair.second.build()
}
