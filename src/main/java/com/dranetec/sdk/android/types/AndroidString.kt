/*
 * Encodes AndroidString as an HTFlex tag followed by a payload: tag 0 then an HTString for Raw, or
 * tag 1 then an HTInt for Resource. Parser, byteCount and print must keep the same tag numbers and
 * field order, or printed data parses back as the wrong variant.
 */
package com.dranetec.sdk.android.types

import java.nio.ByteBuffer

/**
 * Android string, given either as raw text or as a resource id
 */
sealed class AndroidString : HTPrintable {

    data class Raw(val hTString: HTString): AndroidString()

    data class Resource(val hTInt: HTInt): AndroidString()

    object Parser: com.dranetec.sdk.android.types.Parser<AndroidString> {

        override fun parse(buffer: ByteBuffer): AndroidString {
            // The tag is read first and decides which payload parser consumes the following bytes.
            val tag = HTFlex.Parser.parse(buffer)
            when (tag) {
                HTFlex(0) -> {
                    return Raw(
                        hTString = HTString.Parser.parse(buffer)
                    )
                }
                HTFlex(1) -> {
                    return Resource(
                        hTInt = HTInt.Parser.parse(buffer)
                    )
                }
                else -> {
                    // Any tag other than 0 or 1 throws instead of picking a variant, so a new
                    // variant needs a branch here and in both methods below.
                    throw UnsupportedOperationException("Unknown tag for AndroidString")
                }
            }
        }
    }

    override fun byteCount(): Int {
        // Sums tag size and payload size, matching what print writes for the same variant.
        when (this) {
            is Raw -> {
                return HTFlex(0).byteCount() +
                    hTString.byteCount()
            }
            is Resource -> {
                return HTFlex(1).byteCount() +
                    hTInt.byteCount()
            }
        }
    }

    override fun print(buffer: ByteBuffer) {
        when (this) {
            is Raw -> {
                HTFlex(0).print(buffer)
                hTString.print(buffer)
            }
            is Resource -> {
                HTFlex(1).print(buffer)
                hTInt.print(buffer)
            }
        }
    }
}
