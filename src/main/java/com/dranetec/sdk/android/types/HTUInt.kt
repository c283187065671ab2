/*
 * Stores an unsigned 32-bit value as four ByteBuffer bytes in the buffer's byte order; Parser
 * reads them back.
 */
package com.dranetec.sdk.android.types

import java.nio.ByteBuffer

@JvmInline
value class HTUInt(val value: UInt) : HTPrintable {
    override fun byteCount(): Int {
        return UInt.SIZE_BYTES
    }

    override fun print(buffer: ByteBuffer) {
        // toInt keeps the bits, so 4294967295u is written as -1.
        buffer.putInt(value.toInt())
    }

    object Parser : com.dranetec.sdk.android.types.Parser<HTUInt> {
        override fun parse(buffer: ByteBuffer): HTUInt {
            return HTUInt(buffer.getInt().toUInt())
        }
    }
}
