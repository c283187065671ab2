/*
 * Wraps a BATTERY_PROPERTY_STATUS query as a no-argument function returning BatteryStatusStatus;
 * it queries the property directly, whereas getBatteryStatusField in BatteryApi.kt gates the same
 * query on API level 26.
 */
package com.dranetec.sdk.android.api

import android.os.BatteryManager

import com.dranetec.sdk.android.types.BatteryStatusStatus
import com.dranetec.sdk.android.types.toHtInt

internal class BatteryApiGetBatteryStatusStatusResultClosure5x1x1(
    private val batteryManager: BatteryManager
) : (() -> BatteryStatusStatus) {
    override fun invoke(): BatteryStatusStatus {
        return BatteryStatusStatus(
            batteryManager.getIntProperty(BatteryManager.BATTERY_PROPERTY_STATUS)
                .toHtInt()
        )
    }
}
