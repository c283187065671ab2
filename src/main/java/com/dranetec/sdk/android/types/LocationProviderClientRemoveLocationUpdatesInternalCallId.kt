/*
 * Wraps a byte array as the id of the remove-updates call, and its size, its written bytes and its
 * parsing are exactly those of HTByteArray.
 */
package com.dranetec.sdk.android.types

import java.nio.ByteBuffer

@JvmInline
value class LocationProviderClientRemoveLocationUpdatesInternalCallId(
    val rawValue: HTByteArray
) : HTPrintable {
    override fun byteCount(): Int {
        return rawValue.byteCount()
    }

    override fun print(buffer: ByteBuffer) {
        rawValue.print(buffer)
    }

    /**
     * Reading consumes just the inner array's bytes and leaves the buffer right after them.
     */
    object Parser : com.dranetec.sdk.android.types.Parser<LocationProviderClientRemoveLocationUpdatesInternalCallId> {
        override fun parse(buffer: ByteBuffer): LocationProviderClientRemoveLocationUpdatesInternalCallId {
            return LocationProviderClientRemoveLocationUpdatesInternalCallId(HTByteArray.Parser.parse(buffer))
        }
    }
}
