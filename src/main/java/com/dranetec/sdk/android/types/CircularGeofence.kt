/*
 * Pairs a Coordinate center with an HTUInt radius and writes them back to back, center first.
 */
package com.dranetec.sdk.android.types

import java.nio.ByteBuffer

data class CircularGeofence(
    // Center of a circular geofence
    val center: Coordinate,
    // Radius of a circular geofence
    val radius: HTUInt
): HTPrintable {

    override fun byteCount(): Int = center.byteCount() + radius.byteCount()

    /**
     * This order must match parse, which reads center before radius, and byteCount is the sum of
     * both parts.
     */
    override fun print(buffer: ByteBuffer) {
        center.print(buffer)
        radius.print(buffer)
    }

    object Parser: com.dranetec.sdk.android.types.Parser<CircularGeofence> {

        override fun parse(buffer: ByteBuffer): CircularGeofence {
            val center = Coordinate.Parser.parse(buffer)
            val radius = HTUInt.Parser.parse(buffer)
            return CircularGeofence(center, radius)
        }

    }


}
