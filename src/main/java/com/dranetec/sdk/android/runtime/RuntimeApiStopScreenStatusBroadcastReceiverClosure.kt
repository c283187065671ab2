/*
 * Singleton no-argument function object that stops the screen status broadcast receiver and
 * returns its Result unchanged, with AndroidError as the failure type.
 */
package com.dranetec.sdk.android.runtime

import com.dranetec.sdk.android.Result
import com.dranetec.sdk.android.broadcastreceiver.stopScreenStatusBroadcastReceiver
import com.dranetec.sdk.android.types.AndroidError

internal object RuntimeApiStopScreenStatusBroadcastReceiverClosure : () -> Result<Unit, AndroidError> {
    override fun invoke(): Result<Unit, AndroidError> = stopScreenStatusBroadcastReceiver()
}
