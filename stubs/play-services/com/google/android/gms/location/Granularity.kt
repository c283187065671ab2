// Stands in for Google Play services' location library (play-services-location): the real client library only talks to the Google Play services app on a phone.
package com.google.android.gms.location

object Granularity {
    const val GRANULARITY_PERMISSION_LEVEL = 0
    const val GRANULARITY_COARSE = 1
    const val GRANULARITY_FINE = 2
}
