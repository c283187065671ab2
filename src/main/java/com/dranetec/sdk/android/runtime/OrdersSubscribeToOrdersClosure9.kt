/*
 * Zero-argument function that does nothing and returns Unit.
 */
package com.dranetec.sdk.android.runtime

internal object OrdersSubscribeToOrdersClosure9 : () -> Unit {
    override operator fun invoke() {}
}
