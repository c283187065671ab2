/*
 * Reports whether the GPS location provider is enabled, using a LocationManager obtained from a
 * supplier that callers can replace.
 */
package com.dranetec.sdk.android.api

import android.location.LocationManager

import com.dranetec.sdk.android.Result
import com.dranetec.sdk.android.dependency.getLocationManager
import com.dranetec.sdk.android.types.AndroidError
import com.dranetec.sdk.android.types.toHtBoolean

/**
 * JvmOverloads also emits an overload with no parameters for Java callers, which defaults to
 * getLocationManager.
 */
@JvmOverloads
internal fun isGPSProviderEnabled(locationManager: () -> Result<LocationManager, AndroidError> = ::getLocationManager) =
    locationManager().map { it.isProviderEnabled(LocationManager.GPS_PROVIDER).toHtBoolean() }
