/*
 * Wraps dynamic receiver registration so that subclasses only supply an IntentFilter and handle
 * broadcasts. register and unregister share the isRegistered flag, so repeated calls do nothing
 * and return Success. Both get the context through the injectable getApplicationContext supplier,
 * so tests can pass a fake.
 */
package com.dranetec.sdk.android.broadcastreceiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.IntentFilter
import android.os.Build
import com.dranetec.sdk.android.Result
import com.dranetec.sdk.android.types.AndroidError

/**
 * Broadcast receiver that keeps track of its own registration state
 * and registers itself as not exported.
 */
abstract class SmartBroadcastReceiver(
    private val getApplicationContext: () -> Result<Context, AndroidError> = {
        com.dranetec.sdk.android.dependency.getApplicationContext()
    }
) :
    BroadcastReceiver() {

    // Read on each register call, so the filter used is whatever this returns at that moment.
    abstract fun getIntentFilter(): IntentFilter

    private var isRegistered = false

    fun register(): Result<Unit, AndroidError> =
        if (!isRegistered) {
            getApplicationContext().map { context ->
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    context.registerReceiver(
                        this,
                        getIntentFilter(),
                        null,
                        null,
                        Context.RECEIVER_NOT_EXPORTED
                    )
                } else {
                    // older versions have no export flag, so guard the receiver with an app-private permission
                    context.registerReceiver(
                        this,
                        getIntentFilter(),
                        "${context.packageName}.DYNAMIC_RECEIVER_NOT_EXPORTED_PERMISSION",
                        null
                    )
                }
                // Set after registerReceiver returns, so if that call throws, the flag stays false
                // and a later register tries again.
                isRegistered = true
            }
        } else {
            Result.Success(Unit)
        }

    fun unregister(): Result<Unit, AndroidError> =
        if (isRegistered) {
            getApplicationContext().map { context ->
                context.unregisterReceiver(this)
                // Cleared after unregisterReceiver, so the next register call registers again.
                isRegistered = false
            }
        } else {
            Result.Success(Unit)
        }
}
