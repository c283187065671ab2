/*
 * Holds a get-current-location call id as an inline wrapper over HTByteArray whose wire form is
 * the array alone. The same bytes would therefore parse equally well as any other call id built
 * this way, and the distinct type is only a compile-time label.
 */
package com.dranetec.sdk.android.types

import java.nio.ByteBuffer

@JvmInline
value class LocationProviderClientGetCurrentLocationInternalCallId internal constructor(val rawValue: HTByteArray): HTPrintable {

    override fun byteCount(): Int {
        return rawValue.byteCount()
    }

    override fun print(buffer: ByteBuffer) {
        rawValue.print(buffer)
    }

    object Parser: com.dranetec.sdk.android.types.Parser<LocationProviderClientGetCurrentLocationInternalCallId> {
        override fun parse(buffer: ByteBuffer): LocationProviderClientGetCurrentLocationInternalCallId = LocationProviderClientGetCurrentLocationInternalCallId(
            HTByteArray.Parser.parse(buffer),
        )
    }

}
