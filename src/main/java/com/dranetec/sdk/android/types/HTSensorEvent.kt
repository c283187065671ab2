/*
 * Serializes a sensor event as its five fields back to back in a fixed order, with no separators
 * or field names. Parser reads them in that same order, so print, parse and byteCount must change
 * together when a field is added or moved.
 */
package com.dranetec.sdk.android.types

import java.nio.ByteBuffer

data class HTSensorEvent internal constructor(
    val accuracy: HTInt,
    val firstEventAfterDiscontinuity: HTOptional<HTBoolean>,
    val sensorType: HTInt,
    val timestamp: HTLong,
    val values: HTList<HTFloat>,
) : HTPrintable {
    object Parser : com.dranetec.sdk.android.types.Parser<HTSensorEvent> {
        override fun parse(buffer: ByteBuffer): HTSensorEvent {
            // Kotlin evaluates arguments in the order they are written, so the fields are consumed
            // from the buffer in the sequence print writes them.
            return HTSensorEvent(
                accuracy = HTInt.Parser.parse(buffer),
                firstEventAfterDiscontinuity = HTOptional.Parser(HTBoolean.Parser).parse(buffer),
                sensorType = HTInt.Parser.parse(buffer),
                timestamp = HTLong.Parser.parse(buffer),
                values = HTList.Parser(HTFloat.Parser).parse(buffer),
            )
        }
    }

    override fun print(buffer: ByteBuffer) {
        accuracy.print(buffer)
        firstEventAfterDiscontinuity.print(buffer)
        sensorType.print(buffer)
        timestamp.print(buffer)
        values.print(buffer)
    }

    /**
     * The event's size is the sum of its fields' sizes, since nothing else is written.
     */
    override fun byteCount(): Int {
        return accuracy.byteCount() +
            firstEventAfterDiscontinuity.byteCount() +
            sensorType.byteCount() +
            timestamp.byteCount() +
            values.byteCount()
    }
}
