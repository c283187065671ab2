package com.dranetec.sdk.android.broadcastreceiver

import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.location.LocationManager
import com.dranetec.sdk.android.Result
import com.dranetec.sdk.android.api.isGPSProviderEnabled
import com.dranetec.sdk.android.runtime.getDefaultHandleAction
import com.dranetec.sdk.android.types.Action
import com.dranetec.sdk.android.types.AndroidError

/**
 * Reports whether the GPS provider is enabled, as [Action.UpdateGPSProviderAvailability], each time providers change.
 */
internal class LocationProviderBroadcastReceiver(
    private val handleAction: (Action) -> Result<Unit, AndroidError> = ::getDefaultHandleAction
) : SmartBroadcastReceiver() {

    override fun getIntentFilter() = IntentFilter(LocationManager.PROVIDERS_CHANGED_ACTION)

    override fun onReceive(context: Context?, intent: Intent?) {
        if (intent?.action == LocationManager.PROVIDERS_CHANGED_ACTION) {
            isGPSProviderEnabled().map { handleAction(Action.UpdateGPSProviderAvailability(it)) }
        }
    }
}

private val locationProviderBroadcastReceiver by lazy { LocationProviderBroadcastReceiver() }

internal fun startLocationProviderBroadcastReceiver(): Result<Unit, AndroidError> =
    locationProviderBroadcastReceiver.register()

internal fun stopLocationProviderBroadcastReceiver(): Result<Unit, AndroidError> =
    locationProviderBroadcastReceiver.unregister()
