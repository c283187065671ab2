/*
 * Wraps an HTInt as a distinct type with no extra bytes; parsing, sizing and writing all delegate
 * to the wrapped HTInt, so the wire form is identical.
 */
package com.dranetec.sdk.android.types

import java.nio.ByteBuffer

@JvmInline
value class ForegroundServiceType(val rawValue: HTInt): HTPrintable {
    object Parser: com.dranetec.sdk.android.types.Parser<ForegroundServiceType> {
        override fun parse(buffer: ByteBuffer): ForegroundServiceType {
            val rawValue = HTInt.Parser.parse(buffer)
            return ForegroundServiceType(rawValue)
        }
    }

    override fun byteCount(): Int {
        return rawValue.byteCount()
    }

    override fun print(buffer: ByteBuffer) {
        rawValue.print(buffer)
    }
}
