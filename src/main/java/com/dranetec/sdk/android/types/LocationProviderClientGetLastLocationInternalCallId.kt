/*
 * Wraps a byte array in its own call id type whose encoded form is exactly the array's: size,
 * write and read all pass straight to HTByteArray.
 */
package com.dranetec.sdk.android.types

import java.nio.ByteBuffer

@JvmInline
value class LocationProviderClientGetLastLocationInternalCallId(
    val rawValue: HTByteArray
) : HTPrintable {
    override fun byteCount(): Int {
        return rawValue.byteCount()
    }

    /**
     * Adds no tag or length prefix, so the size stays that of the inner array.
     */
    override fun print(buffer: ByteBuffer) {
        rawValue.print(buffer)
    }

    object Parser : com.dranetec.sdk.android.types.Parser<LocationProviderClientGetLastLocationInternalCallId> {
        override fun parse(buffer: ByteBuffer): LocationProviderClientGetLastLocationInternalCallId {
            return LocationProviderClientGetLastLocationInternalCallId(HTByteArray.Parser.parse(buffer))
        }
    }
}
