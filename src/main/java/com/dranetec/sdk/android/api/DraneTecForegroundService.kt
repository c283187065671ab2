/*
 * Starts and stops the SDK's foreground Android service and handles its lifecycle callbacks,
 * passing every outcome to a handleAction callback. The public start and stop calls build an
 * Intent that carries an internal call id, notification parameters and a service type, then launch
 * the service with it. Inside the service, onServiceStartCommand reads the Intent back. A start id
 * puts the service in the foreground and confirms the start. A stop id records a pending stop in
 * the shared shouldConfirmServiceStop state, leaves the foreground and calls stopSelf;
 * onServiceDestroy then confirms that stop and resets the state to No. Platform calls go through
 * callSystemApi and return a Result, and failures are reported rather than thrown.
 */
package com.dranetec.sdk.android.api

import android.app.Service
import android.app.Service.START_NOT_STICKY
import android.content.Context
import android.content.Intent
import android.os.Build
import com.dranetec.sdk.android.Result
import com.dranetec.sdk.android.runtime.callSystemApi
import com.dranetec.sdk.android.runtime.confirmServiceStart
import com.dranetec.sdk.android.runtime.confirmServiceStop
import com.dranetec.sdk.android.service.DraneTecForegroundService
import com.dranetec.sdk.android.service.ShouldConfirmServiceStop
import com.dranetec.sdk.android.types.Action
import com.dranetec.sdk.android.types.AndroidError
import com.dranetec.sdk.android.types.AndroidShellStartForegroundServiceInternalCallId
import com.dranetec.sdk.android.types.AndroidShellStopForegroundServiceInternalCallId
import com.dranetec.sdk.android.types.AndroidSystemApi
import com.dranetec.sdk.android.types.ForegroundNotificationParams
import com.dranetec.sdk.android.types.ForegroundServiceAction
import com.dranetec.sdk.android.types.HTByteArray
import com.dranetec.sdk.android.types.HTOptional
import com.dranetec.sdk.android.types.HTPrintable
import com.dranetec.sdk.android.types.ServiceCallbackEvent
import com.dranetec.sdk.android.types.toHtBoolean
import com.dranetec.sdk.android.types.toHtByteArray
import com.dranetec.sdk.android.types.toHtInt
import com.dranetec.sdk.android.types.toHtOptional
import com.dranetec.sdk.android.types.toHtString
import com.dranetec.sdk.android.util.getBooleanExtraNullable

/**
 * Intent extra keys written by the intent builders below and read back in onServiceStartCommand
 * and its helpers, so each writer and reader must use the same key.
 */
private const val INTENT_KEY_FOREGROUND_NOTIFICATION_PARAMS = "FOREGROUND_NOTIFICATION_PARAMS"
internal const val INTENT_KEY_FOREGROUND_SERVICE_TYPE = "FOREGROUND_SERVICE_TYPE"

private const val INTENT_KEY_START_SERVICE_INTERNAL_CALL_ID = "CONFIRMATION_START_INTERNAL_CALL_ID"
private const val INTENT_KEY_STOP_SERVICE_INTERNAL_CALL_ID = "CONFIRMATION_STOP_INTERNAL_CALL_ID"
private const val INTENT_KEY_SHOULD_CALL_START_FOREGROUND_BEFORE_STOP = "SHOULD_CALL_START_FOREGROUND_BEFORE_STOP"

/**
 * Module-level state shared by stopService and onServiceDestroy. No means no stop is waiting for
 * confirmation; Yes holds the call id of the stop to confirm once the service is destroyed. It can
 * hold only one pending stop at a time.
 */
private var _shouldConfirmServiceStop: ShouldConfirmServiceStop = ShouldConfirmServiceStop.No
internal var shouldConfirmServiceStopState: ShouldConfirmServiceStop
    get() = _shouldConfirmServiceStop
    set(newShouldConfirmServiceStop) {
        _shouldConfirmServiceStop = newShouldConfirmServiceStop
    }

