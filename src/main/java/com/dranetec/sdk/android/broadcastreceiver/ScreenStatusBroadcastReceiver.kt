package com.dranetec.sdk.android.broadcastreceiver

import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import com.dranetec.sdk.android.Result
import com.dranetec.sdk.android.runtime.getDefaultHandleAction
import com.dranetec.sdk.android.types.Action
import com.dranetec.sdk.android.types.AndroidError
import com.dranetec.sdk.android.types.ScreenStatusIntent

/**
 * Reports the screen turning on and off as [Action.OnScreenStatusIntentReceived].
 */
internal class ScreenStatusBroadcastReceiver(
    private val handleAction: (Action) -> Result<Unit, AndroidError> = ::getDefaultHandleAction
) : SmartBroadcastReceiver() {

    override fun getIntentFilter() = IntentFilter().apply {
        addAction(Intent.ACTION_SCREEN_ON)
        addAction(Intent.ACTION_SCREEN_OFF)
    }

    override fun onReceive(context: Context?, intent: Intent?) {
        when (intent?.action) {
            Intent.ACTION_SCREEN_ON -> ScreenStatusIntent.ActionScreenOn
            Intent.ACTION_SCREEN_OFF -> ScreenStatusIntent.ActionScreenOff
            else -> null
        }?.let { handleAction(Action.OnScreenStatusIntentReceived(it)) }
    }
}

private val screenStatusBroadcastReceiver by lazy { ScreenStatusBroadcastReceiver() }

internal fun startScreenStatusBroadcastReceiver(): Result<Unit, AndroidError> = screenStatusBroadcastReceiver.register()

internal fun stopScreenStatusBroadcastReceiver(): Result<Unit, AndroidError> = screenStatusBroadcastReceiver.unregister()
