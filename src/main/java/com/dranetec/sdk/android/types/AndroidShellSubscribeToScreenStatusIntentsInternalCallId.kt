/*
 * Wraps an HTByteArray so that this ID can't be mixed up with other byte arrays at compile time,
 * while its bytes stay exactly those of the array.
 */
package com.dranetec.sdk.android.types

import java.nio.ByteBuffer

/**
 * As an inline value class, it is usually held as the bare HTByteArray with no extra object.
 */
@JvmInline
value class AndroidShellSubscribeToScreenStatusIntentsInternalCallId(val rawValue: HTByteArray) :
    HTPrintable {
    override fun byteCount(): Int = rawValue.byteCount()

    override fun print(buffer: ByteBuffer) {
        rawValue.print(buffer)
    }

    object Parser : com.dranetec.sdk.android.types.Parser<AndroidShellSubscribeToScreenStatusIntentsInternalCallId> {
        override fun parse(buffer: ByteBuffer): AndroidShellSubscribeToScreenStatusIntentsInternalCallId =
            AndroidShellSubscribeToScreenStatusIntentsInternalCallId(HTByteArray.Parser.parse(buffer))
    }
}
