/*
 * Forwards activity recognition broadcasts to the current ActivityServiceGoogle instance, if there
 * is one.
 */
package com.dranetec.sdk.android.activity.google

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.google.android.gms.location.ActivityRecognitionResult

/**
 * @suppress
 */
class ActivityRecognitionBroadcastReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        ActivityServiceGoogle.instance?.onActivityRecognitionResult(
            runCatching {
                ActivityRecognitionResult.extractResult(intent)
            }
        )
    }
}
