/*
 * Stores an unsigned byte as one raw ByteBuffer byte at the buffer's position; Parser reads it
 * back.
 */
package com.dranetec.sdk.android.types

import java.nio.ByteBuffer

@JvmInline
value class HTUByte(val value: UByte) : HTPrintable {
    override fun byteCount(): Int {
        return UByte.SIZE_BYTES
    }

    override fun print(buffer: ByteBuffer) {
        buffer.put(value.toByte())
    }

    object Parser : com.dranetec.sdk.android.types.Parser<HTUByte> {
        override fun parse(buffer: ByteBuffer): HTUByte {
            // A read byte of -1 becomes 255u, which undoes the toByte conversion in print.
            return HTUByte(buffer.get().toUByte())
        }
    }
}
