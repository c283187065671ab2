/*
 * Stateless singleton function that turns a step-sensor accuracy Int into HTInt through toHtInt.
 */
package com.dranetec.sdk.android.runtime

import com.dranetec.sdk.android.types.HTInt
import com.dranetec.sdk.android.types.toHtInt

internal object RuntimeApiHandleSubscribeToStepsAccuracyChangedListenerClosure1x1 : (Int) -> HTInt {
    override fun invoke(accuracy: Int): HTInt = accuracy.toHtInt()
}
