/*
 * Gathers device identity details into a DeviceInfo, returned as a Result carrying either the
 * record or an AndroidError. Each system lookup is wrapped by callSystemApi or
 * callSystemApiNullable and tagged with its own AndroidSystemApi value. The lookups are the
 * Android ID, the network operator name, the version of the package named by
 * GOOGLE_SERVICES_PACKAGE_NAME and the default time zone ID. zip joins the four results before
 * they are mapped, while the Build fields are read directly inside the mapping.
 */
package com.dranetec.sdk.android.api.appdata

import android.content.ContentResolver
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.os.Build
import android.provider.Settings
import android.telephony.TelephonyManager
import com.dranetec.sdk.android.Result
import com.dranetec.sdk.android.runtime.callSystemApi
import com.dranetec.sdk.android.runtime.callSystemApiNullable
import com.dranetec.sdk.android.types.AndroidError
import com.dranetec.sdk.android.types.AndroidSystemApi
import com.dranetec.sdk.android.types.DeviceInfo
import com.dranetec.sdk.android.types.HTLong
import com.dranetec.sdk.android.types.toHtOptional
import com.dranetec.sdk.android.types.toHtString
import com.dranetec.sdk.android.util.zip.zip
import java.util.TimeZone

internal object AppDataApiGetDeviceInfoClosure : (Triple<ContentResolver, PackageManager, TelephonyManager>) -> Result<DeviceInfo, AndroidError> {
    override fun invoke(triple: Triple<ContentResolver, PackageManager, TelephonyManager>): Result<DeviceInfo, AndroidError> {
        val (
            contentResolver,
            packageManager,
            telephonyManager,
        ) = triple

        // The nullable wrapper is used because the secure setting can be absent, so a null Android
        // ID is a normal value and not an error.
        val androidIdResult = callSystemApiNullable(
            AndroidSystemApi.SettingsSecureGetStringAndroidId
        ) {
            Settings.Secure.getString(contentResolver, Settings.Secure.ANDROID_ID)
        }
        // A null packageInfo maps to a null version, so a missing package yields no version
        // instead of a failure.
        val playServicesVersionResult = getPackageInfo(
            GOOGLE_SERVICES_PACKAGE_NAME,
            packageManager
        ).map { packageInfo: PackageInfo? ->
            packageInfo?.getVersionCode()
        }

        return zip(
            androidIdResult,
            callSystemApiNullable(
                AndroidSystemApi.TelephonyManagerGetNetworkOperatorName
            ) {
                telephonyManager.networkOperatorName
            },
            playServicesVersionResult,
            callSystemApi(
                AndroidSystemApi.TimezoneGetDefault
            ) {
                TimeZone.getDefault()
            }.flatMap { timeZone ->
                callSystemApi(AndroidSystemApi.TimezoneGetId) { timeZone.id }
            }
        ).map { (androidId: String?, networkOperatorName: String?, playServicesVersion: HTLong?, timeZoneId: String) ->
            DeviceInfo(
                androidId?.toHtString().toHtOptional(),
                Build.HARDWARE?.toHtString().toHtOptional(),
                Build.MANUFACTURER?.toHtString().toHtOptional(),
                Build.MODEL?.toHtString().toHtOptional(),
                networkOperatorName?.toHtString().toHtOptional(),
                playServicesVersion.toHtOptional(),
                timeZoneId.toHtString(),
            )
        }
    }
}
