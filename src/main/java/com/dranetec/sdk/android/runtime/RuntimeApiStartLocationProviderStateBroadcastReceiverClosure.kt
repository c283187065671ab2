/*
 * Singleton no-argument function object that delegates to startLocationProviderBroadcastReceiver
 * and returns its Result unchanged, so the start step can be passed as a value.
 */
package com.dranetec.sdk.android.runtime

import com.dranetec.sdk.android.Result
import com.dranetec.sdk.android.broadcastreceiver.startLocationProviderBroadcastReceiver
import com.dranetec.sdk.android.types.AndroidError

internal object RuntimeApiStartLocationProviderStateBroadcastReceiverClosure : () -> Result<Unit, AndroidError> {
    override fun invoke(): Result<Unit, AndroidError> = startLocationProviderBroadcastReceiver()
}
