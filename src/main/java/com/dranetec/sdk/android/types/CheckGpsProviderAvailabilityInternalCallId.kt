/*
 * Wraps an HTByteArray in an inline value class, and its size, printed bytes and parsing are
 * exactly those of the wrapped array, with no tag or length of its own.
 */
package com.dranetec.sdk.android.types

import java.nio.ByteBuffer

@JvmInline
value class CheckGpsProviderAvailabilityInternalCallId(val rawValue: HTByteArray): HTPrintable {

    override fun byteCount(): Int = rawValue.byteCount()

    override fun print(buffer: ByteBuffer) {
        rawValue.print(buffer)
    }

    object Parser: com.dranetec.sdk.android.types.Parser<CheckGpsProviderAvailabilityInternalCallId> {

        override fun parse(buffer: ByteBuffer): CheckGpsProviderAvailabilityInternalCallId {
            return CheckGpsProviderAvailabilityInternalCallId(HTByteArray.Parser.parse(buffer))
        }

    }


}
