/*
 * Wraps a Double so print and Parser move exactly eight bytes through a ByteBuffer, in that
 * buffer's byte order.
 */
package com.dranetec.sdk.android.types

import java.nio.ByteBuffer

@JvmInline
value class HTDouble(val value: Double) : HTPrintable {

    override fun byteCount(): Int = Double.SIZE_BYTES

    override fun print(buffer: ByteBuffer) {
        buffer.putDouble(value)
    }

    object Parser : com.dranetec.sdk.android.types.Parser<HTDouble> {
        override fun parse(buffer: ByteBuffer): HTDouble {
            // Advances the buffer position by eight bytes.
            val value = buffer.getDouble()
            return HTDouble(value)
        }
    }

}
