/*
 * Typed call id backed by an HTByteArray and written with no wrapper bytes, so print and
 * Parser.parse treat it as the bare array.
 */
package com.dranetec.sdk.android.types

import java.nio.ByteBuffer

/**
 * As an inline value class, the type distinction is checked at compile time and only rawValue is
 * stored.
 */
@JvmInline
value class AndroidShellGetResourceDrawableInternalCallId(
    val rawValue: HTByteArray,
) : HTPrintable {
    override fun byteCount(): Int {
        var count = 0

        count += rawValue.byteCount()
        return count
    }

    override fun print(buffer: ByteBuffer) {
        rawValue.print(buffer)
    }

    object Parser : com.dranetec.sdk.android.types.Parser<AndroidShellGetResourceDrawableInternalCallId> {
        override fun parse(buffer: ByteBuffer): AndroidShellGetResourceDrawableInternalCallId {
            return AndroidShellGetResourceDrawableInternalCallId(
                HTByteArray.Parser.parse(buffer),
            )
        }
    }
}
