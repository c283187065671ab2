/*
 * Wraps an HTInt in an inline value class, so parsing, sizing and printing pass straight to that
 * integer with nothing added around it.
 */
package com.dranetec.sdk.android.types

import java.nio.ByteBuffer

@JvmInline
value class SensorUpdatePeriodMicroseconds(val rawValue: HTInt): HTPrintable {
    object Parser: com.dranetec.sdk.android.types.Parser<SensorUpdatePeriodMicroseconds> {
        override fun parse(buffer: ByteBuffer): SensorUpdatePeriodMicroseconds = SensorUpdatePeriodMicroseconds(
            rawValue = HTInt.Parser.parse(buffer)
        )
    }
    override fun byteCount(): Int = this.rawValue.byteCount()
    override fun print(buffer: ByteBuffer) = this.rawValue.print(buffer)
}
