/*
 * Wraps Google Play activity recognition behind ActivityService. A PendingIntent aimed at a
 * broadcast receiver is built once, when the object is constructed. subscribe registers that
 * PendingIntent with the recognition client and stores the listener. onActivityRecognitionResult
 * converts each incoming recognition result into an ActivityInfo and hands it to the stored
 * listener. Construction also stores the object in the companion's instance and registers it with
 * DraneTec. unsubscribe removes updates for the same PendingIntent and clears the listener, so any
 * later results are dropped.
 */
package com.dranetec.sdk.android.activity.google

import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.Build
import com.google.android.gms.location.ActivityRecognition
import com.google.android.gms.location.ActivityRecognitionResult
import com.google.android.gms.location.DetectedActivity
import com.dranetec.sdk.android.DraneTec
import com.dranetec.sdk.android.activity.ActivityInfo
import com.dranetec.sdk.android.activity.ActivityService
import com.dranetec.sdk.android.plugin.PluginInfo
import com.dranetec.sdk.android.util.getException

/**
 * @suppress
 * Activity recognition API wrapper
 */
class ActivityServiceGoogle(private val context: Context) : ActivityService {

    /**
     * Any exception from PendingIntent.getBroadcast is captured in this Result instead of escaping
     * the constructor. Both subscribe and unsubscribe check it first and report the failure
     * through their completion callbacks.
     */
    private val activityBroadcastIntentResult: Result<PendingIntent> =
        createPendingIntent(
            context,
            ACTIVITY_REQUEST_CODE,
            ActivityRecognitionBroadcastReceiver::class.java
        )
    /**
     * Set by subscribe and cleared by unsubscribe. A second subscribe replaces the earlier
     * listener, so only the latest one receives results.
     */
    private var activityListener: ((Result<ActivityInfo>) -> Unit)? = null

    init {
        // Each construction overwrites the shared instance, so it always refers to the most
        // recently created service.
        instance = this
        DraneTec.registerActivityService(
            PluginInfo(
                plugin = this,
                artifactId = "activity-service-google",
                version = "7.13.0",
                metadataJson = """{"play_services_location_version":"21.0.1"}"""
            )
        )
    }

    companion object {
        /**
         * Every instance passes this same request code and receiver class to getBroadcast, so each
         * one builds an equivalent PendingIntent.
         */
        const val ACTIVITY_REQUEST_CODE = 156651
        internal var instance: ActivityServiceGoogle? = null
    }

    /**
     * @param updatePeriod in millisecond
     * @param activityListener
     * @param completionCallback is called if this method fails or on successful subscription
     */
    override fun subscribe(
        updatePeriod: Long,
        activityListener: (Result<ActivityInfo>) -> Unit,
        completionCallback: (Result<Unit>) -> Unit
    ) {
        // The listener is not stored on this path, and no call reaches the recognition client.
        if (activityBroadcastIntentResult.isFailure) {
            completionCallback.invoke(Result.failure(activityBroadcastIntentResult.getException()))
            return
        }
        val activityBroadcastIntent = activityBroadcastIntentResult.getOrNull()
        if (activityBroadcastIntent == null) {
            completionCallback.invoke(Result.failure(Exception("Activity broadcast intent is null")))
            return
        }
        // Stored before the request is made.
        this.activityListener = activityListener
        // An exception from any step becomes a failure that skips the remaining mapCatching steps
        // and is reported once in onFailure. Otherwise, the callback fires later from the task's
        // success or failure listener, depending on how the asynchronous request ends.
        runCatching {
            ActivityRecognition.getClient(context)
        }
            .mapCatching {
                it.requestActivityUpdates(
                    updatePeriod,
                    activityBroadcastIntent
                )
            }
            .mapCatching { task ->
                task.addOnSuccessListener {
                    completionCallback.invoke(Result.success(Unit))
                }
            }
            .mapCatching {
                it.addOnFailureListener { e ->
                    completionCallback.invoke(Result.failure(e))
                }
            }
            .onFailure {
                completionCallback.invoke(Result.failure(it))
            }
    }

    /**
     * @param completionCallback is called if this method fails or on successful unsubscription
     */
    override fun unsubscribe(completionCallback: (Result<Unit>) -> Unit) {
        if (activityBroadcastIntentResult.isFailure) {
            completionCallback.invoke(Result.failure(activityBroadcastIntentResult.getException()))
            return
        }
        val activityBroadcastIntent = activityBroadcastIntentResult.getOrNull()
        if (activityBroadcastIntent == null) {
            completionCallback.invoke(Result.failure(Exception("Activity broadcast intent is null")))
            return
        }
        runCatching {
            ActivityRecognition.getClient(context)
        }
            .mapCatching {
                it.removeActivityUpdates(
                    activityBroadcastIntent
                )
            }
            .mapCatching { task ->
                task.addOnSuccessListener {
                    completionCallback.invoke(Result.success(Unit))
                }
            }
            .mapCatching {
                it.addOnFailureListener { e ->
                    completionCallback.invoke(Result.failure(e))
                }
            }
            .onFailure {
                completionCallback.invoke(Result.failure(it))
            }

        // Cleared at once, without waiting for the removal task to finish. Results that arrive
        // after this point find no listener and are dropped.
        activityListener = null
    }

    /**
     * A failed input is forwarded to the listener with its original exception. A successful input
     * reads the timestamp and the confidence for each of the eight activity types.
     */
    fun onActivityRecognitionResult(result: Result<ActivityRecognitionResult?>) {
        // A missing recognition result is passed on as a successful null value
        val activityInfoResult: Result<ActivityInfo?> =
            if (result.isSuccess) {
                Result.success(
                    result.getOrNull()?.let {
                        ActivityInfo(
                            receivedAt = it.time,
                            inVehicleConfidence = it.getActivityConfidence(DetectedActivity.IN_VEHICLE),
                            onBicycleConfidence = it.getActivityConfidence(DetectedActivity.ON_BICYCLE),
                            onFootConfidence = it.getActivityConfidence(DetectedActivity.ON_FOOT),
                            runningConfidence = it.getActivityConfidence(DetectedActivity.RUNNING),
                            stillConfidence = it.getActivityConfidence(DetectedActivity.STILL),
                            tiltingConfidence = it.getActivityConfidence(DetectedActivity.TILTING),
                            unknownConfidence = it.getActivityConfidence(DetectedActivity.UNKNOWN),
                            walkingConfidence = it.getActivityConfidence(DetectedActivity.WALKING)
                        )
                    }
                )
            } else Result.failure(result.exceptionOrNull()!!)
        // Because of type erasure, this cast is not checked at runtime. A null value from a
        // missing result therefore reaches the listener inside a Result typed as ActivityInfo.
        @Suppress("UNCHECKED_CAST")
        activityListener?.invoke(activityInfoResult as Result<ActivityInfo>)
    }

    private fun createPendingIntent(
        context: Context,
        requestCode: Int,
        broadcastReceiverClass: Class<out BroadcastReceiver>
    ) = runCatching {
        // On Android 12 (S) and later a mutability flag must be given, and FLAG_MUTABLE is chosen
        // there. On older versions only FLAG_UPDATE_CURRENT is used, which updates the extras of a
        // matching existing PendingIntent instead of creating a new one.
        PendingIntent.getBroadcast(
            context,
            requestCode,
            Intent(context, broadcastReceiverClass),
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S)
                PendingIntent.FLAG_MUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
            else PendingIntent.FLAG_UPDATE_CURRENT
        )
    }
}
