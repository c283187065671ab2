/*
 * A zero-argument function object that does nothing when invoked.
 */
package com.dranetec.sdk.android.runtime

internal object AvailableSubscribeToIsAvailable8 : () -> Unit {
    override fun invoke() {}
}
