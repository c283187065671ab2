/*
 * Singleton no-argument function object that starts the battery broadcast receiver and returns its
 * Result unchanged, with AndroidError as the failure type.
 */
package com.dranetec.sdk.android.runtime

import com.dranetec.sdk.android.Result
import com.dranetec.sdk.android.broadcastreceiver.startBatteryBroadcastReceiver
import com.dranetec.sdk.android.types.AndroidError

internal object RuntimeApiStartBatteryBroadcastReceiverClosure : () -> Result<Unit, AndroidError> {
    override fun invoke(): Result<Unit, AndroidError> = startBatteryBroadcastReceiver()
}
