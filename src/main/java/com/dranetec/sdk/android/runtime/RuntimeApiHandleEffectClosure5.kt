/*
 * Exposes the default mutable registry of locate callbacks, keyed by CallbackId, as a singleton
 * no-argument function.
 */
package com.dranetec.sdk.android.runtime

import com.dranetec.sdk.android.DraneTec
import com.dranetec.sdk.android.Result
import com.dranetec.sdk.android.types.AndroidError
import com.dranetec.sdk.android.types.CallbackId

/**
 * Each callback receives either a Location or a set of errors.
 */
internal object RuntimeApiHandleEffectClosure5 : () -> Result<MutableMap<CallbackId, (Result<DraneTec.Location, HashSet<DraneTec.Error>>) -> Unit>, AndroidError> by ::getDefaultLocateCallbacks
