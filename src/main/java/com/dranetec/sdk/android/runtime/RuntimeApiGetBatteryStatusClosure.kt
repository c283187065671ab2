/*
 * Wraps the battery-status lookup as a singleton function object that takes no arguments.
 */
package com.dranetec.sdk.android.runtime

import com.dranetec.sdk.android.Result
import com.dranetec.sdk.android.api.getBatteryStatus
import com.dranetec.sdk.android.types.AndroidError
import com.dranetec.sdk.android.types.BatteryStatus
import com.dranetec.sdk.android.types.HTOptional

/**
 * Success and failure stay separate: the success side is wrapped in HTOptional, and errors come
 * back as AndroidError.
 */
internal object RuntimeApiGetBatteryStatusClosure : () -> Result<HTOptional<BatteryStatus>, AndroidError> {
    override fun invoke(): Result<HTOptional<BatteryStatus>, AndroidError> {
        return getBatteryStatus()
    }
}
