/*
 * Turns a nullable BatteryStatus into an HTOptional through toHtOptional, offered as a singleton
 * function object.
 */
package com.dranetec.sdk.android.api

import com.dranetec.sdk.android.types.BatteryStatus
import com.dranetec.sdk.android.types.HTOptional
import com.dranetec.sdk.android.types.toHtOptional

internal object BatteryApiGetBatteryStatusClosure5x2 : (BatteryStatus?) -> HTOptional<BatteryStatus> {
    override fun invoke(status: BatteryStatus?): HTOptional<BatteryStatus> {
        return status.toHtOptional()
    }
}
