/*
 * Wraps a single BatteryManager query as a no-argument function returning BatteryStatusCapacity;
 * the raw BATTERY_PROPERTY_CAPACITY integer is wrapped as is, with no range check.
 */
package com.dranetec.sdk.android.api

import android.os.BatteryManager

import com.dranetec.sdk.android.types.BatteryStatusCapacity
import com.dranetec.sdk.android.types.toHtInt

internal class BatteryApiGetBatteryStatusCapacityResultClosure5x1x1(
    private val batteryManager: BatteryManager
) : (() -> BatteryStatusCapacity) {
    override fun invoke(): BatteryStatusCapacity {
        return BatteryStatusCapacity(
            batteryManager.getIntProperty(BatteryManager.BATTERY_PROPERTY_CAPACITY).toHtInt()
        )
    }
}
