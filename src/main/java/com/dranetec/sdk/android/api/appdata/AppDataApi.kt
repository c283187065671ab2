/*
 * Gathers app and device data and reads typed values from the app's manifest metadata, returning
 * each as a Result that fails with an AndroidError. getAppData combines three lookups with zip:
 * device info, built from the content resolver, package manager and telephony manager; the package
 * info; and the home directory path. It then maps the combined value through a closure. The
 * manifest getters fetch the metadata Bundle through an injectable function and wrap any found
 * value in an HTOptional. The numeric and boolean getters first probe the Bundle with two
 * different defaults, because those Bundle getters return a default rather than null for a missing
 * key.
 */
package com.dranetec.sdk.android.api.appdata

import android.content.ContentResolver
import android.content.Context
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.telephony.TelephonyManager

import com.dranetec.sdk.android.Result
import com.dranetec.sdk.android.dependency.getApplicationContext
import com.dranetec.sdk.android.dependency.getContentResolver
import com.dranetec.sdk.android.dependency.getManifestMetadata
import com.dranetec.sdk.android.dependency.getPackageInfo
import com.dranetec.sdk.android.dependency.getPackageManager
import com.dranetec.sdk.android.dependency.getTelephonyManager
import com.dranetec.sdk.android.runtime.callSystemApi
import com.dranetec.sdk.android.types.AndroidError
import com.dranetec.sdk.android.types.AndroidOsVersionInfo
import com.dranetec.sdk.android.types.AndroidSystemApi
import com.dranetec.sdk.android.types.GetManifestMetadataValueResponse
import com.dranetec.sdk.android.types.HTBoolean
import com.dranetec.sdk.android.types.HTFloat
import com.dranetec.sdk.android.types.HTInt
import com.dranetec.sdk.android.types.HTOptional
import com.dranetec.sdk.android.types.HTString
import com.dranetec.sdk.android.types.ManifestData
import com.dranetec.sdk.android.types.toHtBoolean
import com.dranetec.sdk.android.types.toHtFloat
import com.dranetec.sdk.android.types.toHtInt
import com.dranetec.sdk.android.types.toHtLong
import com.dranetec.sdk.android.types.toHtOptional
import com.dranetec.sdk.android.types.toHtString
import com.dranetec.sdk.android.util.zip.zip

/** Get app data. */
fun getAppData() = getAppData(::getContentResolver, ::getPackageInfo, ::getPackageManager, ::getTelephonyManager)
/** Get Android manifest metadata key/value. */
fun getManifestMetadataValueBoolean(key: HTString) = getManifestMetadataValueBoolean(key, ::getManifestMetadata)
/** Get Android manifest metadata key/value. */
fun getManifestMetadataValueFloat(key: HTString) = getManifestMetadataValueFloat(key, ::getManifestMetadata)
/** Get Android manifest metadata key/value. */
fun getManifestMetadataValueInt(key: HTString) = getManifestMetadataValueInt(key, ::getManifestMetadata)
/** Get Android manifest metadata key/value. */
fun getManifestMetadataValueString(key: HTString) = getManifestMetadataValueString(key, ::getManifestMetadata)

/**
 * Each system service comes from a function parameter so callers can inject providers, and the
 * defaults match the no-argument overload. Inside this body, getPackageInfo() calls the parameter,
 * not the internal two-argument lookup further down. The home directory path always uses the
 * default application-context provider.
 */
fun getAppData(
    getContentResolver: () -> Result<ContentResolver, AndroidError> = ::getContentResolver,
    getPackageInfo: () -> Result<PackageInfo, AndroidError> = ::getPackageInfo,
    getPackageManager: () -> Result<PackageManager, AndroidError> = ::getPackageManager,
    getTelephonyManager: () -> Result<TelephonyManager, AndroidError> = ::getTelephonyManager,
) = zip(
    getDeviceInfo(getContentResolver, getPackageManager, getTelephonyManager),
    getPackageInfo(),
    getHomeDirectoryPath(),
).map(AppDataApiGetAppDataClosure9)

/**
 * Bundle.getBoolean returns false for a missing key, so a stored false looks the same as an absent
 * key unless the key is probed first.
 */
