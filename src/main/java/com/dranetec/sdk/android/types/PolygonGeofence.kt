/*
 * Reads and writes a polygon as three required coordinates followed by a list of extra ones, so
 * every polygon holds at least three points.
 */
package com.dranetec.sdk.android.types

import java.nio.ByteBuffer

data class PolygonGeofence (
    val startAndClosurePoint: Coordinate,
    val secondPoint: Coordinate,
    val thirdPoint: Coordinate,
    val additionalPoints: HTList<Coordinate>
): HTPrintable {
    object Parser: com.dranetec.sdk.android.types.Parser<PolygonGeofence> {
        /**
         * Each nested parse advances the shared buffer, so these reads must keep the same order
         * that print writes them in.
         */
        override fun parse(buffer: ByteBuffer): PolygonGeofence = PolygonGeofence(
            startAndClosurePoint = Coordinate.Parser.parse(buffer),
            secondPoint = Coordinate.Parser.parse(buffer),
            thirdPoint = Coordinate.Parser.parse(buffer),
            additionalPoints = HTList.Parser(Coordinate.Parser).parse(buffer)
        )
    }
    /**
     * Must match what print writes, so any new field needs adding to both lines.
     */
    override fun byteCount(): Int = this.startAndClosurePoint.byteCount() + this.secondPoint.byteCount() + this.thirdPoint.byteCount() + this.additionalPoints.byteCount()
    override fun print(buffer: ByteBuffer) { this.startAndClosurePoint.print(buffer); this.secondPoint.print(buffer); this.thirdPoint.print(buffer); this.additionalPoints.print(buffer) }
}
