/*
 * Types a flush-locations call id as an inline value class over an HTByteArray, so the compiler
 * keeps it apart from other call ids. Size, printing and parsing all pass straight through to the
 * array.
 */
package com.dranetec.sdk.android.types

import java.nio.ByteBuffer

@JvmInline
value class LocationProviderClientFlushLocationsInternalCallId internal constructor(val rawValue: HTByteArray): HTPrintable {

    override fun byteCount(): Int {
        return rawValue.byteCount()
    }

    override fun print(buffer: ByteBuffer) {
        rawValue.print(buffer)
    }

    object Parser: com.dranetec.sdk.android.types.Parser<LocationProviderClientFlushLocationsInternalCallId> {
        override fun parse(buffer: ByteBuffer): LocationProviderClientFlushLocationsInternalCallId = LocationProviderClientFlushLocationsInternalCallId(
            HTByteArray.Parser.parse(buffer),
        )
    }

}
