/*
 * Zero-argument function with an empty body that returns Unit.
 */
package com.dranetec.sdk.android.runtime

internal object OrdersSubscribeToOrdersCancelActionClosure1x2 : () -> Unit {
    override operator fun invoke() {}
}
