/*
 * Encodes and decodes a geofence that is either circular or polygonal, written as an HTFlex tag
 * followed by the wrapped shape: tag 0 for Circular and tag 1 for Polygon. Parser picks the case
 * from the tag, while byteCount and print pick the tag from the subclass, so the tag numbers in
 * all three must stay aligned.
 */
package com.dranetec.sdk.android.types

import java.nio.ByteBuffer

sealed class Geofence : HTPrintable {
    object Parser: com.dranetec.sdk.android.types.Parser<Geofence> {
        override fun parse(buffer: ByteBuffer): Geofence {
            return when (HTFlex.Parser.parse(buffer)) {
                HTFlex(0) -> {
                    val circularGeofence = CircularGeofence.Parser.parse(buffer)
                    Geofence.Circular(circularGeofence)
                }
                HTFlex(1) -> {
                    val polygonGeofence = PolygonGeofence.Parser.parse(buffer)
                    Geofence.Polygon(polygonGeofence)
                }
                else -> {
                    // Tags other than 0 or 1 throw UnsupportedOperationException.
                    throw UnsupportedOperationException("Unknown tag for Geofence")
                }
            }
        }
    }
    override fun byteCount(): Int {
        return when (this) {
            is Circular -> {
                // The size is the tag's bytes plus the wrapped shape's bytes, matching what print
                // writes below.
                HTFlex(0).byteCount() + circularGeofence.byteCount()
            }
            is Polygon -> {
                HTFlex(1).byteCount() + polygonGeofence.byteCount()
            }
        }
    }

    override fun print(buffer: ByteBuffer) {
        when (this) {
            is Circular -> {
                HTFlex(0).print(buffer)
                circularGeofence.print(buffer)
            }
            is Polygon -> {
                HTFlex(1).print(buffer)
                polygonGeofence.print(buffer)
            }
        }
    }

    data class Circular(val circularGeofence: CircularGeofence): Geofence()
    data class Polygon(val polygonGeofence: PolygonGeofence): Geofence()
}