/**
* need return START_NOT_STICKY
*  `START_NOT_STICKY`) If this service's process is killed while it is started
     *     (after returning from onStartCommand(Intent, int, int)), and there are no
     *     new start intents to deliver to it, then take the service out of the
     *     started state and don't recreate until a future explicit call to
     *     Context#startService(Intent).  The service will not receive a
     *     onStartCommand(Intent, int, int) call with a null Intent because it will not be
     *     re-started if there are no pending Intents to deliver
* */
internal fun onServiceStartCommand(intent: Intent?, service: DraneTecForegroundService, handleAction: (Action) -> Result<Unit, AndroidError> = DraneTecForegroundServiceOnServiceStartCommandClosure): Int {
    // A null Intent is reported as its own action, and START_NOT_STICKY is returned without
    // touching the service.
    if (intent == null) {
        handleAction(Action.ForegroundService(ForegroundServiceAction.ServiceStartedWithNullIntent))
        return START_NOT_STICKY
    }
    // Neither the start key nor the stop key carried a byte array, so there is no id to report and
    // None is sent.
    val internalCallId = intent.getInternalCallIdFromIntent() ?: run {
        handleAction(Action.ForegroundService(ForegroundServiceAction.ServiceStartedWithUnexpectedInternalCallId(HTOptional.None())))
        return START_NOT_STICKY
    }
    when (internalCallId) {
        is AndroidShellStartForegroundServiceInternalCallId -> {
            // The result of going foreground, whether success or failure, is passed to
            // confirmServiceStart under the start call id after mapping.
            intent.startServiceAsForeground(service).apply {
                confirmServiceStart(
                    internalCallId,
                    map(DraneTecForegroundServiceOnServiceStartCommandClosure2x1)
                )
            }
        }
        is AndroidShellStopForegroundServiceInternalCallId -> {
            intent.stopService(internalCallId, service)
        }
        else -> {
            handleAction(Action.ForegroundService(ForegroundServiceAction.ServiceStartedWithUnexpectedInternalCallId(with(internalCallId) { toByteArray() }.toHtByteArray().toHtOptional())))
        }
    }
    // Every path returns START_NOT_STICKY, so the system does not recreate the service after its
    // process is killed.
    return START_NOT_STICKY
}

/**
 * Handles a stop request: it records the pending stop, optionally enters the foreground first,
 * then removes the foreground notification and stops the service. The stop is confirmed later in
 * onServiceDestroy, not here.
 */
private fun Intent.stopService(internalCallId: AndroidShellStopForegroundServiceInternalCallId, service: DraneTecForegroundService, getShouldConfirmServiceStop: () -> ShouldConfirmServiceStop = DraneTecForegroundServiceStopServiceClosure, setShouldConfirmServiceStop: (ShouldConfirmServiceStop) -> Unit = DraneTecForegroundServiceStopServiceClosure2, handleAction: (Action) -> Result<Unit, AndroidError> = DraneTecForegroundServiceStopServiceClosure3) {

    // A Yes found here means an earlier stop was never confirmed by onServiceDestroy. That older
    // id is reported as an error, and the line below overwrites it.
    getShouldConfirmServiceStop().apply {
        when (this) {
            is ShouldConfirmServiceStop.No -> {
            }
            is ShouldConfirmServiceStop.Yes -> {
                handleAction(Action.SendErrorAction(AndroidError.UnexpectedStopServiceInternalCallId(androidShellStopForegroundServiceInternalCallId = this.internalCallId)))
            }
        }
    }
    // Stored before stopSelf so that onServiceDestroy, which runs after the service stops, finds
    // the id to confirm.
    setShouldConfirmServiceStop(ShouldConfirmServiceStop.Yes(internalCallId = internalCallId))
    // The flag is set by createStopIntent. A failed read skips the startForeground step but not
    // the stop steps that follow.
    callSystemApi(AndroidSystemApi.IntentGetBooleanExtra(INTENT_KEY_SHOULD_CALL_START_FOREGROUND_BEFORE_STOP.toHtString())) {
        getBooleanExtraNullable(INTENT_KEY_SHOULD_CALL_START_FOREGROUND_BEFORE_STOP)
    }.flatMap {
        // On Android 8.0 and later, a service launched through Context.startForegroundService is
        // expected to call startForeground. When true, the flag lets a stop request do that before
        // the service stops.
        if (it) {
            startServiceAsForeground(service)
        } else {
            Result.Success(Unit)
        }
    }.tapError {
        handleAction(Action.SendErrorAction(it))
    }
    callStopForeground(service).tapError {
        handleAction(Action.SendErrorAction(it))
    }
    callSystemApi(api = AndroidSystemApi.ServiceStopSelf) {
        service.stopSelf()
    }.tapError {
        handleAction(Action.SendErrorAction(it))
    }
}

