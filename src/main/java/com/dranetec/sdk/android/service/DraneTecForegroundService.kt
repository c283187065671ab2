package com.dranetec.sdk.android.service

import android.app.Service
import android.content.Intent
import android.os.IBinder
import com.dranetec.sdk.android.api.onServiceCreate
import com.dranetec.sdk.android.api.onServiceDestroy
import com.dranetec.sdk.android.api.onServiceStartCommand
import com.dranetec.sdk.android.api.onServiceTaskRemoved
import com.dranetec.sdk.android.api.onServiceTrimMemory

internal class DraneTecForegroundService : Service() {
    override fun onBind(intent: Intent?): IBinder? {
        return null
    }

    override fun onCreate() {
        super.onCreate()
        onServiceCreate()
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        return onServiceStartCommand(intent, this)
    }

    override fun onTrimMemory(level: Int) {
        super.onTrimMemory(level)
        onServiceTrimMemory(level)
    }

    override fun onTaskRemoved(rootIntent: Intent?) {
        super.onTaskRemoved(rootIntent)
        onServiceTaskRemoved()
    }

    override fun onDestroy() {
        super.onDestroy()
        onServiceDestroy()
    }
}
