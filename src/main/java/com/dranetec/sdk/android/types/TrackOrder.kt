/*
 * Pairs an order handle with a destination geofence and writes them to a buffer back to back,
 * handle first.
 */
package com.dranetec.sdk.android.types

import java.nio.ByteBuffer

data class TrackOrder(val orderHandle: HTString, val destination: Geofence) : HTPrintable {
    object Parser : com.dranetec.sdk.android.types.Parser<TrackOrder> {
        override fun parse(buffer: ByteBuffer): TrackOrder {
            // Kotlin evaluates arguments left to right, so the handle is read before the geofence,
            // matching the order print writes them.
            return TrackOrder(HTString.Parser.parse(buffer), Geofence.Parser.parse(buffer))
        }
    }

    override fun byteCount(): Int =
        orderHandle.byteCount() + destination.byteCount()

    override fun print(buffer: ByteBuffer) {
        orderHandle.print(buffer)
        destination.print(buffer)
    }
}
