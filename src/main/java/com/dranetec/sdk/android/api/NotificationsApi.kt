/*
 * Creates the SDK's silent notification channel and builds the notification used for a foreground
 * service, returning each outcome as a Result instead of throwing. Each system call goes through
 * callSystemApi, tagged with an AndroidSystemApi value, and its Result is chained with flatMap.
 * The first Failure skips all later steps and becomes the function's result. In
 * createForegroundNotification, one Notification.Builder is mutated in place and passed down the
 * chain together with the Context as a pair. For that reason the order of the steps only decides
 * which failure is reported first.
 */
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
import com.dranetec.sdk.android.types.HTOptional
import com.dranetec.sdk.android.types.NotificationChannelInfo
import com.dranetec.sdk.android.types.toHtInt
import com.dranetec.sdk.android.util.zip.zip

private const val NOTIFICATION_CHANNEL = "DRANETEC_NOTIFICATION_CHANNEL"

/**
 * Passes the default lookup functions explicitly to the overload below, so callers outside tests
 * need only the channel info.
 */
internal fun createNotificationChannel(
    channelInfo: NotificationChannelInfo
): Result<Unit, AndroidError> =
    createNotificationChannel(
        channelInfo,
        ::getDrawableFromResource,
        ::getNotificationManager,
        ::getStringFromResource
    )

/**
 * Takes its lookups as function parameters so tests can supply fake managers. If getting the
 * NotificationManager fails, that failure is returned unchanged and no channel is created.
 */
