/*
 * Fetches the platform telephony service from the application context and remembers the result in
 * a file-level Result. A stored Success is returned as is; any other state triggers a fresh
 * context lookup and service call, whose outcome replaces the stored value and is returned.
 */
package com.dranetec.sdk.android.dependency

import android.content.Context
import android.telephony.TelephonyManager
import com.dranetec.sdk.android.Result
import com.dranetec.sdk.android.runtime.callSystemApi
import com.dranetec.sdk.android.types.AndroidError
import com.dranetec.sdk.android.types.AndroidSystemApi
import com.dranetec.sdk.android.types.ClassName
import com.dranetec.sdk.android.types.ServiceName
import com.dranetec.sdk.android.types.toHtString

// Cached lookup; replaced on every call until a lookup succeeds.
private var _telephonyManager: Result<TelephonyManager, AndroidError> = Result.Failure(
    AndroidError.NullResult(AndroidSystemApi.TelephonyManager),
)

internal fun getTelephonyManager(): Result<TelephonyManager, AndroidError> {
    return getTelephonyManager(::getApplicationContext)
}

/**
 * The context supplier has no default here, so callers choose where the context comes from.
 */
internal fun getTelephonyManager(
    applicationContext: () -> Result<Context, AndroidError>,
): Result<TelephonyManager, AndroidError> {
    // The initial placeholder failure is never returned, because the first call always takes the
    // else branch and overwrites it.
    return if (_telephonyManager is Result.Success) {
        _telephonyManager
    } else {
        val serviceName = Context.TELEPHONY_SERVICE
        // A context failure is stored and returned directly; the service call only runs when a
        // context is available.
        _telephonyManager = applicationContext().flatMap { context ->
            callSystemApi(AndroidSystemApi.GetSystemService(ServiceName(serviceName.toHtString()))) {
                context.getSystemService(serviceName)
            }.flatMap {
                // The type check turns an unexpected service object into a WrongSystemServiceType
                // failure rather than a cast exception.
                if (it is TelephonyManager) {
                    Result.Success(it)
                } else {
                    Result.Failure(
                        AndroidError.WrongSystemServiceType(
                            ServiceName(serviceName.toHtString()),
                            ClassName(it.javaClass.name.toHtString())
                        )
                    )
                }
            }
        }
        // Returns the value just stored, so the caller and the next call see the same Result.
        _telephonyManager
    }
}