fun getManifestMetadataValueBoolean(
    key: HTString,
    getManifestMetadata: () -> Result<Bundle, AndroidError> = ::getManifestMetadata,
): Result<GetManifestMetadataValueResponse<HTBoolean>, AndroidError> =
    getManifestMetadata().map { manifestMetadata ->
        GetManifestMetadataValueResponse(
            key = key,
            value = if (checkIfBundleHasValue(key.value, manifestMetadata, ManifestValueType.Boolean)) {
                // The key is read again only after the probe shows it exists, so the value is the
                // stored one, not a fallback.
                manifestMetadata.getBoolean(key.value).toHtBoolean()
            } else {
                // The key is absent, or it holds another type, since Bundle typed getters return
                // the default on a type mismatch; either way the value becomes an empty optional.
                null
            }.toHtOptional(),
        )
    }

/**
 * This follows the same probe-then-read pattern as the boolean getter, with probe defaults of 0f
 * and 1f.
 */
fun getManifestMetadataValueFloat(
    key: HTString,
    getManifestMetadata: () -> Result<Bundle, AndroidError> = ::getManifestMetadata,
): Result<GetManifestMetadataValueResponse<HTFloat>, AndroidError> =
    getManifestMetadata().map { manifestMetadata ->
        GetManifestMetadataValueResponse(
            key = key,
            value = if (checkIfBundleHasValue(key.value, manifestMetadata, ManifestValueType.Float)) {
                // Reached only when a probe returned something other than its default, so a stored
                // 0.0 is still reported.
                manifestMetadata.getFloat(key.value).toHtFloat()
            } else {
                null
            }.toHtOptional(),
        )
    }

/**
 * Example: a stored Int 0 gives getInt(key, 0) == 0 but getInt(key, 1) == 0, so the key counts as
 * present. A missing key gives 0 and 1, which both match their defaults, so it counts as missing.
 */
fun getManifestMetadataValueInt(
    key: HTString,
    getManifestMetadata: () -> Result<Bundle, AndroidError> = ::getManifestMetadata,
): Result<GetManifestMetadataValueResponse<HTInt>, AndroidError> =
    getManifestMetadata().map { manifestMetadata ->
        GetManifestMetadataValueResponse(
            key = key,
            value = if (checkIfBundleHasValue(key.value, manifestMetadata, ManifestValueType.Int)) {
                // A stored Int equal to 0 or 1 still reaches here, because only one of the two
                // probes can match it.
                manifestMetadata.getInt(key.value).toHtInt()
            } else {
                // This covers a missing key or one whose value is not an Int.
                null
            }.toHtOptional(),
        )
    }

/**
 * No probe is needed here because getString returns null for a missing or non-string key, and the
 * null becomes an empty optional.
 */
fun getManifestMetadataValueString(
    key: HTString,
    getManifestMetadata: () -> Result<Bundle, AndroidError> = ::getManifestMetadata,
): Result<GetManifestMetadataValueResponse<HTString>, AndroidError> =
    getManifestMetadata().map { manifestMetadata ->
        GetManifestMetadataValueResponse(
            key = key,
            value = manifestMetadata.getString(key.value)?.toHtString().toHtOptional(),
        )
    }

// A key is treated as missing only when both default values come back unchanged.
private fun checkIfBundleHasValue(key: String, bundle: Bundle, type: ManifestValueType) =
    when (type) {
        is ManifestValueType.Boolean -> !bundle.getBoolean(key, false) && bundle.getBoolean(key, true)
        is ManifestValueType.Float -> bundle.getFloat(key, 0.toFloat()) == 0.toFloat() && bundle.getFloat(key, 1.toFloat()) == 1.toFloat()
        is ManifestValueType.Int -> bundle.getInt(key, 0) == 0 && bundle.getInt(key, 1) == 1
    }.not()

/**
 * The three service lookups are zipped, then flatMapped, so the closure returns a Result of its
 * own and can add a failure after all three services are obtained.
 */
private fun getDeviceInfo(
    getContentResolver: () -> Result<ContentResolver, AndroidError>,
    getPackageManager: () -> Result<PackageManager, AndroidError>,
    getTelephonyManager: () -> Result<TelephonyManager, AndroidError>,
) = zip(
    getContentResolver(),
    getPackageManager(),
    getTelephonyManager(),
)
    .flatMap(AppDataApiGetDeviceInfoClosure)

/**
 * Only the application context is fetched here; deriving the path is left to the closure, which
 * returns a Result.
 */
private fun getHomeDirectoryPath(
    getApplicationContext: () -> Result<Context, AndroidError> = ::getApplicationContext,
) = getApplicationContext()
    .flatMap(AppDataApiGetHomeDirectoryPathClosure2)

