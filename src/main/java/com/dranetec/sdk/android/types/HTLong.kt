/*
 * Wraps a Long as a fixed-size value written with putLong and read back with getLong, using the
 * buffer's byte order.
 */
package com.dranetec.sdk.android.types

import java.nio.ByteBuffer

@JvmInline
value class HTLong(
    val value: Long
) : HTPrintable {
    /**
     * Always 8, whatever the value.
     */
    override fun byteCount(): Int = Long.SIZE_BYTES

    override fun print(buffer: ByteBuffer) {
        buffer.putLong(value)
    }

    object Parser : com.dranetec.sdk.android.types.Parser<HTLong> {
        override fun parse(buffer: ByteBuffer): HTLong = HTLong(buffer.long)
    }
}

fun Long.toHtLong(): HTLong = HTLong(this)
