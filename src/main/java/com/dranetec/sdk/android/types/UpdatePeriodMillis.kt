/*
 * Treats an HTLong as a period in milliseconds, and its wire form is identical to a bare HTLong
 * because parse, byteCount and print all forward to the wrapped value.
 */
package com.dranetec.sdk.android.types

import java.nio.ByteBuffer

@JvmInline
value class UpdatePeriodMillis(val rawValue: HTLong) : HTPrintable {
    object Parser : com.dranetec.sdk.android.types.Parser<UpdatePeriodMillis> {
        override fun parse(buffer: ByteBuffer): UpdatePeriodMillis {
            return UpdatePeriodMillis(HTLong.Parser.parse(buffer))
        }
    }

    override fun byteCount(): Int {
        return rawValue.byteCount()
    }

    override fun print(buffer: ByteBuffer) {
        rawValue.print(buffer)
    }
}