/**
 * STOP_FOREGROUND_REMOVE takes the service out of the foreground and also removes its
 * notification.
 */
private fun callStopForeground(service: DraneTecForegroundService): Result<Unit, AndroidError> {
    return callSystemApi(api = AndroidSystemApi.ServiceStopForeground) {
        service.stopForeground(Service.STOP_FOREGROUND_REMOVE)
    }
}

fun onServiceCreate(handleAction: (Action) -> Result<Unit, AndroidError> = DraneTecForegroundServiceOnServiceCreateClosure) {
    // Only reports that the service was created; no state is changed.
    handleAction(Action.ForegroundService(ForegroundServiceAction.CreateServiceCompleted))
}

fun onServiceTrimMemory(level: Int, handleAction: (Action) -> Result<Unit, AndroidError> = DraneTecForegroundServiceOnServiceTrimMemoryClosure) {
    // The platform trim level is passed through unchanged as an HTInt.
    handleAction(Action.OnServiceCallbackEvent(ServiceCallbackEvent.OnTrimMemory(level.toHtInt())))
}

fun onServiceTaskRemoved(handleAction: (Action) -> Result<Unit, AndroidError> = DraneTecForegroundServiceOnServiceTaskRemovedClosure) {
    handleAction(Action.OnServiceCallbackEvent(ServiceCallbackEvent.OnTaskRemoved))
}

/**
 * Completes the stop started in stopService. With Yes, it confirms the stored call id and resets
 * the state; with No, it does nothing.
 */
internal fun onServiceDestroy(getShouldConfirmServiceStop: () -> ShouldConfirmServiceStop = DraneTecForegroundServiceOnServiceDestroyClosure, setShouldConfirmServiceStop: (ShouldConfirmServiceStop) -> Unit = DraneTecForegroundServiceOnServiceDestroyClosure2, handleAction: (Action) -> Result<Unit, AndroidError> = DraneTecForegroundServiceOnServiceDestroyClosure3) {
    getShouldConfirmServiceStop().also { shouldConfirmServiceStop ->
        when (shouldConfirmServiceStop) {
            is ShouldConfirmServiceStop.No -> {
            }
            is ShouldConfirmServiceStop.Yes -> {
                // Confirm first, then reset to No, so a later destroy without a new stop request
                // does not confirm the same id again.
                confirmServiceStop(shouldConfirmServiceStop.internalCallId, handleAction)
                setShouldConfirmServiceStop(ShouldConfirmServiceStop.No)
            }
        }
    }
}

fun startForegroundService(
        internalCallID: HTByteArray,
        foregroundNotificationParams: ForegroundNotificationParams,
        foregroundServiceType: Int): Result<Unit, AndroidError> {
    // Convenience overload that supplies the default application-context provider.
    return startForegroundService(
            internalCallID, foregroundNotificationParams, foregroundServiceType, DraneTecForegroundServiceStartForegroundServiceClosure)
}

fun startForegroundService(
        internalCallID: HTByteArray,
        foregroundNotificationParams: ForegroundNotificationParams,
        foregroundServiceType: Int,
        getApplicationContext: () -> Result<Context, AndroidError> = DraneTecForegroundServiceStartForegroundServiceClosure2): Result<Unit, AndroidError> {
    // Gets the application context, builds the start Intent and maps it together with that
    // context, then passes the result on. The first failure anywhere in this chain is returned.
    return getApplicationContext().flatMap { applicationContext ->
        createStartIntent(applicationContext, internalCallID, foregroundNotificationParams,
                foregroundServiceType).map(DraneTecForegroundServiceStartForegroundServiceClosure3x1(applicationContext))
    }.flatMap(DraneTecForegroundServiceStartForegroundServiceClosure4)
}

