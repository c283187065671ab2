/*
 * A cancel action that does nothing when invoked and holds no state.
 */
package com.dranetec.sdk.android.runtime

internal object AvailableSubscribeToIsAvailableCancelAction : () -> Unit {
    override fun invoke() {}
}
