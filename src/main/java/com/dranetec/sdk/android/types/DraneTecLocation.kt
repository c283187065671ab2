/*
 * Stores a coordinate pair as two HTDouble values, latitude first and longitude second, with no
 * tag before them.
 */
package com.dranetec.sdk.android.types

import java.nio.ByteBuffer

public data class DraneTecLocation(
    val latitude: HTDouble,
    val longitude: HTDouble,
): HTPrintable {
    public object Parser: com.dranetec.sdk.android.types.Parser<DraneTecLocation> {
        override fun parse(buffer: ByteBuffer): DraneTecLocation {
            // Named arguments are evaluated in written order, so latitude is read before
            // longitude, matching print; swapping the writes would silently exchange the values.
            return DraneTecLocation(
                latitude = HTDouble.Parser.parse(buffer),
                longitude = HTDouble.Parser.parse(buffer),
            )
        }
    }

    override fun byteCount(): Int {
        return latitude.byteCount()+
        longitude.byteCount()
    }

    override fun print(buffer: ByteBuffer) {
        latitude.print(buffer)
        longitude.print(buffer)
    }
}
