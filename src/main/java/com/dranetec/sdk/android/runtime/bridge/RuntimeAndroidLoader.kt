package com.dranetec.sdk.android.runtime.bridge

/**
 * Loads the runtime_android native library
 */
fun loadRuntimeAndroid() {
    Thread.currentThread().stackTrace.forEach {
        if (it.className.startsWith("org.junit.")) {
            // Skip loading native library when running under JUnit
            return
        }
    }
    System.loadLibrary("runtime_android")
}
