/*
 * Gives an HTByteArray its own type, and its size, output and parsing all pass straight to that
 * array, so it encodes as a bare HTByteArray.
 */
package com.dranetec.sdk.android.types

import java.nio.ByteBuffer

@JvmInline
value class AndroidShellSubscribeToOrdersValueInternalCallId(val rawValue: HTByteArray) :
    HTPrintable {
    override fun byteCount(): Int = rawValue.byteCount()

    override fun print(buffer: ByteBuffer) {
        rawValue.print(buffer)
    }

    object Parser : com.dranetec.sdk.android.types.Parser<AndroidShellSubscribeToOrdersValueInternalCallId> {
        /**
         * Adds no check of its own and wraps whatever HTByteArray.Parser returns.
         */
        override fun parse(buffer: ByteBuffer): AndroidShellSubscribeToOrdersValueInternalCallId =
            AndroidShellSubscribeToOrdersValueInternalCallId(HTByteArray.Parser.parse(buffer))
    }
}
