/*
 * Wraps an HTString as its own type that is written, read and sized exactly like the wrapped
 * string, with no extra bytes added.
 */
package com.dranetec.sdk.android.types

import java.nio.ByteBuffer

@JvmInline
value class ClassName(
    val rawValue: HTString,
) : HTPrintable {
    override fun byteCount(): Int = rawValue.byteCount()
    override fun print(buffer: ByteBuffer) = rawValue.print(buffer)

    object Parser : com.dranetec.sdk.android.types.Parser<ClassName> {
        override fun parse(buffer: ByteBuffer): ClassName =
            ClassName(rawValue = HTString.Parser.parse(buffer))
    }
}
