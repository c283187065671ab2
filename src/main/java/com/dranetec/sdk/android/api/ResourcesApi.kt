/*
 * Loads a drawable or a string by resource id from a Context supplied by getContext, which
 * defaults to the application context. Each platform call is handed to callSystemApi together with
 * a descriptor that names the call and carries the converted id.
 */
package com.dranetec.sdk.android.api

import android.content.Context
import com.dranetec.sdk.android.Result
import com.dranetec.sdk.android.dependency.getApplicationContext
import com.dranetec.sdk.android.runtime.callSystemApi
import com.dranetec.sdk.android.types.AndroidError
import com.dranetec.sdk.android.types.AndroidSystemApi
import com.dranetec.sdk.android.types.toHtInt

/**
 * JvmOverloads gives Java callers an extra overload that takes only resourceId and uses the
 * default context supplier.
 */
@JvmOverloads
fun getDrawableFromResource(
        resourceId: Int,
        getContext: () -> Result<Context, AndroidError> = ::getApplicationContext
) =
        getContext().flatMap {
            callSystemApi(AndroidSystemApi.ContextGetDrawable(resourceId.toHtInt())) {
                it.getDrawable(resourceId)
            }
        }

@JvmOverloads
fun getStringFromResource(
        resourceId: Int,
        getContext: () -> Result<Context, AndroidError> = ::getApplicationContext
) =
        getContext().flatMap {
            callSystemApi(AndroidSystemApi.ContextGetString(resourceId.toHtInt())) {
                it.getString(resourceId)
            }
        }
