/*
 * Exposes the default background handler thread's looper for location services.
 */
package com.dranetec.sdk.android.runtime

private val defaultLocationServicesLooper = defaultBackgroundHandlerThread.looper

fun getDefaultLocationServicesLooper() = defaultLocationServicesLooper
