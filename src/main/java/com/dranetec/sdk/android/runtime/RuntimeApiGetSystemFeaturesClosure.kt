/*
 * Wraps getSystemFeatures as a no-argument function object that returns a list of FeatureInfo or
 * an AndroidError, so the call can be injected as a function value.
 */
package com.dranetec.sdk.android.runtime

import com.dranetec.sdk.android.Result
import com.dranetec.sdk.android.api.getSystemFeatures
import com.dranetec.sdk.android.types.AndroidError
import com.dranetec.sdk.android.types.FeatureInfo
import com.dranetec.sdk.android.types.HTList

internal object RuntimeApiGetSystemFeaturesClosure : () -> Result<HTList<FeatureInfo>, AndroidError> {
    override fun invoke(): Result<HTList<FeatureInfo>, AndroidError> {
        return getSystemFeatures()
    }
}
