// Stands in for Google Play services' location library (play-services-location): the real client library only talks to the Google Play services app on a phone.
package com.google.android.gms.location

import android.content.Intent

/** [confidences]: confidence (0 to 100) by DetectedActivity type. */
class ActivityRecognitionResult(val time: Long, private val confidences: Map<Int, Int>) {

    fun getActivityConfidence(activityType: Int): Int = confidences[activityType] ?: 0

    internal fun toIntent(): Intent = Intent()
        .putExtra(EXTRA_TIME, time)
        .putExtra(EXTRA_TYPES, confidences.keys.toIntArray())
        .putExtra(EXTRA_CONFIDENCES, confidences.values.toIntArray())

    companion object {
        private const val EXTRA_TIME = "com.google.android.gms.location.EXTRA_ACTIVITY_RESULT_TIME"
        private const val EXTRA_TYPES = "com.google.android.gms.location.EXTRA_ACTIVITY_RESULT_TYPES"
        private const val EXTRA_CONFIDENCES = "com.google.android.gms.location.EXTRA_ACTIVITY_RESULT_CONFIDENCES"

        /** The result an intent sent by [ActivityRecognitionClient.sendActivityResult] carries, or null. */
        @JvmStatic
        fun extractResult(intent: Intent): ActivityRecognitionResult? {
            val types = intent.getIntArrayExtra(EXTRA_TYPES) ?: return null
            val confidences = intent.getIntArrayExtra(EXTRA_CONFIDENCES) ?: return null
            return ActivityRecognitionResult(intent.getLongExtra(EXTRA_TIME, 0L), types.zip(confidences).toMap())
        }
    }
}