private fun createStartIntent(
        context: Context,
        internalCallID: HTByteArray,
        foregroundNotificationParams: ForegroundNotificationParams,
        foregroundServiceType: Int
): Result<Intent, AndroidError> {
    // Each putExtra step runs only if the one before it succeeded. The start-id key is what makes
    // the service treat this Intent as a start request.
    return callSystemApi(AndroidSystemApi.IntentConstructor) {
                Intent(context, DraneTecForegroundService::class.java)
            }.flatMap {
                it.intentPutExtraByteArray(INTENT_KEY_START_SERVICE_INTERNAL_CALL_ID, internalCallID.value)
            }.flatMap {
                it.intentPutExtraByteArray(INTENT_KEY_FOREGROUND_NOTIFICATION_PARAMS,
                        with(foregroundNotificationParams) { toByteArray() })
            }.flatMap {
                it.intentPutExtraInt(INTENT_KEY_FOREGROUND_SERVICE_TYPE, foregroundServiceType)
            }
}

fun stopForegroundService(
        internalCallID: HTByteArray,
        foregroundNotificationParams: ForegroundNotificationParams,
        foregroundServiceType: Int,
        shouldCallStartForegroundBeforeStop: Boolean): Result<Unit, AndroidError> {
    // Convenience overload that supplies the default application-context provider.
    return stopForegroundService(
            internalCallID, foregroundNotificationParams, foregroundServiceType,
            shouldCallStartForegroundBeforeStop, DraneTecForegroundServiceStopForegroundServiceClosure)
}

fun stopForegroundService(
        internalCallID: HTByteArray,
        foregroundNotificationParams: ForegroundNotificationParams,
        foregroundServiceType: Int,
        shouldCallStartForegroundBeforeStop: Boolean,
        getApplicationContext: () -> Result<Context, AndroidError> = DraneTecForegroundServiceStopForegroundServiceClosure2
): Result<Unit, AndroidError> {
    // Works the same way as the start path but uses the stop Intent, so the service runs
    // stopService instead.
    return getApplicationContext().flatMap { applicationContext ->
        createStopIntent(applicationContext, internalCallID, foregroundNotificationParams,
                foregroundServiceType, shouldCallStartForegroundBeforeStop)
                .map(DraneTecForegroundServiceStopForegroundServiceClosure3x1(applicationContext))
    }.flatMap(DraneTecForegroundServiceStopForegroundServiceClosure4)
}

private fun createStopIntent(
        context: Context,
        internalCallID: HTByteArray,
        foregroundNotificationParams: ForegroundNotificationParams,
        foregroundServiceType: Int,
        shouldCallStartForegroundBeforeStop: Boolean
): Result<Intent, AndroidError> {
    // Matches createStartIntent but stores the id under the stop key and adds the boolean read
    // back in stopService.
    return callSystemApi(AndroidSystemApi.IntentConstructor) {
                Intent(context, DraneTecForegroundService::class.java)
            }.flatMap {
                it.intentPutExtraByteArray(INTENT_KEY_STOP_SERVICE_INTERNAL_CALL_ID, internalCallID.value)
            }.flatMap {
                it.intentPutExtraByteArray(INTENT_KEY_FOREGROUND_NOTIFICATION_PARAMS,
                        with(foregroundNotificationParams) { toByteArray() })
            }.flatMap {
                it.intentPutExtraInt(INTENT_KEY_FOREGROUND_SERVICE_TYPE, foregroundServiceType)
            }.flatMap {
                it.intentPutExtraBoolean(
                        INTENT_KEY_SHOULD_CALL_START_FOREGROUND_BEFORE_STOP,
                        shouldCallStartForegroundBeforeStop)
            }
}

