/*
 * Runs at app startup through androidx.startup to resolve the SDK's Android system dependencies,
 * then returns the DraneTec object. create passes the outcome of createDependencies to
 * reportInitializationFinished. createDependencies chains Result steps: application context, then
 * nine managers and values, then package info, then manifest metadata.
 */
package com.dranetec.sdk.android.initializer

import android.content.Context
import androidx.startup.Initializer
import com.dranetec.sdk.android.DraneTec
import com.dranetec.sdk.android.Result
import com.dranetec.sdk.android.dependency.getActivityManager
import com.dranetec.sdk.android.dependency.getApplicationContext
import com.dranetec.sdk.android.dependency.getBatteryManager
import com.dranetec.sdk.android.dependency.getContentResolver
import com.dranetec.sdk.android.dependency.getLocationManager
import com.dranetec.sdk.android.dependency.getManifestMetadata
import com.dranetec.sdk.android.dependency.getNotificationManager
import com.dranetec.sdk.android.dependency.getPackageInfo
import com.dranetec.sdk.android.dependency.getPackageManager
import com.dranetec.sdk.android.dependency.getPackageName
import com.dranetec.sdk.android.dependency.getPowerManager
import com.dranetec.sdk.android.dependency.getTelephonyManager
import com.dranetec.sdk.android.runtime.reportInitializationFinished
import com.dranetec.sdk.android.types.AndroidError
import com.dranetec.sdk.android.types.HTUnit
import com.dranetec.sdk.android.util.zip.zip

class DraneTecInitilalizer : Initializer<DraneTec> {
    override fun create(appContext: Context): DraneTec {
        // The Result, success or error, goes straight to the runtime, and create does not inspect
        // it before returning DraneTec.
        reportInitializationFinished(createDependencies(appContext))
        return DraneTec
    }

    /**
     * An empty list means androidx.startup does not have to run any other initializer before this
     * one.
     */
    override fun dependencies(): List<Class<out Initializer<*>>> {
        return mutableListOf()
    }

    // Resolves the SDK's Android dependencies in order, stopping at the first error.
    private fun createDependencies(
        applicationContext: Context
    ): Result<HTUnit, AndroidError> = getApplicationContext(applicationContext)
        .flatMap {
            // Runs only after getApplicationContext succeeds; the zipped value is ignored by the
            // next step.
            zip(
                getActivityManager(),
                getBatteryManager(),
                getContentResolver(),
                getLocationManager(),
                getNotificationManager(),
                getPackageManager(),
                getPackageName(),
                getPowerManager(),
                getTelephonyManager(),
            )
        }
        .flatMap {
            getPackageInfo()
        }
        .flatMap {
            // If this step succeeds, the chain's value becomes HTUnit, which marks success with no
            // payload.
            getManifestMetadata()
        }
        .map { HTUnit }
}
