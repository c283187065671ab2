/*
 * Gives the bytes of a lifecycle unsubscribe call id their own type at no runtime cost: parsing,
 * sizing and printing all pass straight through to the wrapped HTByteArray.
 */
package com.dranetec.sdk.android.types

import java.nio.ByteBuffer

@JvmInline
value class AndroidShellUnsubscribeFromLifecycleInternalCallId(
    val rawValue: HTByteArray
): HTPrintable {

    object Parser: com.dranetec.sdk.android.types.Parser<AndroidShellUnsubscribeFromLifecycleInternalCallId> {

        override fun parse(buffer: ByteBuffer): AndroidShellUnsubscribeFromLifecycleInternalCallId {
            return AndroidShellUnsubscribeFromLifecycleInternalCallId(rawValue = HTByteArray.Parser.parse(buffer))
        }
    }

    override fun byteCount(): Int {
        // No tag or length is added here, so size and output come only from rawValue.
        return rawValue.byteCount()
    }

    override fun print(buffer: ByteBuffer) {
        rawValue.print(buffer)
    }
}
