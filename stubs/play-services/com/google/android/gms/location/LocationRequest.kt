// Stands in for Google Play services' location library (play-services-location): the real client library only talks to the Google Play services app on a phone.
package com.google.android.gms.location

class LocationRequest private constructor(
    val intervalMillis: Long,
    val priority: Int,
    val durationMillis: Long,
    val granularity: Int,
    val waitForAccurateLocation: Boolean,
    val maxUpdateAgeMillis: Long,
    val maxUpdateDelayMillis: Long,
    val maxUpdates: Int,
    val minUpdateIntervalMillis: Long,
    val minUpdateDistanceMeters: Float,
) {
    class Builder(private val intervalMillis: Long) {
        private var priority = Priority.PRIORITY_BALANCED_POWER_ACCURACY
        private var durationMillis = Long.MAX_VALUE
        private var granularity = Granularity.GRANULARITY_PERMISSION_LEVEL
        private var waitForAccurateLocation = false
        private var maxUpdateAgeMillis = intervalMillis
        private var maxUpdateDelayMillis = 0L
        private var maxUpdates = Int.MAX_VALUE
        private var minUpdateIntervalMillis = intervalMillis
        private var minUpdateDistanceMeters = 0f

        fun setPriority(priority: Int) = apply { this.priority = priority }
        fun setDurationMillis(durationMillis: Long) = apply { this.durationMillis = durationMillis }
        fun setGranularity(granularity: Int) = apply { this.granularity = granularity }
        fun setWaitForAccurateLocation(wait: Boolean) = apply { this.waitForAccurateLocation = wait }
        fun setMaxUpdateAgeMillis(maxUpdateAgeMillis: Long) = apply { this.maxUpdateAgeMillis = maxUpdateAgeMillis }
        fun setMaxUpdateDelayMillis(maxUpdateDelayMillis: Long) = apply { this.maxUpdateDelayMillis = maxUpdateDelayMillis }
        fun setMaxUpdates(maxUpdates: Int) = apply { this.maxUpdates = maxUpdates }
        fun setMinUpdateIntervalMillis(minUpdateIntervalMillis: Long) =
            apply { this.minUpdateIntervalMillis = minUpdateIntervalMillis }
        fun setMinUpdateDistanceMeters(minUpdateDistanceMeters: Float) =
            apply { this.minUpdateDistanceMeters = minUpdateDistanceMeters }

        fun build() = LocationRequest(
            intervalMillis, priority, durationMillis, granularity, waitForAccurateLocation, maxUpdateAgeMillis,
            maxUpdateDelayMillis, maxUpdates, minUpdateIntervalMillis, minUpdateDistanceMeters
        )
    }
}
