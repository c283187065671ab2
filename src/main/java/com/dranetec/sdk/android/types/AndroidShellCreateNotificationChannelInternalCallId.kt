/*
 * Wraps an HTByteArray as a distinct call id type whose wire form is exactly that array, with no
 * tag or extra length added.
 */
package com.dranetec.sdk.android.types

import java.nio.ByteBuffer

@JvmInline
value class AndroidShellCreateNotificationChannelInternalCallId(
    val rawValue: HTByteArray
) : HTPrintable {

    override fun byteCount() = rawValue.byteCount()

    override fun print(buffer: ByteBuffer) {
        rawValue.print(buffer)
    }

    object Parser : com.dranetec.sdk.android.types.Parser<AndroidShellCreateNotificationChannelInternalCallId> {

        /**
         * Reads whatever HTByteArray.Parser reads from the buffer and wraps it unchanged.
         */
        override fun parse(buffer: ByteBuffer): AndroidShellCreateNotificationChannelInternalCallId =
            AndroidShellCreateNotificationChannelInternalCallId(
                rawValue = HTByteArray.Parser.parse(buffer)
            )
    }
}
