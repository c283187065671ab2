/*
 * Gives the bytes of a steps unsubscribe call id their own type at no runtime cost, reading,
 * sizing and writing exactly as the wrapped HTByteArray does.
 */
package com.dranetec.sdk.android.types

import java.nio.ByteBuffer

@JvmInline
value class AndroidShellUnsubscribeFromStepsInternalCallId(
    val rawValue: HTByteArray
): HTPrintable {

    object Parser: com.dranetec.sdk.android.types.Parser<AndroidShellUnsubscribeFromStepsInternalCallId> {

        override fun parse(buffer: ByteBuffer): AndroidShellUnsubscribeFromStepsInternalCallId {
            return AndroidShellUnsubscribeFromStepsInternalCallId(rawValue = HTByteArray.Parser.parse(buffer))
        }
    }

    override fun byteCount(): Int {
        return rawValue.byteCount()
    }

    override fun print(buffer: ByteBuffer) {
        // The wrapper adds no prefix of its own, so the output matches rawValue's printed form.
        rawValue.print(buffer)
    }
}
