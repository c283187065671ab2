/*
 * Looks up the platform ActivityManager once and keeps it for later calls. The no-argument
 * getActivityManager passes getApplicationContext to the overload. The overload takes the context
 * from that supplier, asks it for the activity service through callSystemApi, and then checks the
 * returned type. Each step is a Result chained with flatMap, so the first failing step decides the
 * failure that is returned.
 */
package com.dranetec.sdk.android.dependency

import android.app.ActivityManager
import android.content.Context
import com.dranetec.sdk.android.Result
import com.dranetec.sdk.android.runtime.callSystemApi
import com.dranetec.sdk.android.types.AndroidError
import com.dranetec.sdk.android.types.AndroidSystemApi
import com.dranetec.sdk.android.types.ClassName
import com.dranetec.sdk.android.types.ServiceName
import com.dranetec.sdk.android.types.toHtString

/**
 * Seeded with a NullResult failure so that the first call performs the lookup; after that it holds
 * the latest outcome.
 */
private var _activityManager: Result<ActivityManager, AndroidError> =
    Result.Failure(AndroidError.NullResult(AndroidSystemApi.ActivityManager))

@JvmSynthetic
internal fun getActivityManager(
): Result<ActivityManager, AndroidError> =
    getActivityManager(
        ::getApplicationContext
    )

@JvmSynthetic
internal fun getActivityManager(
    applicationContext: () -> Result<Context, AndroidError>
): Result<ActivityManager, AndroidError> =
    if (_activityManager is Result.Success) {
        _activityManager
    } else {
        val serviceName = Context.ACTIVITY_SERVICE
        // Overwrites whatever was stored, so a failure from an earlier call is looked up again
        // rather than kept.
        _activityManager = applicationContext().flatMap { context ->
            callSystemApi(
                AndroidSystemApi.GetSystemService(ServiceName(serviceName.toHtString()))
            ) {
                context.getSystemService(serviceName)
            }
        }.flatMap {
            if (it is ActivityManager) Result.Success(
                it
            ) else Result.Failure(
                AndroidError.WrongSystemServiceType(
                    ServiceName(serviceName.toHtString()),
                    ClassName(it.javaClass.name.toHtString())
                )
            )
        }
        _activityManager
    }
