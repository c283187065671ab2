package com.dranetec.sdk.android.api

import android.annotation.SuppressLint
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.graphics.drawable.Drawable
import android.os.Build
import com.dranetec.sdk.android.R
import com.dranetec.sdk.android.Result
import com.dranetec.sdk.android.dependency.getApplicationContext
import com.dranetec.sdk.android.dependency.getNotificationManager
import com.dranetec.sdk.android.runtime.callSystemApi
import com.dranetec.sdk.android.types.AndroidError
import com.dranetec.sdk.android.types.AndroidString
import com.dranetec.sdk.android.types.AndroidSystemApi
import com.dranetec.sdk.android.types.ApiVersionError
import com.dranetec.sdk.android.types.ExpectedApiVersion
import com.dranetec.sdk.android.types.ForegroundNotificationParams
import com.dranetec.sdk.android.types.ForegroundServiceBehavior
import com.dranetec.sdk.android.types.HTOptional
import com.dranetec.sdk.android.types.Importance
import com.dranetec.sdk.android.types.NotificationChannelInfo
import com.dranetec.sdk.android.types.toHtInt
import com.dranetec.sdk.android.util.zip.zip

private const val NOTIFICATION_CHANNEL = "DRANETEC_NOTIFICATION_CHANNEL"

internal fun createNotificationChannel(
    channelInfo: NotificationChannelInfo
): Result<Unit, AndroidError> =
    createNotificationChannel(
        channelInfo,
        ::getDrawableFromResource,
        ::getNotificationManager,
        ::getStringFromResource
    )

internal fun createNotificationChannel(
    channelInfo: NotificationChannelInfo,
    getDrawableFromResource: (Int) -> Result<Drawable, AndroidError> = ::getDrawableFromResource,
    getNotificationManager: () -> Result<NotificationManager, AndroidError> = ::getNotificationManager,
    getStringFromResource: (Int) -> Result<String, AndroidError> = ::getStringFromResource
): Result<Unit, AndroidError> {
    return getNotificationManager()
        .flatMap { notificationManager ->
            when {
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.O -> callSystemApi(
                    AndroidSystemApi.NotificationManagerCreateNotificationChannel
                ) {
                    notificationManager.createNotificationChannel(
                        NotificationChannel(
                            channelInfo.id,
                            channelInfo.name,
                            when (channelInfo.importance) {
                                Importance.DEFAULT -> NotificationManager.IMPORTANCE_DEFAULT
                                Importance.HIGH -> NotificationManager.IMPORTANCE_HIGH
                                Importance.LOW -> NotificationManager.IMPORTANCE_LOW
                                Importance.MIN -> NotificationManager.IMPORTANCE_MIN
                                Importance.MAX -> NotificationManager.IMPORTANCE_MAX
                                Importance.UNSPECIFIED -> NotificationManager.IMPORTANCE_UNSPECIFIED
                                Importance.UNKNOWN -> NotificationManager.IMPORTANCE_UNSPECIFIED
                                Importance.NONE -> NotificationManager.IMPORTANCE_NONE
                            }
                        ).apply {
                            description = channelInfo.description
                            setSound(null, null)
                            enableVibration(false)
                        })
                }

                else -> Result.Failure(
                    AndroidError.ApiVersionNotSupported(
                        ApiVersionError(
                            Build.VERSION.SDK_INT.toHtInt(),
                            ExpectedApiVersion.Min(Build.VERSION_CODES.O.toHtInt())
                        )
                    )
                )
            }
        }
}

