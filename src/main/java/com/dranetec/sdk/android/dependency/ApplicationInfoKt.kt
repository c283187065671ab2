/*
 * Gets the ApplicationInfo from the PackageInfo and caches it once a call succeeds.
 */
package com.dranetec.sdk.android.dependency

import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import com.dranetec.sdk.android.Result
import com.dranetec.sdk.android.runtime.callSystemApi
import com.dranetec.sdk.android.types.AndroidError
import com.dranetec.sdk.android.types.AndroidSystemApi

/**
 * Starts as a failure, so the first call always does the lookup.
 */
private var _applicationInfo: Result<ApplicationInfo, AndroidError> =
    Result.Failure(AndroidError.NullResult(AndroidSystemApi.PackageInfoGetApplicationInfo))

@JvmSynthetic
internal fun getApplicationInfo(): Result<ApplicationInfo, AndroidError> =
    getApplicationInfo(::getPackageInfo)

/**
 * The supplier parameter lets callers inject the PackageInfo source.
 */
@JvmSynthetic
internal fun getApplicationInfo(
    getPackageInfo: () -> Result<PackageInfo, AndroidError>
): Result<ApplicationInfo, AndroidError> {
    // Only a success is reused; a failure is replaced by a fresh attempt on every call.
    if (_applicationInfo is Result.Success) return _applicationInfo
    else {
        _applicationInfo = getPackageInfo().flatMap {
            callSystemApi(AndroidSystemApi.PackageInfoGetApplicationInfo) { it.applicationInfo }
        }
        return _applicationInfo
    }
}
