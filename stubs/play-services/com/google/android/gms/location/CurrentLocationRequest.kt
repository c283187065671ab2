// Stands in for Google Play services' location library (play-services-location): the real client library only talks to the Google Play services app on a phone.
package com.google.android.gms.location

class CurrentLocationRequest private constructor(
    val durationMillis: Long,
    val granularity: Int,
    val maxUpdateAgeMillis: Long,
    val priority: Int,
) {
    class Builder {
        private var durationMillis = Long.MAX_VALUE
        private var granularity = Granularity.GRANULARITY_PERMISSION_LEVEL
        private var maxUpdateAgeMillis = 60_000L
        private var priority = Priority.PRIORITY_BALANCED_POWER_ACCURACY

        fun setDurationMillis(durationMillis: Long) = apply { this.durationMillis = durationMillis }
        fun setGranularity(granularity: Int) = apply { this.granularity = granularity }
        fun setMaxUpdateAgeMillis(maxUpdateAgeMillis: Long) = apply { this.maxUpdateAgeMillis = maxUpdateAgeMillis }
        fun setPriority(priority: Int) = apply { this.priority = priority }

        fun build() = CurrentLocationRequest(durationMillis, granularity, maxUpdateAgeMillis, priority)
    }
}
