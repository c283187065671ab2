/*
 * Wraps an HTByteArray in a distinct type that adds no bytes of its own. Serialization goes
 * through print and byteCount, deserialization through Parser, and every step passes straight to
 * rawValue.
 */
package com.dranetec.sdk.android.types

import java.nio.ByteBuffer
import kotlin.jvm.JvmInline

@JvmInline
value class AndroidShellStartForegroundServiceInternalCallId(
    val rawValue: HTByteArray
) : HTPrintable {
    override fun print(buffer: ByteBuffer) {
        rawValue.print(buffer)
    }

    override fun byteCount(): Int {
        // Delegating here keeps the reported size in step with print, which also writes only
        // rawValue.
        return rawValue.byteCount()
    }

    object Parser : com.dranetec.sdk.android.types.Parser<AndroidShellStartForegroundServiceInternalCallId> {
        override fun parse(buffer: ByteBuffer): AndroidShellStartForegroundServiceInternalCallId {
            val value = HTByteArray.Parser.parse(buffer)
            return AndroidShellStartForegroundServiceInternalCallId(value)
        }
    }
}
