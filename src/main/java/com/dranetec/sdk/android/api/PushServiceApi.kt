/*
 * Asks the given PushService for its push token and delivers the outcome to the callback,
 * converted into the SDK's result types.
 */
package com.dranetec.sdk.android.api

import com.dranetec.sdk.android.push.PushService
import com.dranetec.sdk.android.toSdkResult
import com.dranetec.sdk.android.types.AndroidError
import com.dranetec.sdk.android.types.HTOptional
import com.dranetec.sdk.android.types.HTResult
import com.dranetec.sdk.android.types.HTString
import com.dranetec.sdk.android.types.toHtOptional
import com.dranetec.sdk.android.types.toHtResult
import com.dranetec.sdk.android.types.toHtString

fun getPushToken(
    pushServicePlugin: PushService,
    callback: (HTResult<HTOptional<HTString>, AndroidError>) -> Unit,
) {
    // A null token becomes an empty optional rather than an error. map changes only the token, and
    // toSdkResult and toHtResult then convert the whole result.
    pushServicePlugin.getToken(
        callback = {
            callback(
                it.map { token ->
                    token?.toHtString().toHtOptional()
                }.toSdkResult().toHtResult()
            )
        }
    )
}
