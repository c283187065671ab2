/*
 * Forwards a permission string to checkSelfPermission as a function object and returns its integer
 * status or an AndroidError.
 */
package com.dranetec.sdk.android.runtime

import com.dranetec.sdk.android.Result
import com.dranetec.sdk.android.api.checkSelfPermission
import com.dranetec.sdk.android.types.AndroidError

internal object RuntimeApiHandleEffectClosure13 : (String) -> Result<Int, AndroidError> {
    override fun invoke(permission: String): Result<Int, AndroidError> {
        return checkSelfPermission(permission)
    }
}
