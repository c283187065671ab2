/*
 * Encodes one of two API version bounds, a maximum or a minimum, each carrying a single HTInt.
 * byteCount, print and Parser must agree on the tag numbers, because the tag read first decides
 * which variant the following integer becomes.
 */
package com.dranetec.sdk.android.types

import java.nio.ByteBuffer

sealed class ExpectedApiVersion : HTPrintable {
    data class Max(val hTInt: HTInt) : ExpectedApiVersion()
    data class Min(val hTInt: HTInt) : ExpectedApiVersion()

    // Each variant is written as a flex tag (0 = Max, 1 = Min) followed by its value.
    override fun byteCount(): Int {
        return when (this) {
            is Max ->
                HTFlex(0).byteCount() + hTInt.byteCount()
            is Min ->
                HTFlex(1).byteCount() + hTInt.byteCount()
        }
    }

    override fun print(buffer: ByteBuffer) {
        when (this) {
            is Max -> {
                HTFlex(0).print(buffer)
                hTInt.print(buffer)
            }

            is Min -> {
                HTFlex(1).print(buffer)
                hTInt.print(buffer)
            }
        }
    }

    object Parser : com.dranetec.sdk.android.types.Parser<ExpectedApiVersion> {
        override fun parse(buffer: ByteBuffer): ExpectedApiVersion {
            // Any tag other than 0 or 1 throws; for example, a stream tagged 2 fails here instead
            // of having its next value read as an HTInt.
            return when (HTFlex.Parser.parse(buffer).value) {
                0 -> Max(HTInt.Parser.parse(buffer))
                1 -> Min(HTInt.Parser.parse(buffer))
                else -> throw UnsupportedOperationException("Unknown tag for ExpectedApiVersion")
            }
        }
    }
}
