package com.dranetec.sdk.android.runtime

import com.dranetec.sdk.android.DraneTec
import com.dranetec.sdk.android.Result
import kotlinx.coroutines.runBlocking

/**
 * Runtime function.
 * Runs [isInsideGeofence] blocking.
 */
internal object RuntimeApiHandleEffectIsInsideGeofenceCallClosure: (@JvmSuppressWildcards String) -> Result<@JvmSuppressWildcards Boolean, DraneTec.LocationError> by { orderHandle ->
    runBlocking { isInsideGeofence(orderHandle) }
}
