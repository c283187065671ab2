package com.dranetec.sdk.android

import androidx.startup.AppInitializer
import androidx.startup.InitializationProvider
import com.dranetec.sdk.android.runtime.bridge.ShadowNativeRuntimeApi
import org.robolectric.Robolectric
import org.robolectric.util.ReflectionHelpers

/** Starts the SDK as Android does at app start: androidx.startup's provider runs the manifest's initializers. */
fun startSdk() {
    // Each test is a new app process: androidx.startup keeps its initialized components in a static
    ReflectionHelpers.setStaticField(AppInitializer::class.java, "sInstance", null)
    ShadowNativeRuntimeApi.received.clear()
    Robolectric.setupContentProvider(InitializationProvider::class.java)
}
