/*
 * Pairs the actual API version as an HTInt with an ExpectedApiVersion, serialized back to back
 * with no tag or separator between them.
 */
package com.dranetec.sdk.android.types

import java.nio.ByteBuffer

/**
 * An error holding the actual API version and the expected one.
 */
data class ApiVersionError(
    val actual: HTInt,
    val expected: ExpectedApiVersion
): HTPrintable {

    object Parser: com.dranetec.sdk.android.types.Parser<ApiVersionError> {

        override fun parse(buffer: ByteBuffer): ApiVersionError {
            // Fields are read in order, actual then expected, and print writes them in the same
            // order, so reordering either side breaks round trips.
            return ApiVersionError(
                actual = HTInt.Parser.parse(buffer),
                expected = ExpectedApiVersion.Parser.parse(buffer)
            )
        }
    }

    override fun byteCount(): Int {
        return actual.byteCount() +
            expected.byteCount()
    }

    override fun print(buffer: ByteBuffer) {
        actual.print(buffer)
        expected.print(buffer)
    }
}
