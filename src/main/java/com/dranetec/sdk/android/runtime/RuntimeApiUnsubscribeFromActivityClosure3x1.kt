/*
 * Converts the Kotlin Unit value into the SDK's HTUnit through toHtUnit, as a reusable function
 * object.
 */
package com.dranetec.sdk.android.runtime

import com.dranetec.sdk.android.types.HTUnit
import com.dranetec.sdk.android.types.toHtUnit

internal object RuntimeApiUnsubscribeFromActivityClosure3x1 : (Unit) -> HTUnit {
    override fun invoke(it: Unit): HTUnit {
        return it.toHtUnit()
    }
}
