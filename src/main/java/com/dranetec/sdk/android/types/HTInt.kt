/*
 * Wraps an Int that is written and read as four bytes, so byteCount matches what print puts.
 */
package com.dranetec.sdk.android.types

import java.nio.ByteBuffer

@JvmInline
value class HTInt(val value: Int) : HTPrintable {

    override fun byteCount(): Int = Int.SIZE_BYTES

    override fun print(buffer: ByteBuffer) {
        // Throws BufferOverflowException when fewer than four bytes remain.
        buffer.putInt(value)
    }

    object Parser : com.dranetec.sdk.android.types.Parser<HTInt> {
        override fun parse(buffer: ByteBuffer): HTInt {
            return HTInt(buffer.getInt())
        }
    }

}