@SuppressLint("NewApi")
internal fun createForegroundNotification(
    foregroundNotificationParams: ForegroundNotificationParams,
    getApplicationContext: () -> Result<Context, AndroidError> = ::getApplicationContext,
    getNotificationManager: () -> Result<NotificationManager, AndroidError> = ::getNotificationManager
): Result<Notification, AndroidError> =
    getApplicationContext().zip(getNotificationManager())
        .flatMap { (context, notificationManager) ->

            when {
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.O -> {
                    val notificationChannel =
                        notificationManager.getNotificationChannel(foregroundNotificationParams.channelId)
                    if (notificationChannel == null) {
                        Result.Failure(
                            AndroidError.NotificationChannelDoesNotExist(
                                foregroundNotificationParams.channelId
                            )
                        )
                    } else {
                        Result.Success(Notification.Builder(context, foregroundNotificationParams.channelId))
                    }
                }
                else -> Result.Success(Notification.Builder(context))
            }.map { notificationBuilder -> context to notificationBuilder }
        }
        .flatMap { (context, builder) ->
            val title = foregroundNotificationParams.title
            when (title) {
                is AndroidString.Raw -> callSystemApi(AndroidSystemApi.NotificationBuilderSetContentTitle) {
                    builder.setContentTitle(title.HTString)
                }.map {
                    context to builder
                }
                is AndroidString.Resource -> {
                    getStringFromResource(com.dranetec.sdk.android.types.HTInt).flatMap {
                        callSystemApi(AndroidSystemApi.NotificationBuilderSetContentTitle) {
                            builder.setContentTitle(it)
                        }
                    }.map { context to builder }
                }
            }
        }
        .flatMap { (context, builder) ->
            when (val text = foregroundNotificationParams.text) {
                is AndroidString.Raw -> callSystemApi(AndroidSystemApi.NotificationBuilderSetContentText) {
                    builder.setContentText(text.HTString)
                }.map { context to builder }
                is AndroidString.Resource -> {
                    getStringFromResource(com.dranetec.sdk.android.types.HTInt).flatMap {
                        callSystemApi(AndroidSystemApi.NotificationBuilderSetContentText) {
                            builder.setContentText(it)
                        }
                    }.map { context to builder }
                }
            }
        }
        .flatMap { (context, builder) ->
            callSystemApi(AndroidSystemApi.NotificationBuilderSetOngoing) {
                builder.setOngoing(foregroundNotificationParams.isOngoing)
            }.map {
                context to builder
            }
        }
        .flatMap { (context, builder) ->
            when (foregroundNotificationParams.smallIcon) {
                is HTOptional.None -> {
                    val resId = R.drawable.ic_notification_default
                    callSystemApi(
                        AndroidSystemApi.NotificationBuilderSetSmallIcon(
                            resId = resId.toHtInt()
                        )
                    ) {
                        builder.setSmallIcon(resId)
                    }.map { context to builder }
                }

                is HTOptional.Some -> {
                    val resId = com.dranetec.sdk.android.types.HTInt
                    // The outcome of this lookup is ignored; the icon is set either way.
                    callSystemApi(
                        AndroidSystemApi.ContextGetDrawable(
                            resId = resId.toHtInt()
                        )
                    ) {
                        context.getDrawable(resId)
                    }
                    callSystemApi(
                        AndroidSystemApi.NotificationBuilderSetSmallIcon(
                            resId = resId.toHtInt()
                        )
                    ) {
                        builder.setSmallIcon(resId)
                    }.map { context to builder }
                }

                else -> {
                    val resId = R.drawable.ic_notification_default
                    callSystemApi(
                        AndroidSystemApi.NotificationBuilderSetSmallIcon(
                            resId = resId.toHtInt()
                        )
                    ) {
                        builder.setSmallIcon(resId)
                    }.map { context to builder }
                }
            }
        }
        .flatMap { (context, builder) ->
            callSystemApi(
                AndroidSystemApi.NotificationBuilderSetForegroundServiceBehavior
            ) {
                builder.setForegroundServiceBehavior(
                    when (foregroundNotificationParams.foregroundServiceBehavior) {
                        ForegroundServiceBehavior.DEFER -> Notification.FOREGROUND_SERVICE_DEFERRED
                        ForegroundServiceBehavior.IMMEDIATE -> Notification.FOREGROUND_SERVICE_IMMEDIATE
                        else -> Notification.FOREGROUND_SERVICE_DEFAULT
                    }
                )
            }.map { context to builder }
        }
        .map { (_, builder) -> builder.build() }
