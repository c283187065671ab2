/*
 * Encodes an optional value as a one-byte tag, 0 for absent or 1 followed by the wrapped value's
 * encoding, and decodes it through a parser that delegates the payload.
 */
package com.dranetec.sdk.android.types

import java.nio.ByteBuffer

sealed class HTOptional<T : HTPrintable> : HTPrintable {
    data class Some<T : HTPrintable>(val some: T) : HTOptional<T>()
    class None<T : HTPrintable> : HTOptional<T>() {
        /**
         * Any two None instances compare equal, because only the runtime class is checked and type
         * arguments are erased.
         */
        override fun equals(other: Any?): Boolean {
            return other != null && this::class == other::class
        }

        override fun hashCode(): Int {
            return this::class.hashCode()
        }
    }

    override fun byteCount(): Int {
        // For example, Some wrapping a 4-byte value counts 5 bytes, and None counts 1.
        return 1 /*tag*/ + when (this) {
            is None -> 0
            is Some -> some.byteCount()
        }
    }

    override fun print(buffer: ByteBuffer) {
        when (this) {
            is None -> buffer.put(0)
            is Some -> {
                buffer.put(1)
                some.print(buffer)
            }
        }
    }

    data class Parser<T : HTPrintable>(private val someParser: com.dranetec.sdk.android.types.Parser<T>) :
        com.dranetec.sdk.android.types.Parser<HTOptional<T>> {

        override fun parse(buffer: ByteBuffer): HTOptional<T> {
            // The tag is read first, so the buffer must be positioned on it.
            return when (HTUByte.Parser.parse(buffer).value) {
                0.toUByte() -> None()
                1.toUByte() -> Some(someParser.parse(buffer))
                else -> throw ParserPrinterException("Unknown tag for Optional")
            }
        }
    }
}
