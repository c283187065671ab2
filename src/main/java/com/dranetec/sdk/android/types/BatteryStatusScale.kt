/*
 * Wraps one HTInt as a battery scale, and its size, printed bytes and parsing all pass straight to
 * that value.
 */
package com.dranetec.sdk.android.types

import java.nio.ByteBuffer

data class BatteryStatusScale(val value: HTInt): HTPrintable {

    override fun byteCount(): Int = value.byteCount()

    override fun print(buffer: ByteBuffer) {
        value.print(buffer)
    }

    object Parser: com.dranetec.sdk.android.types.Parser<BatteryStatusScale> {

        override fun parse(buffer: ByteBuffer): BatteryStatusScale {
            // Consumes only the HTInt's bytes, from the buffer's current position.
            val value = HTInt.Parser.parse(buffer)
            return BatteryStatusScale(value)
        }

    }


}
