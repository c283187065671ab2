/*
 * Zero-argument function whose invoke does nothing and returns Unit.
 */
package com.dranetec.sdk.android.runtime

internal object OrdersCompleteOrderClosure5 : () -> Unit {
    override operator fun invoke() {}
}
