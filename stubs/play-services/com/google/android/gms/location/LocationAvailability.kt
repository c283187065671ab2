// Stands in for Google Play services' location library (play-services-location): the real client library only talks to the Google Play services app on a phone.
package com.google.android.gms.location

class LocationAvailability(val isLocationAvailable: Boolean)
