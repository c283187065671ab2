/*
 * Wraps an HTUUID as a distinct ID type. Sizing, printing and parsing all delegate to the UUID, so
 * its bytes match a bare HTUUID.
 */
package com.dranetec.sdk.android.types

import java.nio.ByteBuffer

@JvmInline
value class ExternalCallId(val rawValue: HTUUID) : HTPrintable {

    override fun byteCount(): Int {
        return rawValue.byteCount()
    }

    override fun print(buffer: ByteBuffer) {
        rawValue.print(buffer)
    }

    object Parser : com.dranetec.sdk.android.types.Parser<ExternalCallId> {
        override fun parse(buffer: ByteBuffer): ExternalCallId {
            return ExternalCallId(HTUUID.Parser.parse(buffer))
        }
    }
}
