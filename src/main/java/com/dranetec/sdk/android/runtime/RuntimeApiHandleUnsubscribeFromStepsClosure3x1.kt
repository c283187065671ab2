/*
 * Maps the Unit payload of an unsubscribe result to HTUnit through toHtUnit.
 */
package com.dranetec.sdk.android.runtime

import com.dranetec.sdk.android.types.HTUnit
import com.dranetec.sdk.android.types.toHtUnit

internal object RuntimeApiHandleUnsubscribeFromStepsClosure3x1 : (Unit) -> HTUnit {
    override fun invoke(unit: Unit): HTUnit = unit.toHtUnit()
}
