/*
 * Exposes the default mutable registry of is-tracking callbacks, keyed by CallbackId, as a
 * singleton no-argument function.
 */
package com.dranetec.sdk.android.runtime

import com.dranetec.sdk.android.Result
import com.dranetec.sdk.android.types.AndroidError
import com.dranetec.sdk.android.types.CallbackId

/**
 * Each stored callback takes a Boolean.
 */
internal object RuntimeApiHandleEffectClosure50 : () -> Result<MutableMap<CallbackId, (Boolean) -> Unit>, AndroidError> by ::getDefaultSubscribeToIsTrackingCallbacks
