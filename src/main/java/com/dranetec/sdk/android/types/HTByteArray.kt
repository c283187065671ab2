/*
 * Wraps a byte array in a length-prefixed binary form. The HTFlex length is written first and the
 * raw bytes follow, and Parser reads them back in that same order.
 */
package com.dranetec.sdk.android.types

import java.nio.ByteBuffer

@JvmInline
value class HTByteArray(val value: ByteArray) :
    HTPrintable {

    override fun byteCount(): Int {
        val size = value.size
        // The total is the prefix's own size plus the payload, so 300 bytes take a 2-byte prefix,
        // giving 302.
        return HTFlex(size).byteCount() + size
    }

    // Length prefix as HTFlex, then the raw bytes
    override fun print(buffer: ByteBuffer) {
        HTFlex(value.size).print(buffer)
        buffer.put(value)
    }

    object Parser : com.dranetec.sdk.android.types.Parser<HTByteArray> {
        override fun parse(buffer: ByteBuffer): HTByteArray {
            val bytesCount = HTFlex.Parser.parse(buffer).value
            // The array is sized from the parsed length, so the read takes exactly that many
            // bytes.
            val bytes = ByteArray(bytesCount)
            buffer.get(bytes)
            return HTByteArray(bytes)
        }
    }

}
