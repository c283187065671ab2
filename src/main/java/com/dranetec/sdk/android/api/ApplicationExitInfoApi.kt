/*
 * Reads the most recent recorded exit of this app's process from ActivityManager and converts it
 * into the SDK's ApplicationExitInfo value. The parameterless overload passes the real dependency
 * getters, while the other takes them as replaceable functions. Both lookups must succeed before
 * the query runs, and a missing record yields a successful null.
 */
package com.dranetec.sdk.android.api

import android.app.ActivityManager
import android.os.Build
import com.dranetec.sdk.android.Result
import com.dranetec.sdk.android.dependency.getActivityManager
import com.dranetec.sdk.android.dependency.getPackageName
import com.dranetec.sdk.android.types.AndroidError
import com.dranetec.sdk.android.types.ApplicationExitInfo
import com.dranetec.sdk.android.types.toHtByteArray
import com.dranetec.sdk.android.types.toHtInt
import com.dranetec.sdk.android.types.toHtLong
import com.dranetec.sdk.android.types.toHtOptional
import com.dranetec.sdk.android.types.toHtString
import com.dranetec.sdk.android.util.zip.zip

/**
 * Delegates with the real getActivityManager and getPackageName from the dependency package.
 */
internal fun getHistoricalProcessExitReasons(): Result<ApplicationExitInfo?, AndroidError> {
    return getHistoricalProcessExitReasons(::getActivityManager, ::getPackageName)
}

/**
 * Returns [ApplicationExitInfo] on API >= 30.
 * On API < 30 returns null.
 */
internal fun getHistoricalProcessExitReasons(
    getActivityManager: () -> Result<ActivityManager, AndroidError> = ::getActivityManager,
    getPackageName: () -> Result<String, AndroidError> = ::getPackageName
): Result<ApplicationExitInfo?, AndroidError> {
    // ActivityManager.getHistoricalProcessExitReasons exists only from API 30 (R), so the call
    // must stay inside this check.
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
        // Both getter results are zipped into a pair. A pid of 0 matches every process of the
        // package, and a maximum of 1 keeps only the newest record, so firstOrNull is null when
        // none was recorded.
        zip(getActivityManager(), getPackageName()).map { (activityManager, packageName) ->
            activityManager.getHistoricalProcessExitReasons(
                packageName,
                0,
                1
            ).firstOrNull()
        }.map {
            // Each native field is converted one-to-one. The nullable description, process name
            // and state summary become optionals, and pss and rss are exposed under their full
            // names.
            it?.let { nativeApplicationExitInfo ->
                ApplicationExitInfo(
                    definingUid = nativeApplicationExitInfo.definingUid.toHtInt(),
                    description = nativeApplicationExitInfo.description?.toHtString().toHtOptional(),
                    importance = nativeApplicationExitInfo.importance.toHtInt(),
                    packageUid = nativeApplicationExitInfo.packageUid.toHtInt(),
                    pid = nativeApplicationExitInfo.pid.toHtInt(),
                    processName = nativeApplicationExitInfo.processName?.toHtString().toHtOptional(),
                    processStateSummary = nativeApplicationExitInfo.processStateSummary?.toHtByteArray().toHtOptional(),
                    proportionalSetSize = nativeApplicationExitInfo.pss.toHtLong(),
                    realUid = nativeApplicationExitInfo.realUid.toHtInt(),
                    reason = nativeApplicationExitInfo.reason.toHtInt(),
                    residentSetSize = nativeApplicationExitInfo.rss.toHtLong(),
                    status = nativeApplicationExitInfo.status.toHtInt(),
                    timestamp = nativeApplicationExitInfo.timestamp.toHtLong(),
                )
            }
        }
    } else {
        // This is the same value a newer device returns when it has no recorded exit, so callers
        // cannot tell the two cases apart.
        Result.Success(null)
    }
}
