/*
 * Wraps a Float for four-byte writes and reads on a ByteBuffer.
 */
package com.dranetec.sdk.android.types

import java.nio.ByteBuffer

@JvmInline
value class HTFloat(val value: Float) : HTPrintable {

    override fun byteCount(): Int = Float.SIZE_BYTES

    override fun print(buffer: ByteBuffer) {
        buffer.putFloat(value)
    }

    object Parser : com.dranetec.sdk.android.types.Parser<HTFloat> {
        override fun parse(buffer: ByteBuffer): HTFloat {
            // Throws BufferUnderflowException if fewer than four bytes remain.
            return HTFloat(buffer.getFloat())
        }
    }

}
