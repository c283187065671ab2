/*
 * Builds a snapshot of the device's power state for this app as an AndroidPowerManagerStatus. The
 * package name and the PowerManager are resolved first and combined with zip, so a failure in
 * either becomes the error of the returned Result and no property is read. The private builder
 * then reads each PowerManager property and converts it into the Ht wrapper types. A property that
 * needs a newer API level than the running SDK is not queried and becomes an empty optional.
 */
package com.dranetec.sdk.android.api

import android.os.Build
import android.os.PowerManager
import com.dranetec.sdk.android.Result
import com.dranetec.sdk.android.dependency.getPackageName
import com.dranetec.sdk.android.dependency.getPowerManager
import com.dranetec.sdk.android.types.AndroidError
import com.dranetec.sdk.android.types.AndroidPowerManagerStatus
import com.dranetec.sdk.android.types.toHtBoolean
import com.dranetec.sdk.android.types.toHtInt
import com.dranetec.sdk.android.types.toHtLong
import com.dranetec.sdk.android.types.toHtOptional
import com.dranetec.sdk.android.util.zip.zip

/**
 * Uses the default providers; the overload below lets either provider be replaced.
 */
fun getPowerManagerStatus() = getPowerManagerStatus(::getPackageName, ::getPowerManager)

fun getPowerManagerStatus(
    getPackageName: () -> Result<String, AndroidError> = ::getPackageName,
    getPowerManager: () -> Result<PowerManager, AndroidError> = ::getPowerManager
) = zip(
    getPackageName(),
    getPowerManager()
).map { (packageName, powerManager) ->
    getPowerManagerStatus(packageName, powerManager)
}

/**
 * Each gated field is read only when SDK_INT reaches the stated level. For example, on an API 30
 * device the S check fails, so batteryDischargePrediction becomes null.toHtOptional(). The package
 * name is used only for isIgnoringBatteryOptimizations. isScreenOn is the only field passed
 * without toHtOptional.
 */
private fun getPowerManagerStatus(
    packageName: String,
    powerManager: PowerManager
) = AndroidPowerManagerStatus(
    batteryDischargePrediction = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) powerManager.batteryDischargePrediction?.toMillis()
        ?.toHtLong().toHtOptional() else null.toHtOptional(),
    currentThermalStatus = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) powerManager.currentThermalStatus.toHtInt()
        .toHtOptional() else null.toHtOptional(),
    locationPowerSaveMode = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) powerManager.locationPowerSaveMode.toHtInt()
        .toHtOptional() else null.toHtOptional(),
    isBatteryDischargePredictionPersonalized = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) powerManager.isBatteryDischargePredictionPersonalized.toHtBoolean()
        .toHtOptional() else null.toHtOptional(),
    isDeviceIdleMode = powerManager.isDeviceIdleMode.toHtBoolean().toHtOptional(),
    isDeviceLightIdleMode = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) powerManager.isDeviceLightIdleMode.toHtBoolean()
        .toHtOptional() else null.toHtOptional(),
    isIgnoringBatteryOptimizations = powerManager.isIgnoringBatteryOptimizations(packageName).toHtBoolean().toHtOptional(),
    isInteractive = powerManager.isInteractive.toHtBoolean().toHtOptional(),
    isLowPowerStandbyEnabled = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) powerManager.isLowPowerStandbyEnabled.toHtBoolean()
        .toHtOptional() else null.toHtOptional(),
    isPowerSaveMode = powerManager.isPowerSaveMode.toHtBoolean().toHtOptional(),
    isRebootingUserspaceSupported = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) powerManager.isRebootingUserspaceSupported.toHtBoolean()
        .toHtOptional() else null.toHtOptional(),
    isScreenOn = powerManager.isScreenOn.toHtBoolean(),
    isSustainedPerformanceModeSupported = powerManager.isSustainedPerformanceModeSupported.toHtBoolean().toHtOptional()
)
