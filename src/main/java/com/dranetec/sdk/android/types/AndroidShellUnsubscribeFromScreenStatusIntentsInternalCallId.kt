/*
 * Gives the bytes of a screen status intents unsubscribe call id their own type at no runtime
 * cost, reading, sizing and writing exactly as the wrapped HTByteArray does.
 */
package com.dranetec.sdk.android.types

import java.nio.ByteBuffer

@JvmInline
value class AndroidShellUnsubscribeFromScreenStatusIntentsInternalCallId(
    val rawValue: HTByteArray
): HTPrintable {

    object Parser: com.dranetec.sdk.android.types.Parser<AndroidShellUnsubscribeFromScreenStatusIntentsInternalCallId> {

        override fun parse(buffer: ByteBuffer): AndroidShellUnsubscribeFromScreenStatusIntentsInternalCallId {
            // Parsing just wraps whatever HTByteArray reads from the buffer, so the encoding
            // format is entirely HTByteArray's.
            return AndroidShellUnsubscribeFromScreenStatusIntentsInternalCallId(rawValue = HTByteArray.Parser.parse(buffer))
        }
    }

    override fun byteCount(): Int {
        return rawValue.byteCount()
    }

    override fun print(buffer: ByteBuffer) {
        rawValue.print(buffer)
    }
}
