/*
 * Supplies a fixed order-tracking closure whose result is always a success with an empty order
 * list.
 */
package com.dranetec.sdk.android.runtime

import com.dranetec.sdk.android.DraneTec
import com.dranetec.sdk.android.Result

internal object OrdersTrackOrdersClosure5 : () -> Result<List<DraneTec.Order>, DraneTec.OrderTrackError> {
    override fun invoke(): Result<List<DraneTec.Order>, DraneTec.OrderTrackError> =
        Result.Success(listOf<DraneTec.Order>())
}
