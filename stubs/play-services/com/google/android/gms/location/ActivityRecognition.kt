// Stands in for Google Play services' location library (play-services-location): the real client library only talks to the Google Play services app on a phone.
package com.google.android.gms.location

import android.app.PendingIntent
import android.content.Context
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import java.util.WeakHashMap

object ActivityRecognition {
    @JvmStatic
    fun getClient(context: Context): ActivityRecognitionClient = ActivityRecognitionClient(context)
}

/**
 * Keeps the PendingIntents requested per application; a result reaches them each time it is sent with
 * [sendActivityResult], as a detection by the Google Play services app would.
 */
class ActivityRecognitionClient internal constructor(private val context: Context) {

    fun requestActivityUpdates(detectionIntervalMillis: Long, callbackIntent: PendingIntent): Task<Void?> {
        synchronized(requested) { requested.getOrPut(context.applicationContext) { mutableSetOf() }.add(callbackIntent) }
        return Tasks.forResult(null)
    }

    fun removeActivityUpdates(callbackIntent: PendingIntent): Task<Void?> {
        synchronized(requested) { requested[context.applicationContext]?.remove(callbackIntent) }
        return Tasks.forResult(null)
    }

    /** Sends [result] to every PendingIntent requested, as an intent [ActivityRecognitionResult.extractResult] reads. */
    fun sendActivityResult(result: ActivityRecognitionResult) {
        val callbackIntents = synchronized(requested) { requested[context.applicationContext]?.toList().orEmpty() }
        callbackIntents.forEach { it.send(context, 0, result.toIntent()) }
    }

    private companion object {
        val requested = WeakHashMap<Context, MutableSet<PendingIntent>>()
    }
}
