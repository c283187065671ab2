package com.dranetec.sdk.android.broadcastreceiver

import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.BatteryManager
import com.dranetec.sdk.android.Result
import com.dranetec.sdk.android.runtime.getDefaultHandleAction
import com.dranetec.sdk.android.types.Action
import com.dranetec.sdk.android.types.AndroidError
import com.dranetec.sdk.android.types.BatteryIntent

/**
 * Reports battery level and charging changes as [Action.OnBatteryIntentReceived].
 */
internal class BatteryBroadcastReceiver(
    private val handleAction: (Action) -> Result<Unit, AndroidError> = ::getDefaultHandleAction
) : SmartBroadcastReceiver() {

    override fun getIntentFilter() = IntentFilter().apply {
        addAction(Intent.ACTION_BATTERY_LOW)
        addAction(Intent.ACTION_BATTERY_OKAY)
        addAction(BatteryManager.ACTION_CHARGING)
        addAction(BatteryManager.ACTION_DISCHARGING)
        addAction(Intent.ACTION_POWER_CONNECTED)
        addAction(Intent.ACTION_POWER_DISCONNECTED)
    }

    override fun onReceive(context: Context?, intent: Intent?) {
        when (intent?.action) {
            Intent.ACTION_BATTERY_LOW -> BatteryIntent.ActionBatteryLow
            Intent.ACTION_BATTERY_OKAY -> BatteryIntent.ActionBatteryOkay
            BatteryManager.ACTION_CHARGING -> BatteryIntent.ActionCharging
            BatteryManager.ACTION_DISCHARGING -> BatteryIntent.ActionDischarging
            Intent.ACTION_POWER_CONNECTED -> BatteryIntent.ActionPowerConnected
            Intent.ACTION_POWER_DISCONNECTED -> BatteryIntent.ActionPowerDisconnected
            else -> null
        }?.let { handleAction(Action.OnBatteryIntentReceived(it)) }
    }
}

private val batteryBroadcastReceiver by lazy { BatteryBroadcastReceiver() }

internal fun startBatteryBroadcastReceiver(): Result<Unit, AndroidError> = batteryBroadcastReceiver.register()

internal fun stopBatteryBroadcastReceiver(): Result<Unit, AndroidError> = batteryBroadcastReceiver.unregister()
