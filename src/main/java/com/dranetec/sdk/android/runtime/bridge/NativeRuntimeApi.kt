/*
 * Bridges to the native runtime over JNI. Actions are written as little-endian bytes and passed to
 * the native handleAction together with this object. The native side calls back into the private
 * handleEffect with effect bytes in the same byte order.
 */
package com.dranetec.sdk.android.runtime.bridge

import com.dranetec.sdk.android.Result
import com.dranetec.sdk.android.runtime.getDefaultRuntimeLoader
import com.dranetec.sdk.android.runtime.handleEffect
import com.dranetec.sdk.android.types.Action
import com.dranetec.sdk.android.types.AndroidError
import com.dranetec.sdk.android.types.Effect

import java.nio.ByteBuffer
import java.nio.ByteOrder.LITTLE_ENDIAN

internal object NativeRuntimeApi {

    // Ensures the native runtime is loaded before any JNI call
    private val runtimeLoader = getDefaultRuntimeLoader()

    fun handleAction(action: Action): Result<Unit, AndroidError> {
        // The buffer is sized by byteCount, so print writing more bytes than that would throw
        // BufferOverflowException.
        val buffer = ByteBuffer.allocate(action.byteCount()).order(LITTLE_ENDIAN)
        action.print(buffer)
        handleAction(this, buffer.array())
        // Success is returned whenever the native call returns without throwing.
        return Result.Success(Unit)
    }

    @Suppress("unused") // Used by native JNI implementation
    private fun handleEffect(byteArray: ByteArray) {
        val effect = Effect.Parser.parse(ByteBuffer.wrap(byteArray).order(LITTLE_ENDIAN))
        handleEffect(effect)
    }

    private external fun handleAction(
        selfReference: NativeRuntimeApi,
        byteArray: ByteArray
    )
}
