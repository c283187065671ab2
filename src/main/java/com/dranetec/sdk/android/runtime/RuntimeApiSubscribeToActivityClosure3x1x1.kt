/*
 * Converts a nullable ActivityInfo into HTOptional<HTActivityInfo>: a present value goes through
 * toHtActivityInfo, while null skips that conversion and reaches toHtOptional as null.
 */
package com.dranetec.sdk.android.runtime

import com.dranetec.sdk.android.activity.ActivityInfo
import com.dranetec.sdk.android.types.HTActivityInfo
import com.dranetec.sdk.android.types.HTOptional
import com.dranetec.sdk.android.types.toHtOptional

internal object RuntimeApiSubscribeToActivityClosure3x1x1 : (ActivityInfo?) -> HTOptional<HTActivityInfo> {
    override fun invoke(info: ActivityInfo?): HTOptional<HTActivityInfo> =
        info?.toHtActivityInfo().toHtOptional()
}
