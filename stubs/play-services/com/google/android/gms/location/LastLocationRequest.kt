// Stands in for Google Play services' location library (play-services-location): the real client library only talks to the Google Play services app on a phone.
package com.google.android.gms.location

class LastLocationRequest private constructor(val granularity: Int, val maxUpdateAgeMillis: Long) {
    class Builder {
        private var granularity = Granularity.GRANULARITY_PERMISSION_LEVEL
        private var maxUpdateAgeMillis = Long.MAX_VALUE

        fun setGranularity(granularity: Int) = apply { this.granularity = granularity }
        fun setMaxUpdateAgeMillis(maxUpdateAgeMillis: Long) = apply { this.maxUpdateAgeMillis = maxUpdateAgeMillis }

        fun build() = LastLocationRequest(granularity, maxUpdateAgeMillis)
    }
}
