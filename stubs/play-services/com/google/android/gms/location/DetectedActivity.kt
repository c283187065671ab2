// Stands in for Google Play services' location library (play-services-location): the real client library only talks to the Google Play services app on a phone.
package com.google.android.gms.location

object DetectedActivity {
    const val IN_VEHICLE = 0
    const val ON_BICYCLE = 1
    const val ON_FOOT = 2
    const val STILL = 3
    const val UNKNOWN = 4
    const val TILTING = 5
    const val WALKING = 7
    const val RUNNING = 8
}
