/*
 * Holds an HTByteArray under a distinct type so that identifiers of different calls cannot be
 * swapped by mistake, while its encoding stays byte-for-byte that of the wrapped array.
 */
package com.dranetec.sdk.android.types

import java.nio.ByteBuffer

@JvmInline
value class AndroidShellRemoveLocateCallbackInternalCallId(
    val rawValue: HTByteArray
) : HTPrintable {

    override fun byteCount(): Int {
        return rawValue.byteCount()
    }

    override fun print(buffer: ByteBuffer) {
        rawValue.print(buffer)
    }

    object Parser : com.dranetec.sdk.android.types.Parser<AndroidShellRemoveLocateCallbackInternalCallId> {
        /**
         * Consumes exactly what HTByteArray.Parser consumes from the buffer.
         */
        override fun parse(buffer: ByteBuffer): AndroidShellRemoveLocateCallbackInternalCallId {
            return AndroidShellRemoveLocateCallbackInternalCallId(
                rawValue = HTByteArray.Parser.parse(buffer)
            )
        }
    }
}
