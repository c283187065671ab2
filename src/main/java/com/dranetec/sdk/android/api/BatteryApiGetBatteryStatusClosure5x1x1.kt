/*
 * Unpacks a Triple of capacity, status and Intent, in that order, and forwards them to the
 * internal createBatteryStatus, which takes status first, so the call swaps the first two. A null
 * Intent yields a BatteryStatus holding only capacity and status.
 */
package com.dranetec.sdk.android.api

import android.content.Intent

import com.dranetec.sdk.android.Result
import com.dranetec.sdk.android.types.AndroidError
import com.dranetec.sdk.android.types.BatteryStatus
import com.dranetec.sdk.android.types.BatteryStatusCapacity
import com.dranetec.sdk.android.types.BatteryStatusStatus

internal object BatteryApiGetBatteryStatusClosure5x1x1 : ((Triple<BatteryStatusCapacity?, BatteryStatusStatus?, Intent?>)) -> Result<BatteryStatus, AndroidError> {
    override fun invoke(it: Triple<BatteryStatusCapacity?, BatteryStatusStatus?, Intent?>): Result<BatteryStatus, AndroidError> {
        val (capacity, status, batteryStatusIntent) = it
        return createBatteryStatus(status, capacity, batteryStatusIntent)
    }
}
