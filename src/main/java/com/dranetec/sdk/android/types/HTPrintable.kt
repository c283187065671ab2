/*
 * Defines values that report their encoded size and write themselves into a ByteBuffer, plus a
 * helper that builds an exactly sized little-endian byte array.
 */
package com.dranetec.sdk.android.types

import java.nio.ByteBuffer
import java.nio.ByteOrder

interface HTPrintable {
    fun byteCount(): Int
    fun print(buffer: ByteBuffer)

    fun <T : HTPrintable> T.toByteArray(): ByteArray {
        val buffer = ByteBuffer.allocate(this.byteCount()).order(ByteOrder.LITTLE_ENDIAN)
        print(buffer)
        return buffer.array()
    }
}
