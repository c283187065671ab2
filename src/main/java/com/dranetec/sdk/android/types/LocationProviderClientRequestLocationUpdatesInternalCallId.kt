/*
 * Types a byte array as the id of the request-updates call, so that size, write and read are
 * exactly HTByteArray's with nothing added around them.
 */
package com.dranetec.sdk.android.types

import java.nio.ByteBuffer

@JvmInline
value class LocationProviderClientRequestLocationUpdatesInternalCallId(
    val rawValue: HTByteArray
) : HTPrintable {
    override fun byteCount(): Int {
        return rawValue.byteCount()
    }

    override fun print(buffer: ByteBuffer) {
        rawValue.print(buffer)
    }

    /**
     * Parsing mirrors print by reading the bare array, with no tag to check first.
     */
    object Parser : com.dranetec.sdk.android.types.Parser<LocationProviderClientRequestLocationUpdatesInternalCallId> {
        override fun parse(buffer: ByteBuffer): LocationProviderClientRequestLocationUpdatesInternalCallId {
            return LocationProviderClientRequestLocationUpdatesInternalCallId(HTByteArray.Parser.parse(buffer))
        }
    }
}
