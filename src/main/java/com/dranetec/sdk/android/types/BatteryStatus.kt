/*
 * Reads and writes a battery status record as eight optional fields laid back to back in one
 * ByteBuffer. The parser consumes the fields in declaration order, print writes them in that same
 * order, and byteCount sums the fields' sizes so a caller can size the buffer before printing.
 */
package com.dranetec.sdk.android.types

import java.nio.ByteBuffer

@ExperimentalUnsignedTypes
data class BatteryStatus(
    val capacity: HTOptional<BatteryStatusCapacity>,
    val health: HTOptional<BatteryStatusHealth>,
    val legacyStatus: HTOptional<BatteryStatusLegacyStatus>,
    val level: HTOptional<BatteryStatusLevel>,
    val isPlugged: HTOptional<BatteryStatusIsPlugged>,
    val isPresent: HTOptional<BatteryStatusIsPresent>,
    val scale: HTOptional<BatteryStatusScale>,
    val status: HTOptional<BatteryStatusStatus>
) : HTPrintable {
    object Parser : com.dranetec.sdk.android.types.Parser<BatteryStatus> {
        /**
         * Each field parser advances the shared buffer position, so the argument order here is the
         * wire order; swapping two lines would misread every later field.
         */
        override fun parse(buffer: ByteBuffer) =
            BatteryStatus(
                HTOptional.Parser(BatteryStatusCapacity.Parser).parse(buffer),
                HTOptional.Parser(BatteryStatusHealth.Parser).parse(buffer),
                HTOptional.Parser(BatteryStatusLegacyStatus.Parser).parse(buffer),
                HTOptional.Parser(BatteryStatusLevel.Parser).parse(buffer),
                HTOptional.Parser(BatteryStatusIsPlugged.Parser).parse(buffer),
                HTOptional.Parser(BatteryStatusIsPresent.Parser).parse(buffer),
                HTOptional.Parser(BatteryStatusScale.Parser).parse(buffer),
                HTOptional.Parser(BatteryStatusStatus.Parser).parse(buffer)
            )
    }

    override fun byteCount(): Int =
        this.capacity.byteCount() + this.health.byteCount() + this.legacyStatus.byteCount() + this.level.byteCount() + this.isPlugged.byteCount() + this.isPresent.byteCount() + this.scale.byteCount() + this.status.byteCount()
    /**
     * Must keep the same field order as Parser.parse, or a printed record will not parse back into
     * an equal value.
     */
    override fun print(buffer: ByteBuffer) {
        capacity.print(buffer)
        health.print(buffer)
        legacyStatus.print(buffer)
        level.print(buffer)
        isPlugged.print(buffer)
        isPresent.print(buffer)
        scale.print(buffer)
        status.print(buffer)
    }
}
