/*
 * Wraps registerReceiver with a null receiver as a no-argument function; this returns the current
 * sticky broadcast matching the filter, or null, without registering anything.
 */
package com.dranetec.sdk.android.api

import android.content.Context
import android.content.Intent
import android.content.IntentFilter

internal class BatteryApiGetBatteryStatusBatteryStatusIntentResultClosure5x1x1(
    private val applicationContext: Context,
    private val intentFilter: IntentFilter
) : (() -> Intent?) {
    override fun invoke(): Intent? {
        return applicationContext.registerReceiver(
            null,
            intentFilter
        )
    }
}
