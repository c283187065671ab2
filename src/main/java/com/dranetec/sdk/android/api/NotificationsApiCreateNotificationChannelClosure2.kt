/*
 * Stateless function object that fetches the NotificationManager through getNotificationManager
 * and returns its Result as is, so a lookup failure arrives as an AndroidError instead of a
 * manager.
 */
package com.dranetec.sdk.android.api

import android.app.NotificationManager
import com.dranetec.sdk.android.Result
import com.dranetec.sdk.android.dependency.getNotificationManager
import com.dranetec.sdk.android.types.AndroidError

internal object NotificationsApiCreateNotificationChannelClosure2 : () -> Result<NotificationManager, AndroidError> {
    override fun invoke(): Result<NotificationManager, AndroidError> =
        getNotificationManager()
}
