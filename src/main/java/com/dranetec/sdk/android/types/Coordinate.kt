/*
 * Serializes a pair of HTDouble values, latitude then longitude, back to back with no tag or
 * length of their own.
 */
package com.dranetec.sdk.android.types

import java.nio.ByteBuffer

data class Coordinate(
    val lat: HTDouble,
    val lon: HTDouble,
) : HTPrintable {
    override fun byteCount(): Int = lat.byteCount() + lon.byteCount()
    override fun print(buffer: ByteBuffer) {
        lat.print(buffer)
        lon.print(buffer)
    }

    object Parser : com.dranetec.sdk.android.types.Parser<Coordinate> {
        /**
         * Fields are read in the order print writes them, lat first, so swapping the order in
         * either place would silently exchange the two values.
         */
        override fun parse(buffer: ByteBuffer): Coordinate =
            Coordinate(
                lat = HTDouble.Parser.parse(buffer),
                lon = HTDouble.Parser.parse(buffer),
            )
    }
}
