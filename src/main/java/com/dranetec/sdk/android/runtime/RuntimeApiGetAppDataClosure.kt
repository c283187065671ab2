/*
 * Wraps app-data retrieval as a singleton function object that takes no arguments.
 */
package com.dranetec.sdk.android.runtime

import com.dranetec.sdk.android.Result
import com.dranetec.sdk.android.api.appdata.getAppData
import com.dranetec.sdk.android.types.AndroidAppData
import com.dranetec.sdk.android.types.AndroidError

internal object RuntimeApiGetAppDataClosure : () -> Result<AndroidAppData, AndroidError> {
    override fun invoke(): Result<AndroidAppData, AndroidError> {
        // Nothing is cached here, so each invoke calls getAppData again and returns its result as
        // is.
        return getAppData()
    }
}
