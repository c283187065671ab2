/*
 * Wraps an order handle. Size, writing and reading all pass straight through to the single
 * HTString field, so the encoding is just that string's own.
 */
package com.dranetec.sdk.android.types

import java.nio.ByteBuffer

data class DraneTecOrder internal constructor(val orderHandle: HTString): HTPrintable {

    override fun byteCount(): Int {
        return orderHandle.byteCount()
    }

    override fun print(buffer: ByteBuffer) {
        orderHandle.print(buffer)
    }

    object Parser: com.dranetec.sdk.android.types.Parser<DraneTecOrder> {
        override fun parse(buffer: ByteBuffer): DraneTecOrder = DraneTecOrder(
            HTString.Parser.parse(buffer),
        )
    }

}
