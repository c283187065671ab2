/*
 * Fetches an Android system service by name from a supplied Context and checks it against the
 * caller's expected type, reporting a mismatch as an AndroidError.
 */
package com.dranetec.sdk.android.dependency

import android.content.Context
import com.dranetec.sdk.android.Result
import com.dranetec.sdk.android.runtime.callSystemApi
import com.dranetec.sdk.android.types.AndroidError
import com.dranetec.sdk.android.types.AndroidSystemApi
import com.dranetec.sdk.android.types.ClassName
import com.dranetec.sdk.android.types.ServiceName
import com.dranetec.sdk.android.types.toHtString

/**
 * Must be inline with a reified T so that the is T check can test the real type at run time
 * despite generic erasure.
 */
internal inline fun <reified T> getSystemService(
    getContext: () -> Result<Context, AndroidError>,
    serviceName: String,
): Result<T, AndroidError> {
    return getContext().flatMap { context ->
        callSystemApi(AndroidSystemApi.GetSystemService(ServiceName(serviceName.toHtString()))) {
            context.getSystemService(serviceName)
        }.flatMap { service ->
            if (service is T) {
                Result.Success(service)
            } else {
                // On a mismatch the error carries the requested service name and the runtime class
                // name of the object actually returned.
                Result.Failure(
                    AndroidError.WrongSystemServiceType(
                        ServiceName(serviceName.toHtString()),
                        ClassName(service.javaClass.name.toHtString())
                    )
                )
            }
        }
    }
}
