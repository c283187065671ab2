/*
 * Exposes starting the location provider broadcast receiver as a singleton no-argument function.
 */
package com.dranetec.sdk.android.runtime

import com.dranetec.sdk.android.Result
import com.dranetec.sdk.android.broadcastreceiver.startLocationProviderBroadcastReceiver
import com.dranetec.sdk.android.types.AndroidError

/**
 * Invoking it delegates to the referenced starter.
 */
internal object RuntimeApiHandleEffectClosure44 : () -> Result<Unit, AndroidError> by ::startLocationProviderBroadcastReceiver
