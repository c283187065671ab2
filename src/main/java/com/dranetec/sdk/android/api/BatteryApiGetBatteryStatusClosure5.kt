/*
 * Builds an optional battery status from a context and an optional BatteryManager, as a callable
 * object that takes the pair. When a manager is present, it reads the capacity, reads the charging
 * status on API 26 and later, and gets an ACTION_BATTERY_CHANGED registration result, each through
 * the runtime's system-API wrappers. It then zips the three results and flat-maps them into one
 * result.
 */
package com.dranetec.sdk.android.api

import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.BatteryManager
import android.os.Build

import com.dranetec.sdk.android.Result
import com.dranetec.sdk.android.toNullableResult
import com.dranetec.sdk.android.runtime.callSystemApi
import com.dranetec.sdk.android.runtime.callSystemApiNullable
import com.dranetec.sdk.android.types.AndroidError
import com.dranetec.sdk.android.types.AndroidSystemApi
import com.dranetec.sdk.android.types.BatteryStatus
import com.dranetec.sdk.android.types.toHtInt
import com.dranetec.sdk.android.types.HTOptional
import com.dranetec.sdk.android.util.zip.zip

internal object BatteryApiGetBatteryStatusClosure5 :
    (Pair<Context, BatteryManager?>) -> Result<HTOptional<BatteryStatus>, AndroidError> {

    override fun invoke(
        contextAndBatteryManager: Pair<Context, BatteryManager?>
    ): Result<HTOptional<BatteryStatus>, AndroidError> {
        val (context, batteryManager) = contextAndBatteryManager

        // With no BatteryManager, the let block is skipped and batteryStatusResult is null.
        val batteryStatusResult = batteryManager?.let {
            val capacityResult =
                callSystemApi(AndroidSystemApi.BatteryManagerGetIntProperty(
                    BatteryManager.BATTERY_PROPERTY_CAPACITY.toHtInt(),
                ), BatteryApiGetBatteryStatusCapacityResultClosure5x1x1(it))
                .toNullableResult()
            // The charging status property is only available from API 26
            val chargingStatusResult =
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    callSystemApi(
                        AndroidSystemApi.BatteryManagerGetIntProperty(
                            BatteryManager.BATTERY_PROPERTY_STATUS.toHtInt(),
                        ), BatteryApiGetBatteryStatusStatusResultClosure5x1x1(it)
                    )
                } else {
                    // Below API 26, null goes to toNullableResult in place of a system call, so
                    // zip still gets three inputs.
                    null
                }.toNullableResult()
            val batteryStatusIntentFilter = IntentFilter(Intent.ACTION_BATTERY_CHANGED)
            // This call goes through callSystemApiNullable rather than callSystemApi, unlike the
            // two property reads.
            val batteryStatusIntentResult = callSystemApiNullable(
                AndroidSystemApi.RegisterReceiver,
                BatteryApiGetBatteryStatusBatteryStatusIntentResultClosure5x1x1(context, batteryStatusIntentFilter)
            )
            // Keep the order capacity, charging status, intent, because the flatMap closure
            // receives them in this order.
            zip(
                capacityResult,
                chargingStatusResult,
                batteryStatusIntentResult
            )
                .flatMap(BatteryApiGetBatteryStatusClosure5x1x1)
        }

        // This runs whether or not a manager existed, so the null case goes through
        // toNullableResult and the same map.
        return batteryStatusResult
            .toNullableResult()
            .map(BatteryApiGetBatteryStatusClosure5x2)
    }
}
