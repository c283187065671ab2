/*
 * Encodes a location error as an HTFlex tag followed, for Errors only, by its HTSet of
 * DraneTecError values, and decodes it back through Parser. byteCount, print and parse must keep
 * the same tag-then-payload order so that the buffer is read exactly as it was written.
 */
package com.dranetec.sdk.android.types

import java.nio.ByteBuffer

sealed class DraneTecLocationError: HTPrintable {

    object Starting: DraneTecLocationError()

    object NotRunning: DraneTecLocationError()

    data class Errors internal constructor(val hTSetDraneTecError: HTSet<DraneTecError>): DraneTecLocationError()

    override fun byteCount(): Int {
        when (this) {
            is Starting -> return HTFlex(2).byteCount()
            is NotRunning -> return HTFlex(1).byteCount()
            is Errors -> return HTFlex(0).byteCount() + hTSetDraneTecError.byteCount()
        }
    }

    override fun print(buffer: ByteBuffer) {
        when (this) {
            is Starting -> HTFlex(2).print(buffer)
            is NotRunning -> HTFlex(1).print(buffer)
            is Errors -> {
                HTFlex(0).print(buffer)
                hTSetDraneTecError.print(buffer)
            }
        }
    }

    object Parser: com.dranetec.sdk.android.types.Parser<DraneTecLocationError> {
        override fun parse(buffer: ByteBuffer): DraneTecLocationError = when (HTFlex.Parser.parse(buffer)) {
            // Only tag 0 has a payload, a set read right after the tag. Tags 1 and 2 carry
            // nothing, and any other tag throws.
            HTFlex(0) -> Errors(HTSet.Parser(DraneTecError.Parser).parse(buffer))
            HTFlex(1) -> NotRunning
            HTFlex(2) -> Starting
            else -> throw UnsupportedOperationException("Unknown tag for DraneTecLocationError")
        }
    }

}
