/*
 * Wraps an HTByteArray as a separate call-id type. Its print, byteCount and Parser forward to the
 * array, so it reads and writes the same bytes as the array.
 */
package com.dranetec.sdk.android.types

import java.nio.ByteBuffer
import kotlin.jvm.JvmInline

@JvmInline
value class AndroidShellSubscribeToActivityInternalCallId(
    val rawValue: HTByteArray
) : HTPrintable {
    /**
     * Writes no tag or length of its own, only the wrapped array's encoding.
     */
    override fun print(buffer: ByteBuffer) {
        rawValue.print(buffer)
    }

    override fun byteCount(): Int {
        return rawValue.byteCount()
    }

    object Parser : com.dranetec.sdk.android.types.Parser<AndroidShellSubscribeToActivityInternalCallId> {
        override fun parse(buffer: ByteBuffer): AndroidShellSubscribeToActivityInternalCallId {
            val value = HTByteArray.Parser.parse(buffer)
            return AndroidShellSubscribeToActivityInternalCallId(value)
        }
    }
}
