/*
 * Wraps an HTString as a service name, with identical byte encoding, because parsing, size and
 * printing all delegate to the wrapped string.
 */
package com.dranetec.sdk.android.types

import java.nio.ByteBuffer

@JvmInline
value class ServiceName(val rawValue: HTString) : HTPrintable {
    object Parser : com.dranetec.sdk.android.types.Parser<ServiceName> {
        override fun parse(buffer: ByteBuffer): ServiceName {
            return ServiceName(HTString.Parser.parse(buffer))
        }
    }

    override fun byteCount(): Int {
        return rawValue.byteCount()
    }

    override fun print(buffer: ByteBuffer) {
        rawValue.print(buffer)
    }
}
