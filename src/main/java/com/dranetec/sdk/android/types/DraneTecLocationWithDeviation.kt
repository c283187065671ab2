/*
 * Serializes a location paired with a deviation as two fields back to back, location first. Parser
 * reads them in that same order, so swapping the fields in print alone would break round trips.
 */
package com.dranetec.sdk.android.types

import java.nio.ByteBuffer

data class DraneTecLocationWithDeviation internal constructor(val location: DraneTecLocation, val deviation: HTDouble): HTPrintable {

    override fun byteCount(): Int {
        return location.byteCount() + deviation.byteCount()
    }

    override fun print(buffer: ByteBuffer) {
        location.print(buffer)
        deviation.print(buffer)
    }

    object Parser: com.dranetec.sdk.android.types.Parser<DraneTecLocationWithDeviation> {
        override fun parse(buffer: ByteBuffer): DraneTecLocationWithDeviation = DraneTecLocationWithDeviation(
            DraneTecLocation.Parser.parse(buffer),
            HTDouble.Parser.parse(buffer),
        )
    }

}
