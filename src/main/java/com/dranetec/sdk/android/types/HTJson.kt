/*
 * Represents a JSON value as one of six variants and converts it to and from bytes in a
 * ByteBuffer. Each variant is written as a numeric tag followed by its payload. byteCount adds up
 * the same pieces that print writes, so the two must change together. Parser reads the tag and
 * picks the variant, passing itself down for array items and object values so that nesting
 * recurses.
 */
package com.dranetec.sdk.android.types

import java.nio.ByteBuffer

/**
 * Each variant is written as an [HTFlex] tag followed by its payload.
 */
sealed class HTJson : HTPrintable {
    data class Array(
        val hTListHTJson: HTList<HTJson>
    ) : HTJson()

    data class Bool(
        val hTBoolean: HTBoolean
    ) : HTJson()

    object Null : HTJson()

    data class Number(
        val hTDouble: HTDouble
    ) : HTJson()

    data class Object(
        val hTMapHTStringHTJson: HTMap<HTString, HTJson>
    ) : HTJson()

    data class String(
        val hTString: HTString
    ) : HTJson()

    object Parser : com.dranetec.sdk.android.types.Parser<HTJson> {
        /**
         * Tag numbers 0 to 5 must match those used in byteCount and print. Any other tag throws,
         * after the tag has already been read from the buffer.
         */
        override fun parse(buffer: ByteBuffer): HTJson =
            when (HTFlex.Parser.parse(buffer).value) {
                0 -> Array(HTList.Parser(this).parse(buffer))
                1 -> Bool(HTBoolean.Parser.parse(buffer))
                // Null has no payload, so only the tag is consumed.
                2 -> Null
                3 -> Number(HTDouble.Parser.parse(buffer))
                4 -> Object(HTMap.Parser(HTString.Parser, this).parse(buffer))
                5 -> String(HTString.Parser.parse(buffer))
                else -> throw UnsupportedOperationException("Unknown tag for HTJson")
            }
    }

    /**
     * For Null the size is just that of the tag HTFlex(2). Every other variant adds its payload
     * size.
     */
    override fun byteCount(): Int = when (this) {
        is Array -> HTFlex(0).byteCount() + hTListHTJson.byteCount()
        is Bool -> HTFlex(1).byteCount() + hTBoolean.byteCount()
        is Null -> HTFlex(2).byteCount()
        is Number -> HTFlex(3).byteCount() + hTDouble.byteCount()
        is Object -> HTFlex(4).byteCount() + hTMapHTStringHTJson.byteCount()
        is String -> HTFlex(5).byteCount() + hTString.byteCount()
    }

    /**
     * The tag must be written before the payload, because Parser reads the tag first to choose how
     * to read the rest.
     */
    override fun print(buffer: ByteBuffer) {
        when (this) {
            is Array -> {
                HTFlex(0).print(buffer)
                this.hTListHTJson.print(buffer)
            }
            is Bool -> {
                HTFlex(1).print(buffer)
                this.hTBoolean.print(buffer)
            }
            is Null -> {
                HTFlex(2).print(buffer)
            }
            is Number -> {
                HTFlex(3).print(buffer)
                this.hTDouble.print(buffer)
            }
            is Object -> {
                HTFlex(4).print(buffer)
                this.hTMapHTStringHTJson.print(buffer)
            }
            is String -> {
                HTFlex(5).print(buffer)
                this.hTString.print(buffer)
            }
        }
    }
}
