/*
 * Gives the location-availability call its own id type over a byte array, encoded with no extra
 * bytes, since byteCount, print and parse each hand off to HTByteArray.
 */
package com.dranetec.sdk.android.types

import java.nio.ByteBuffer

@JvmInline
value class LocationProviderClientGetLocationAvailabilityInternalCallId(
    val rawValue: HTByteArray
) : HTPrintable {
    override fun byteCount(): Int {
        return rawValue.byteCount()
    }

    override fun print(buffer: ByteBuffer) {
        rawValue.print(buffer)
    }

    /**
     * Reads the inner array from the buffer's current position, so it must sit exactly where print
     * put it.
     */
    object Parser : com.dranetec.sdk.android.types.Parser<LocationProviderClientGetLocationAvailabilityInternalCallId> {
        override fun parse(buffer: ByteBuffer): LocationProviderClientGetLocationAvailabilityInternalCallId {
            return LocationProviderClientGetLocationAvailabilityInternalCallId(HTByteArray.Parser.parse(buffer))
        }
    }
}
