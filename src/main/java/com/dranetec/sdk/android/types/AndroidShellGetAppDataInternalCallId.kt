/*
 * Types a call id as a value class over an HTByteArray whose serialized bytes match a bare
 * HTByteArray exactly.
 */
package com.dranetec.sdk.android.types

import java.nio.ByteBuffer

/**
 * Inline, so the wrapper normally costs no separate object at runtime.
 */
@JvmInline
value class AndroidShellGetAppDataInternalCallId(
    val rawValue: HTByteArray
) : HTPrintable {

    override fun byteCount() = rawValue.byteCount()

    override fun print(buffer: ByteBuffer) {
        rawValue.print(buffer)
    }

    object Parser : com.dranetec.sdk.android.types.Parser<AndroidShellGetAppDataInternalCallId> {

        override fun parse(buffer: ByteBuffer): AndroidShellGetAppDataInternalCallId =
            AndroidShellGetAppDataInternalCallId(
                rawValue = HTByteArray.Parser.parse(buffer)
            )
    }
}
