/*
 * Stores an unsigned 16-bit value as two ByteBuffer bytes in the buffer's byte order; Parser reads
 * them back.
 */
package com.dranetec.sdk.android.types

import java.nio.ByteBuffer

@JvmInline
value class HTUShort(val value: UShort) : HTPrintable {
    override fun byteCount(): Int {
        return UShort.SIZE_BYTES
    }

    override fun print(buffer: ByteBuffer) {
        buffer.putShort(value.toShort())
    }

    object Parser : com.dranetec.sdk.android.types.Parser<HTUShort> {
        override fun parse(buffer: ByteBuffer): HTUShort {
            // A read short of -1 becomes 65535u, so any value that print wrote reads back
            // unchanged.
            return HTUShort(buffer.getShort().toUShort())
        }
    }
}
