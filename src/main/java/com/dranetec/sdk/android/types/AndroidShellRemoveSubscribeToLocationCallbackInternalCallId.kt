/*
 * Gives an HTByteArray its own call-id type. Printing, sizing and parsing all delegate to the
 * wrapped array, so the encoded bytes are exactly those of a bare HTByteArray.
 */
package com.dranetec.sdk.android.types

import java.nio.ByteBuffer
import kotlin.jvm.JvmInline

@JvmInline
value class AndroidShellRemoveSubscribeToLocationCallbackInternalCallId(
    val rawValue: HTByteArray
) : HTPrintable {
    override fun print(buffer: ByteBuffer) {
        rawValue.print(buffer)
    }

    override fun byteCount(): Int {
        return rawValue.byteCount()
    }

    object Parser : com.dranetec.sdk.android.types.Parser<AndroidShellRemoveSubscribeToLocationCallbackInternalCallId> {
        override fun parse(buffer: ByteBuffer): AndroidShellRemoveSubscribeToLocationCallbackInternalCallId {
            // Any buffer advance or parse failure comes from HTByteArray.Parser. This code only
            // wraps its result.
            val value = HTByteArray.Parser.parse(buffer)
            return AndroidShellRemoveSubscribeToLocationCallbackInternalCallId(value)
        }
    }
}