internal fun startForegroundService(applicationContext: Context, serviceIntent: Intent): Result<Unit, AndroidError> {
   // Context.startForegroundService exists only from API 26 (O); older versions fall back to
   // startService. The returned ComponentName is discarded by map { }.
   return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
        callSystemApi(AndroidSystemApi.ContextStartForegroundService) {
            applicationContext.startForegroundService(serviceIntent)
        }.map { }
    } else {
        callSystemApi(AndroidSystemApi.ContextStartService) {
            applicationContext.startService(serviceIntent)
        }.map { }
    }
}

/**
 * Each putExtra helper wraps Intent.putExtra in callSystemApi and labels it with the key and
 * value. putExtra returns the Intent itself, so these helpers can be chained with flatMap.
 */
private fun Intent.intentPutExtraBoolean(key: String, value: Boolean): Result<Intent, AndroidError> {
    return callSystemApi(AndroidSystemApi.IntentPutExtraBoolean(key.toHtString(),
            value.toHtBoolean())) {
        putExtra(key, value)
    }
}

private fun Intent.intentPutExtraByteArray(key: String, value: ByteArray): Result<Intent, AndroidError> {
    return callSystemApi(AndroidSystemApi.IntentPutExtraByteArray(key.toHtString(),
            value.toHtByteArray())) {
        putExtra(key, value)
    }
}

private fun Intent.intentPutExtraInt(key: String, value: Int): Result<Intent, AndroidError> {
    return callSystemApi(AndroidSystemApi.IntentPutExtraInt(key.toHtString(),
            value.toHtInt())) {
        putExtra(key, value)
    }
}

/**
 * The start key is checked first, so an Intent carrying both ids counts as a start. It returns
 * null when neither key holds a byte array.
 */
private fun Intent.getInternalCallIdFromIntent(): HTPrintable? {
    val byteArrayExtra = getByteArrayExtra(INTENT_KEY_START_SERVICE_INTERNAL_CALL_ID)
    if (byteArrayExtra != null) {
        return AndroidShellStartForegroundServiceInternalCallId(HTByteArray(byteArrayExtra))
    } else {
        val stopByteArrayExtra = getByteArrayExtra(INTENT_KEY_STOP_SERVICE_INTERNAL_CALL_ID)
        if (stopByteArrayExtra != null) {
            return AndroidShellStopForegroundServiceInternalCallId(HTByteArray(stopByteArrayExtra))
        }
    }
    return null
}

private fun Intent.startServiceAsForeground(service: DraneTecForegroundService): Result<Unit, AndroidError> {
    // Reads the notification-parameter bytes, converts them, reads the service type and pairs the
    // two values, builds the notification, and hands the service, parameters and type to the final
    // step. Each stage runs only if the one before it succeeded.
    return callSystemApi(AndroidSystemApi.IntentGetByteArrayExtra(INTENT_KEY_FOREGROUND_NOTIFICATION_PARAMS.toHtString())) {
        getByteArrayExtra(INTENT_KEY_FOREGROUND_NOTIFICATION_PARAMS)
    }.flatMap(
        DraneTecForegroundServiceStartServiceAsForegroundClosure2
    ).flatMap { notificationParams ->
        callSystemApi(
            AndroidSystemApi.IntentGetIntExtra(INTENT_KEY_FOREGROUND_SERVICE_TYPE.toHtString()),
            DraneTecForegroundServiceStartServiceAsForegroundClosure3x1(this@startServiceAsForeground)
        ).map(DraneTecForegroundServiceStartServiceAsForegroundClosure3x2(notificationParams))
    }.flatMap { (notificationParams, foregroundServiceType) ->
        createForegroundNotification(notificationParams).flatMap(
            DraneTecForegroundServiceStartServiceAsForegroundClosure4x1(service, notificationParams, foregroundServiceType)
        )
    }
}

/**
 * Runs onFailure for a Failure and returns the same Result unchanged, so a caller can report an
 * error without altering or stopping the chain.
 */
private fun <S, F> Result<S, F>.tapError(onFailure: (F) -> Unit) = also { if (it is Result.Failure) onFailure(it.failure) }
