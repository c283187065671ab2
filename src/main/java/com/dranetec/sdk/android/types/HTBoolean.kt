/*
 * Encodes a Boolean as one byte, 0 for false and 1 for true, read from and written at the buffer's
 * current position.
 */
package com.dranetec.sdk.android.types

import java.nio.ByteBuffer

@JvmInline
value class HTBoolean(val value: Boolean) : HTPrintable {

    object Parser : com.dranetec.sdk.android.types.Parser<HTBoolean> {

        override fun parse(buffer: ByteBuffer): HTBoolean {
            // Any byte other than 0 or 1, for example 2, throws ParserPrinterException instead of
            // being read as true.
            return when (buffer.get()) {
                0.toByte() -> HTBoolean(false)
                1.toByte() -> HTBoolean(true)
                else -> throw ParserPrinterException("Unknown tag for Boolean")
            }
        }
    }

    override fun byteCount(): Int {
        return 1
    }

    override fun print(buffer: ByteBuffer) {
        when  {
            value == false -> {
                buffer.put(0)
            }
            value == true -> {
                buffer.put(1)
            }
        }
       
    }
}
