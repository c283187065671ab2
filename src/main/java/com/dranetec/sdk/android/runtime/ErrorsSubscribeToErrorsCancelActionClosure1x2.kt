/*
 * Provides one shared no-argument callable that does nothing when called.
 */
package com.dranetec.sdk.android.runtime

internal object ErrorsSubscribeToErrorsCancelActionClosure1x2 : () -> Unit by {}
