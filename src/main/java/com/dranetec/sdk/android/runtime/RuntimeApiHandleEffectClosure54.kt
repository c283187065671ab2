/*
 * Exposes the default mutable registry of order subscription callbacks, keyed by CallbackId, as a
 * singleton no-argument function.
 */
package com.dranetec.sdk.android.runtime

import com.dranetec.sdk.android.DraneTec
import com.dranetec.sdk.android.Result
import com.dranetec.sdk.android.types.AndroidError
import com.dranetec.sdk.android.types.CallbackId

/**
 * Invoking it delegates to the referenced getter, and each callback receives an OrdersMap.
 */
internal object RuntimeApiHandleEffectClosure54 : () -> Result<MutableMap<CallbackId, (DraneTec.OrdersMap) -> Unit>, AndroidError> by ::getDefaultSubscribeToOrdersCallbacks
