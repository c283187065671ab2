/*
 * Keeps the bridge's loadRuntimeAndroid in a private lambda, which getDefaultRuntimeLoader runs
 * each time it is called.
 */
package com.dranetec.sdk.android.runtime

import com.dranetec.sdk.android.runtime.bridge.loadRuntimeAndroid

private val defaultRuntimeLoader: () -> Unit = { loadRuntimeAndroid() }

// Runs the default runtime loader.
internal fun getDefaultRuntimeLoader() {
    defaultRuntimeLoader()
}
