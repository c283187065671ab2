/*
 * When invoked, registers a notification channel with the captured manager, using the id, display
 * name and importance unwrapped from channelInfo.
 */
package com.dranetec.sdk.android.api

import android.app.NotificationChannel
import android.app.NotificationManager
import com.dranetec.sdk.android.types.NotificationChannelInfo

internal class NotificationsApiCreateNotificationChannelClosure7x1(
    private val notificationManager: NotificationManager,
    private val channelInfo: NotificationChannelInfo
) : () -> Unit {
    override fun invoke() {
        // Arguments go in constructor order (id, name, importance); registering an id that already
        // exists does not add a second channel.
        NotificationChannel(
            channelInfo.channelId.value,
            channelInfo.channelName.value,
            channelInfo.importance.value
        ).let(notificationManager::createNotificationChannel)
    }
}
