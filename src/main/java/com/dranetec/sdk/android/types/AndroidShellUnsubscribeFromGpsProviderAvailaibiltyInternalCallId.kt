/*
 * Wraps an HTByteArray in its own ID type, and its size, output and parsing all defer to the
 * wrapped array, so it is written and read as a plain HTByteArray.
 */
package com.dranetec.sdk.android.types

import java.nio.ByteBuffer

@JvmInline
value class AndroidShellUnsubscribeFromGpsProviderAvailaibiltyInternalCallId(val rawValue: HTByteArray) :
    HTPrintable {
    override fun byteCount(): Int = rawValue.byteCount()

    override fun print(buffer: ByteBuffer) {
        rawValue.print(buffer)
    }

    object Parser : com.dranetec.sdk.android.types.Parser<AndroidShellUnsubscribeFromGpsProviderAvailaibiltyInternalCallId> {
        /**
         * Has no error handling of its own, so a failure in HTByteArray.Parser passes straight to
         * the caller.
         */
        override fun parse(buffer: ByteBuffer): AndroidShellUnsubscribeFromGpsProviderAvailaibiltyInternalCallId =
            AndroidShellUnsubscribeFromGpsProviderAvailaibiltyInternalCallId(HTByteArray.Parser.parse(buffer))
    }
}
