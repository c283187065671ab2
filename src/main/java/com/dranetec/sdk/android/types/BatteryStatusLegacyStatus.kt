/*
 * Wraps one HTInt in its own type; parse, print and byteCount all delegate to that integer, so the
 * wire form is exactly the HTInt form.
 */
package com.dranetec.sdk.android.types

import java.nio.ByteBuffer

@ExperimentalUnsignedTypes
data class BatteryStatusLegacyStatus(val value: HTInt) : HTPrintable {
    object Parser : com.dranetec.sdk.android.types.Parser<BatteryStatusLegacyStatus> {
        override fun parse(buffer: ByteBuffer) =
            BatteryStatusLegacyStatus(
                HTInt.Parser.parse(buffer)
            )
    }

    override fun byteCount(): Int = this.value.byteCount()
    override fun print(buffer: ByteBuffer) {
        value.print(buffer)
    }
}