/**
 * packageName and versionName may be null in PackageInfo, so each becomes an optional. The version
 * code is always present, widened to a long.
 */
internal fun getManifestData(packageInfo: PackageInfo) = ManifestData(
    packageName = packageInfo.packageName?.toHtString().toHtOptional(),
    versionCode = packageInfo.getVersionCode(),
    versionName = packageInfo.versionName?.toHtString().toHtOptional(),
)

/**
 * Fields added in later API levels are read only behind SDK_INT checks. Those fields are nested
 * optionals: the outer one is empty when the field does not exist on this device, and the inner
 * one is empty when it exists but is null. baseOs and securityPatch are wrapped twice without a
 * version check.
 */
internal fun getOsVersionInfo(): AndroidOsVersionInfo = AndroidOsVersionInfo(
    baseOs = Build.VERSION.BASE_OS?.toHtString().toHtOptional().toHtOptional(),
    codename = Build.VERSION.CODENAME?.toHtString().toHtOptional(),
    incremental = Build.VERSION.INCREMENTAL?.toHtString().toHtOptional(),
    mediaPerformanceClass = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
        // MEDIA_PERFORMANCE_CLASS exists from API 31 (S).
        Build.VERSION.MEDIA_PERFORMANCE_CLASS.toHtInt()
    } else {
        // Below API 31 the outer optional is empty.
        null
    }.toHtOptional(),
    previewSdkInt = Build.VERSION.PREVIEW_SDK_INT.toHtInt().toHtOptional(),
    release = Build.VERSION.RELEASE?.toHtString().toHtOptional(),
    releaseOrCodename = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
        // RELEASE_OR_CODENAME exists from API 30 (R).
        Build.VERSION.RELEASE_OR_CODENAME?.toHtString().toHtOptional()
    } else {
        null
    }.toHtOptional(),
    releaseOrPreviewDisplay = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        // RELEASE_OR_PREVIEW_DISPLAY exists from API 33 (TIRAMISU).
        Build.VERSION.RELEASE_OR_PREVIEW_DISPLAY?.toHtString().toHtOptional()
    } else {
        null
    }.toHtOptional(),
    sdk = Build.VERSION.SDK?.toHtString().toHtOptional(),
    sdkInt = Build.VERSION.SDK_INT.toHtInt(),
    securityPatch = Build.VERSION.SECURITY_PATCH?.toHtString().toHtOptional().toHtOptional(),
)

/**
 * This asks for the package with GET_META_DATA so the returned PackageInfo carries manifest
 * metadata. The check below relies on callSystemApi reporting a thrown exception as
 * AndroidError.Exception with its class name.
 */
internal fun getPackageInfo(packageName: String, packageManager: PackageManager): Result<PackageInfo?, AndroidError> =
    callSystemApi(AndroidSystemApi.PackageManagerGetPackageInfo) {
        // API 33 added the PackageInfoFlags overload, and the int-flags overload is deprecated
        // from that level on.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            packageManager
                .getPackageInfo(packageName, PackageManager.PackageInfoFlags.of(PackageManager.GET_META_DATA.toLong()))
        } else {
            packageManager
                .getPackageInfo(packageName, PackageManager.GET_META_DATA)
        }
    }
    .let { result ->
        // A package that isn't installed yields a successful empty result.
        if (result is Result.Failure &&
            result.failure is AndroidError.Exception &&
            result.failure.androidException.className is HTOptional.Some &&
            result.failure.androidException.className.some.value ==
            PackageManager.NameNotFoundException::class.java.canonicalName
        ) {
            // Matching is by exact canonical class name, so only NameNotFoundException itself is
            // turned into a null success.
            Result.Success(null)
        } else {
            // Any other failure passes through unchanged, including one with no recorded class
            // name.
            result
        }
    }

internal const val GOOGLE_SERVICES_PACKAGE_NAME = "com.google.android.gms"

/**
 * From API 28 longVersionCode holds versionCodeMajor in its upper 32 bits. Below that, the int
 * versionCode is widened, so for example 42 becomes 42L.
 */
@Suppress("DEPRECATION")
internal fun PackageInfo.getVersionCode() = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
    longVersionCode
} else {
    versionCode.toLong()
}.toHtLong()

/**
 * This tags which typed Bundle getter checkIfBundleHasValue probes. Strings have no case because
 * getString signals absence with null.
 */
private sealed class ManifestValueType {
    object Boolean : ManifestValueType()
    object Float : ManifestValueType()
    object Int : ManifestValueType()
}
