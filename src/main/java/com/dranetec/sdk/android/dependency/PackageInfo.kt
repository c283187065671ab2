/*
 * Looks up this app's own PackageInfo, with meta-data requested, by combining the cached package
 * manager and package name lookups and then querying the package manager. The no-argument entry
 * point wires in the real lookups. The other overload takes them as functions, so callers can
 * supply their own. The outcome is kept in module-level state that later calls read first.
 */
package com.dranetec.sdk.android.dependency

import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.os.Build
import com.dranetec.sdk.android.Result
import com.dranetec.sdk.android.runtime.callSystemApi
import com.dranetec.sdk.android.types.AndroidError
import com.dranetec.sdk.android.types.AndroidSystemApi
import com.dranetec.sdk.android.util.zip.zip

// Cached once the lookup succeeds; failed lookups are retried on the next call.
private var _packageInfo: Result<PackageInfo, AndroidError> =
    Result.Failure(AndroidError.NullResult(AndroidSystemApi.PackageInfo))

internal fun getPackageInfo(): Result<PackageInfo, AndroidError> =
    getPackageInfo(getPackageManager = ::getPackageManager,
        getPackageName = ::getPackageName)

@Suppress("DEPRECATION")
internal fun getPackageInfo(
    getPackageManager: () -> Result<PackageManager, AndroidError>,
    getPackageName: () -> Result<String, AndroidError>,
): Result<PackageInfo, AndroidError> {
    if (_packageInfo is Result.Success) {
        return _packageInfo
    } else {
        // Both suppliers run before zip, so each updates its own cache even if the other fails;
        // the query runs only when both succeed, otherwise their failure is returned and this
        // cache is left as it was.
        return zip(getPackageManager(), getPackageName()).flatMap { (packageManager, packageName) ->
            callSystemApi(AndroidSystemApi.PackageManagerGetPackageInfo) {
                // The flags-object overload exists from API 33; older releases take the int flags,
                // whose deprecation on newer SDKs is why the warning is suppressed.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    packageManager.getPackageInfo(
                        packageName,
                        PackageManager.PackageInfoFlags.of(PackageManager.GET_META_DATA.toLong())
                    )
                } else {
                    packageManager.getPackageInfo(packageName, PackageManager.GET_META_DATA)
                }
            }.also {
                // Failures are stored too, so a later call still retries.
                _packageInfo = it
            }
        }
    }
}
