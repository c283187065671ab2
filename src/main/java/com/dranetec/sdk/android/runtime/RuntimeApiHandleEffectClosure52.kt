/*
 * Exposes the default mutable registry of location subscription callbacks, keyed by CallbackId, as
 * a singleton no-argument function.
 */
package com.dranetec.sdk.android.runtime

import com.dranetec.sdk.android.DraneTec
import com.dranetec.sdk.android.Result
import com.dranetec.sdk.android.types.AndroidError
import com.dranetec.sdk.android.types.CallbackId

/**
 * Each callback receives either a Location or a single LocationError.
 */
internal object RuntimeApiHandleEffectClosure52 : () -> Result<MutableMap<CallbackId, (Result<DraneTec.Location, DraneTec.LocationError>) -> Unit>, AndroidError> by ::getDefaultSubscribeToLocationCallbacks
