/*
 * Wraps the lookup of historical process exit reasons as a function object that takes no
 * arguments.
 */
package com.dranetec.sdk.android.runtime

import com.dranetec.sdk.android.Result
import com.dranetec.sdk.android.api.getHistoricalProcessExitReasons
import com.dranetec.sdk.android.types.AndroidError
import com.dranetec.sdk.android.types.ApplicationExitInfo

/**
 * The success value is nullable, so callers must handle a successful result that holds no
 * ApplicationExitInfo.
 */
internal object RuntimeApiGetApplicationExitInfoClosure : () -> Result<ApplicationExitInfo?, AndroidError> {
    override fun invoke(): Result<ApplicationExitInfo?, AndroidError> {
        return getHistoricalProcessExitReasons()
    }
}
