/*
 * A singleton no-argument function whose invocation does nothing.
 */
package com.dranetec.sdk.android.runtime

internal object TrackingSubscribeToIsTrackingCancelActionClosure1x1: () -> Unit {
    override fun invoke() {}
}
