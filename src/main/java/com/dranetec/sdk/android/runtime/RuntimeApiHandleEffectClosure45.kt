/*
 * Exposes stopping the location provider broadcast receiver as a singleton no-argument function.
 */
package com.dranetec.sdk.android.runtime

import com.dranetec.sdk.android.Result
import com.dranetec.sdk.android.broadcastreceiver.stopLocationProviderBroadcastReceiver
import com.dranetec.sdk.android.types.AndroidError

/**
 * Invoking it delegates to the referenced stopper.
 */
internal object RuntimeApiHandleEffectClosure45 : () -> Result<Unit, AndroidError> by ::stopLocationProviderBroadcastReceiver
