/*
 * Encodes a count as a run of 0xff bytes, each standing for 255, ended by one byte below 255 that
 * holds the remainder. byteCount predicts that length, and Parser sums the bytes back.
 */
package com.dranetec.sdk.android.types

import java.nio.ByteBuffer

@JvmInline
value class HTFlex(val value: Int) :  HTPrintable{

    /**
     * For example, 255 gives 2 bytes (0xff, 0x00), because a final byte below 0xff is always
     * written.
     */
    override fun byteCount(): Int = value / 0xff + 1

    // Writes 0xff bytes while at least 255 remains, then a final byte with the rest
    override fun print(buffer: ByteBuffer) {
        var remaining: Int = value
        do {
            val b = if (remaining >= 0xff) {
                remaining -= 0xff
                0xff
            } else {
                remaining
            }.toByte()
            buffer.put(b)
        } while (b == 0xff.toByte())
    }

    object Parser : com.dranetec.sdk.android.types.Parser<HTFlex> {
        override fun parse(buffer: ByteBuffer): HTFlex {
            var allBytes: Int = 0
            do {
                val parsedByte = buffer.get()
                // toUByte keeps 0xff as 255 rather than -1 when summing.
                allBytes += parsedByte.toUByte().toInt()
            } while (parsedByte == 0xff.toByte())
            return HTFlex(allBytes)
        }
    }

}
