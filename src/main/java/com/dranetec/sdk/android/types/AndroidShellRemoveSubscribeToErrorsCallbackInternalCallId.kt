/*
 * Wraps an HTByteArray identifier in its own type, and each serialization step delegates to the
 * wrapped array, so the encoded bytes equal those of the plain array.
 */
package com.dranetec.sdk.android.types

import java.nio.ByteBuffer

/**
 * JvmInline lets the HTByteArray itself stand in for this type wherever no boxing is needed.
 */
@JvmInline
value class AndroidShellRemoveSubscribeToErrorsCallbackInternalCallId(
    val rawValue: HTByteArray
) : HTPrintable {

    override fun byteCount(): Int {
        return rawValue.byteCount()
    }

    override fun print(buffer: ByteBuffer) {
        rawValue.print(buffer)
    }

    object Parser : com.dranetec.sdk.android.types.Parser<AndroidShellRemoveSubscribeToErrorsCallbackInternalCallId> {
        override fun parse(buffer: ByteBuffer): AndroidShellRemoveSubscribeToErrorsCallbackInternalCallId {
            return AndroidShellRemoveSubscribeToErrorsCallbackInternalCallId(
                rawValue = HTByteArray.Parser.parse(buffer)
            )
        }
    }
}
