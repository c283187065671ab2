/*
 * Wraps setting a notification's content text in callSystemApi, tagged as
 * NotificationBuilderSetContentText, so callers get a Result holding either the captured builder
 * or an AndroidError.
 */
package com.dranetec.sdk.android.api

import android.app.Notification
import com.dranetec.sdk.android.Result
import com.dranetec.sdk.android.runtime.callSystemApi
import com.dranetec.sdk.android.types.AndroidError
import com.dranetec.sdk.android.types.AndroidSystemApi

internal class NotificationsApiCreateForegroundNotificationClosure5x3(
    private val builder: Notification.Builder
) : (String) -> Result<Notification.Builder, AndroidError> {
    /**
     * The incoming string becomes the content text, and the Result carries the captured builder
     * that every later step keeps modifying.
     */
    override fun invoke(it: String): Result<Notification.Builder, AndroidError> =
        callSystemApi(
            AndroidSystemApi.NotificationBuilderSetContentText
        ) { builder.setContentText(it) }
}
