package com.dranetec.sdk.android

import android.os.Looper
import androidx.startup.AppInitializer
import androidx.startup.InitializationProvider
import com.dranetec.sdk.android.runtime.bridge.NativeRuntimeApi
import com.dranetec.sdk.android.runtime.bridge.ShadowNativeRuntimeApi
import com.dranetec.sdk.android.types.Action
import com.dranetec.sdk.android.types.AndroidError
import com.dranetec.sdk.android.types.Effect
import com.dranetec.sdk.android.types.HTByteArray
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.util.ReflectionHelpers
import java.io.File
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Modifier
import java.nio.ByteBuffer
import java.nio.ByteOrder.LITTLE_ENDIAN
import java.util.UUID

/** Hands [effect] to the shell as the native core does: printed little-endian into NativeRuntimeApi's private handleEffect. */
internal fun handEffect(effect: Effect) {
    val buffer = ByteBuffer.allocate(effect.byteCount()).order(LITTLE_ENDIAN)
    effect.print(buffer)
    try {
        NativeRuntimeApi::class.java.getDeclaredMethod("handleEffect", ByteArray::class.java)
            .apply { isAccessible = true }
            .invoke(NativeRuntimeApi, buffer.array())
    } catch (e: InvocationTargetException) {
        throw e.targetException
    }
    shadowOf(Looper.getMainLooper()).idle()
}

/** A new internal call id, as the core makes one for each call */
internal fun newCallId() = HTByteArray(UUID.randomUUID().toString().toByteArray())

/** The Action of type [A] the shell sent back for [callId], once Android has run what it posted */
internal inline fun <reified A : Action> reply(callId: HTByteArray): A = awaitAction { it is A && it.holds(callId) } as A

/** The first Action of type [A] the shell sent in this test */
internal inline fun <reified A : Action> sent(): A = awaitAction { it is A } as A

internal fun awaitAction(match: (Action) -> Boolean): Action {
    awaitUntil { ShadowNativeRuntimeApi.received.any(match) }
    return ShadowNativeRuntimeApi.received.first(match)
}

/** Waits, running what the main thread has posted, until [condition] holds */
internal fun awaitUntil(timeoutMillis: Long = 10_000, condition: () -> Boolean) {
    val end = System.currentTimeMillis() + timeoutMillis
    while (!condition()) {
        check(System.currentTimeMillis() < end) { "condition not met within $timeoutMillis ms" }
        shadowOf(Looper.getMainLooper()).idle()
        Thread.sleep(20)
    }
}

private fun Action.holds(callId: HTByteArray): Boolean {
    val printed = ByteBuffer.allocate(byteCount()).order(LITTLE_ENDIAN).also { print(it) }.array()
    return String(printed, Charsets.ISO_8859_1).contains(String(callId.value, Charsets.ISO_8859_1))
}

/**
 * Starts the SDK as Android does at app start: androidx.startup's provider runs the manifest's initializers. Each test
 * is a new app process: the SDK first forgets the context and system services it keeps for its process (dependency/,
 * static in the JVM).
 */
fun startSdk() {
    val dependencies = File(NativeRuntimeApi::class.java.getResource("/com/dranetec/sdk/android/dependency")!!.toURI())
    dependencies.list()!!.filter { it.endsWith("Kt.class") }.forEach { file ->
        Class.forName("com.dranetec.sdk.android.dependency.${file.removeSuffix(".class")}").declaredFields
            .filter { Modifier.isStatic(it.modifiers) && it.name.startsWith("_") }
            .forEach {
                it.isAccessible = true
                it.set(null, if (it.type == Result::class.java) Result.Failure<Any, AndroidError>(AndroidError.InitializationFailed) else null)
            }
    }
    // Each test is a new app process: androidx.startup keeps its initialized components in a static
    ReflectionHelpers.setStaticField(AppInitializer::class.java, "sInstance", null)
    ShadowNativeRuntimeApi.received.clear()
    Robolectric.setupContentProvider(InitializationProvider::class.java)
    // what the core asks at start is answered before the test asks its own
    awaitAction { it is Action.GetPreRustSdkStateCompleted }
    awaitAction { it is Action.CheckGPSProviderAvailabilityCompleted }
}

