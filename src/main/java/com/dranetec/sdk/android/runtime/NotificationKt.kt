/*
 * Runs a notification-channel creation effect and passes its outcome to an action handler; both
 * steps are function parameters with real defaults.
 */
package com.dranetec.sdk.android.runtime

import com.dranetec.sdk.android.Result
import com.dranetec.sdk.android.api.createNotificationChannel as createApiNotificationChannel
import com.dranetec.sdk.android.types.Action
import com.dranetec.sdk.android.types.AndroidError
import com.dranetec.sdk.android.types.Effect
import com.dranetec.sdk.android.types.NotificationChannelInfo
import com.dranetec.sdk.android.types.toHtResult
import com.dranetec.sdk.android.types.toHtUnit

/**
 * Failures never surface as a return value here; they reach callers only inside the completed
 * action.
 */
internal fun createNotificationChannel(
    effect: Effect.CreateNotificationChannel,
    handleAction: (Action) -> Result<Unit, AndroidError> = ::getDefaultHandleAction,
    createNotificationChannel: (channelInfo: NotificationChannelInfo) -> Result<Unit, AndroidError> =
        ::createApiNotificationChannel,
) {
    // Create the channel first, then report the outcome back as an action
    val result = createNotificationChannel(effect.notificationChannelInfo)
    // The effect's call id goes into the action so the receiver can match this outcome to its
    // request; success becomes toHtUnit before toHtResult converts the whole result.
    handleAction(
        Action.CreateNotificationChannelCompleted(
            effect.androidShellCreateNotificationChannelInternalCallId,
            result.map { it.toHtUnit() }.toHtResult(),
        )
    )
}
