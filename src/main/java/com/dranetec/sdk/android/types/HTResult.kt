/*
 * Encodes a two-way outcome as a one-byte tag followed by the chosen variant's own encoding, and
 * decodes it back. print writes the tag and then delegates to the payload, byteCount adds one byte
 * for the tag, and the nested Parser reads the tag before handing the rest to the success or
 * failure parser, so those parsers must match how each payload prints.
 */
package com.dranetec.sdk.android.types

import java.nio.ByteBuffer

sealed class HTResult<S: HTPrintable, F: HTPrintable>: HTPrintable {
    data class Success<S: HTPrintable, F: HTPrintable>(val success: S) : HTResult<S, F>()
    data class Failure<S: HTPrintable, F: HTPrintable>(val failure: F) : HTResult<S, F>()

    override fun print(buffer: ByteBuffer) {
        when (this) {
            is Success -> {
                // Tag 1 marks success; Parser checks for the same value.
                buffer.put(1)
                success.print(buffer)
            }

            is Failure -> {
                buffer.put(0)
                failure.print(buffer)
            }
        }
    }

    override fun byteCount(): Int {
        // One byte for the tag: a success whose payload takes 4 bytes counts 5.
        val variantCount = 1
        val variantInnerBytesCount = when (this) {
            is Success -> success.byteCount()
            is Failure -> failure.byteCount()
        }
        return variantCount + variantInnerBytesCount
    }

    data class Parser<S : HTPrintable, F : HTPrintable>(private val successParser: com.dranetec.sdk.android.types.Parser<S>, private val failureParser: com.dranetec.sdk.android.types.Parser<F>) : com.dranetec.sdk.android.types.Parser<HTResult<S, F>> {
        /**
         * Any tag byte other than 0 or 1 throws UnsupportedOperationException.
         */
        override fun parse(buffer: ByteBuffer): HTResult<S, F> {
            // The leading tag byte selects the variant: 1 for success, 0 for failure
            return when (HTUByte.Parser.parse(buffer).value) {
                1.toUByte() -> Success(successParser.parse(buffer))
                0.toUByte() -> Failure(failureParser.parse(buffer))
                else -> throw UnsupportedOperationException("Unknown tag for Result")
            }
        }
    }
}
