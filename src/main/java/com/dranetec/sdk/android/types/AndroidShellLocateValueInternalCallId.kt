/*
 * Types a call identifier apart from other byte arrays, taking its size, output and parsing from
 * the wrapped HTByteArray unchanged.
 */
package com.dranetec.sdk.android.types

import java.nio.ByteBuffer

@JvmInline
value class AndroidShellLocateValueInternalCallId(
    val rawValue: HTByteArray
) : HTPrintable {

    /**
     * Always agrees with print, because both defer to rawValue.
     */
    override fun byteCount(): Int {
        return rawValue.byteCount()
    }

    override fun print(buffer: ByteBuffer) {
        rawValue.print(buffer)
    }

    object Parser : com.dranetec.sdk.android.types.Parser<AndroidShellLocateValueInternalCallId> {
        override fun parse(buffer: ByteBuffer): AndroidShellLocateValueInternalCallId {
            return AndroidShellLocateValueInternalCallId(
                rawValue = HTByteArray.Parser.parse(buffer)
            )
        }
    }
}
