/*
 * A singleton no-argument function whose invocation does nothing.
 */
package com.dranetec.sdk.android.runtime

internal object TrackingSubscribeToIsTrackingClosure8: () -> Unit {
    override fun invoke() {}
}
