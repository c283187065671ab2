/*
 * Encodes a UUID in exactly 16 bytes, most significant half first, using the buffer's byte order.
 */
package com.dranetec.sdk.android.types

import java.nio.ByteBuffer
import java.util.UUID

@JvmInline
value class HTUUID(val value: UUID) : HTPrintable {
    override fun byteCount(): Int {
        return 16
    }

    override fun print(buffer: ByteBuffer) {
        buffer
            .putLong(value.mostSignificantBits)
            .putLong(value.leastSignificantBits)
    }

    object Parser : com.dranetec.sdk.android.types.Parser<HTUUID> {
        override fun parse(buffer: ByteBuffer): HTUUID {
            // Kotlin evaluates arguments left to right, so the first getLong supplies the most
            // significant bits.
            return HTUUID(UUID(buffer.getLong(), buffer.getLong()))
        }
    }
}