internal fun createNotificationChannel(
    channelInfo: NotificationChannelInfo,
    getDrawableFromResource: (Int) -> Result<Drawable, AndroidError> = ::getDrawableFromResource,
    getNotificationManager: () -> Result<NotificationManager, AndroidError> = ::getNotificationManager,
    getStringFromResource: (Int) -> Result<String, AndroidError> = ::getStringFromResource
): Result<Unit, AndroidError> {
    return getNotificationManager()
        .flatMap { notificationManager ->
            when {
                // Channels exist only from API 26 (O). On an older device, for example SDK 25, the
                // result is a Failure carrying ApiVersionError(25, Min(26)) rather than a silent
                // no-op.
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.O -> callSystemApi(
                    AndroidSystemApi.NotificationManagerCreateNotificationChannel
                ) {
                    notificationManager.createNotificationChannel(
                        NotificationChannel(
                            channelInfo.channelId.value,
                            channelInfo.channelName.value,
                            channelInfo.importance.value
                        ).apply {
                            // The channel has no sound and no vibration, so posting a foreground
                            // notification on it stays quiet.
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

/**
 * The O-only calls, getNotificationChannel and the channel-taking Builder constructor, run only
 * inside the SDK_INT check below, but the lint check is silenced for the whole function.
 */
@SuppressLint("NewApi")
internal fun createForegroundNotification(
    foregroundNotificationParams: ForegroundNotificationParams,
    getApplicationContext: () -> Result<Context, AndroidError> = ::getApplicationContext,
    getNotificationManager: () -> Result<NotificationManager, AndroidError> = ::getNotificationManager
): Result<Notification, AndroidError> =
    zip(getApplicationContext(), getNotificationManager())
        .flatMap { (context, notificationManager) ->

            when {
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.O -> {
                    val notificationChannel =
                        notificationManager.getNotificationChannel(foregroundNotificationParams.channelId.value)
                    // On API 26 and higher the channel must already be registered, for example by
                    // createNotificationChannel. A null lookup becomes
                    // NotificationChannelDoesNotExist before any builder is made.
                    if (notificationChannel == null) {
                        Result.Failure<Notification.Builder, AndroidError>(
                            AndroidError.NotificationChannelDoesNotExist(
                                foregroundNotificationParams.channelId
                            )
                        )
                    } else {
                        // The type arguments are written out so that both branches of the when
                        // have the same Result type and the map below can pair the builder with
                        // the context.
                        Result.Success<Notification.Builder, AndroidError>(Notification.Builder(context, foregroundNotificationParams.channelId.value))
                    }
                }
                else -> Result.Success<Notification.Builder, AndroidError>(Notification.Builder(context))
            }.map { notificationBuilder -> context to notificationBuilder }
        }
        .flatMap { (context, builder) ->
            val title = foregroundNotificationParams.title
            // A Raw title is set directly. A Resource title is first resolved to a string, and a
            // failed lookup ends the chain before setContentTitle is called.
            when (title) {
                is AndroidString.Raw -> callSystemApi(AndroidSystemApi.NotificationBuilderSetContentTitle) {
                    builder.setContentTitle(title.hTString.value)
                }.map {
                    context to builder
                }
                is AndroidString.Resource -> {
                    // Only the string lookup's Failure short-circuits here. On success the
                    // resolved text is passed to setContentTitle.
                    getStringFromResource(title.hTInt.value).flatMap {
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
                    builder.setContentText(text.hTString.value)
                }.map { context to builder }
                is AndroidString.Resource -> {
                    // The content text takes the same two paths as the title: a literal value, or
                    // a resource id whose lookup can fail the whole build.
                    getStringFromResource(text.hTInt.value).flatMap {
                        callSystemApi(AndroidSystemApi.NotificationBuilderSetContentText) {
                            builder.setContentText(it)
                        }
                    }.map { context to builder }
                }
            }
        }
        .flatMap { (context, builder) ->
            callSystemApi(AndroidSystemApi.NotificationBuilderSetOngoing) {
                // The ongoing flag is copied as given. The builder's returned reference is
                // discarded because the same builder instance travels in the pair.
                builder.setOngoing(foregroundNotificationParams.ongoing.value)
            }.map {
                context to builder
            }
        }
        .flatMap { (context, builder) ->
            when (val smallIcon = foregroundNotificationParams.smallIcon) {
                is HTOptional.None -> {
                    // With no icon supplied, the SDK's default drawable is used, so every
                    // notification built here has a small icon.
                    val resId = R.drawable.ic_notification_default
                    callSystemApi(
                        AndroidSystemApi.NotificationBuilderSetSmallIcon(
                            hTInt = resId.toHtInt()
                        )
                    ) {
                        builder.setSmallIcon(resId)
                    }.map { context to builder }
                }

                is HTOptional.Some -> {
                    // The resource id is checked with context.getDrawable first. If that call's
                    // Result is a Failure, setSmallIcon is never called and the whole build fails.
                    val resId = smallIcon.some.value
                    // The icon is set only if the lookup finds it.
                    callSystemApi(
                        AndroidSystemApi.ContextGetDrawable(
                            hTInt = resId.toHtInt()
                        )
                    ) {
                        context.getDrawable(resId)
                    }.flatMap {
                        callSystemApi(
                            AndroidSystemApi.NotificationBuilderSetSmallIcon(
                                hTInt = resId.toHtInt()
                            )
                        ) {
                            builder.setSmallIcon(resId)
                        }
                    }.map { context to builder }
                }

                else -> {
                    // Any HTOptional case other than None or Some falls back to the same default
                    // icon as None.
                    val resId = R.drawable.ic_notification_default
                    callSystemApi(
                        AndroidSystemApi.NotificationBuilderSetSmallIcon(
                            hTInt = resId.toHtInt()
                        )
                    ) {
                        builder.setSmallIcon(resId)
                    }.map { context to builder }
                }
            }
        }
        .flatMap { (context, builder) ->
            // Only API 31+ has a foreground service behavior
            callSystemApi(
                AndroidSystemApi.NotificationBuilderSetForegroundServiceBehavior,
                NotificationsApiCreateForegroundNotificationClosure8x1(builder, foregroundNotificationParams)
            ).map { context to builder }
        }
        .map { (_, builder) -> builder.build() }
