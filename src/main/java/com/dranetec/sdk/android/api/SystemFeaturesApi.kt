/*
 * Reads the device's available system features from the package manager and turns each platform
 * entry into the SDK's FeatureInfo, returning either that list or an AndroidError.
 */
package com.dranetec.sdk.android.api

import android.content.pm.PackageManager
import com.dranetec.sdk.android.Result
import com.dranetec.sdk.android.dependency.getPackageManager
import com.dranetec.sdk.android.runtime.callSystemApi
import com.dranetec.sdk.android.types.AndroidError
import com.dranetec.sdk.android.types.AndroidSystemApi
import com.dranetec.sdk.android.types.FeatureInfo
import com.dranetec.sdk.android.types.HTList
import com.dranetec.sdk.android.types.toHtInt
import com.dranetec.sdk.android.types.toHtList
import com.dranetec.sdk.android.types.toHtOptional
import com.dranetec.sdk.android.types.toHtString

@JvmOverloads
internal fun getSystemFeatures(
    getPackageManager: () -> Result<PackageManager, AndroidError> = ::getPackageManager
): Result<HTList<FeatureInfo>, AndroidError> {
    // The system call runs only when the manager lookup succeeds; otherwise its error passes
    // through unchanged.
    return getPackageManager().flatMap { packageManager ->
        callSystemApi(AndroidSystemApi.GetSystemAvailableFeatures) {
            packageManager.systemAvailableFeatures
        }
    }.map { featureInfo ->
        featureInfo.map {
            // A null platform name becomes an absent optional, and version is also optional, while
            // reqGlEsVersion and flags are always set.
            com.dranetec.sdk.android.types.FeatureInfo(
                name = it.name?.toHtString().toHtOptional(),
                version = it.version.toHtInt().toHtOptional(),
                reqGlEsVersion = it.reqGlEsVersion.toHtInt(),
                flags = it.flags.toHtInt()
            )
        }.toHtList()
    }
}
