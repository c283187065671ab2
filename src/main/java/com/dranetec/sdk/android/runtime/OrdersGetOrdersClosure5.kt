/*
 * Zero-argument function that builds a new OrdersMap around an empty Order array on every call.
 */
package com.dranetec.sdk.android.runtime

import com.dranetec.sdk.android.DraneTec

internal object OrdersGetOrdersClosure5 : () -> DraneTec.OrdersMap {
    override operator fun invoke() = DraneTec.OrdersMap(emptyArray<DraneTec.Order>())
}
