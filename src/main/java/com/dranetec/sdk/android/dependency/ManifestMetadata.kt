/*
 * Lazily reads the metaData Bundle from the application's ApplicationInfo and caches it as a
 * Result, with the ApplicationInfo supplier passed in as a parameter.
 */
package com.dranetec.sdk.android.dependency

import android.content.pm.ApplicationInfo
import android.os.Bundle

import com.dranetec.sdk.android.Result
import com.dranetec.sdk.android.runtime.callSystemApi
import com.dranetec.sdk.android.types.AndroidError
import com.dranetec.sdk.android.types.AndroidSystemApi

private var _manifestMetadata: Result<Bundle, AndroidError> =
    Result.Failure(AndroidError.NullResult(AndroidSystemApi.ManifestMetadata))

fun getManifestMetadata(): Result<Bundle, AndroidError> =
    getManifestMetadata(::getApplicationInfo)

fun getManifestMetadata(
    getApplicationInfo: () -> Result<ApplicationInfo, AndroidError> = ::getApplicationInfo
): Result<Bundle, AndroidError> {
    // Only a Success short-circuits; the seed, or an earlier Failure, leads to a fresh read
    // through the supplier.
    if (_manifestMetadata is Result.Success) return _manifestMetadata

    _manifestMetadata = getApplicationInfo().flatMap<Bundle> { info ->
        callSystemApi(AndroidSystemApi.ApplicationInfoGetManifestMetadata) {
            info.metaData
        }
    }

    return _manifestMetadata
}
