/*
 * Builds an AndroidAppData from a device-info, package-info and home-directory triple, converting
 * the path to the SDK string type, passing the package info to getManifestData and adding
 * getOsVersionInfo's result.
 */
package com.dranetec.sdk.android.api.appdata

import android.content.pm.PackageInfo
import com.dranetec.sdk.android.types.AndroidAppData
import com.dranetec.sdk.android.types.DeviceInfo
import com.dranetec.sdk.android.types.toHtString

internal object AppDataApiGetAppDataClosure9 :
    (Triple<DeviceInfo, PackageInfo, String>) -> AndroidAppData {

    override fun invoke(triple: Triple<DeviceInfo, PackageInfo, String>): AndroidAppData {
        val (deviceInfo, packageInfo, homeDirectoryPath) = triple

        return AndroidAppData(
            deviceInfo,
            homeDirectoryPath.toHtString(),
            getManifestData(packageInfo),
            getOsVersionInfo(),
        )
    }
}
