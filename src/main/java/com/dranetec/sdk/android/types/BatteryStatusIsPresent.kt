/*
 * Wraps one HTBoolean in its own type; parse, print and byteCount all delegate to that value, so
 * the wire form is exactly the HTBoolean form.
 */
package com.dranetec.sdk.android.types

import java.nio.ByteBuffer

@ExperimentalUnsignedTypes
data class BatteryStatusIsPresent(val value: HTBoolean) : HTPrintable {
    object Parser : com.dranetec.sdk.android.types.Parser<BatteryStatusIsPresent> {
        override fun parse(buffer: ByteBuffer) =
            BatteryStatusIsPresent(
                HTBoolean.Parser.parse(buffer)
            )
    }

    override fun byteCount(): Int = this.value.byteCount()
    override fun print(buffer: ByteBuffer) {
        value.print(buffer)
    }
}
