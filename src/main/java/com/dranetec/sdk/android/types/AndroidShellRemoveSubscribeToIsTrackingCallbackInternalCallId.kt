/*
 * Keeps a call identifier as an HTByteArray behind a dedicated type, and its serialization is the
 * array's own, so parse and print round-trip exactly as far as HTByteArray's do.
 */
package com.dranetec.sdk.android.types

import java.nio.ByteBuffer

@JvmInline
value class AndroidShellRemoveSubscribeToIsTrackingCallbackInternalCallId(
    val rawValue: HTByteArray
) : HTPrintable {

    /**
     * Delegated to rawValue, so it always matches what print writes.
     */
    override fun byteCount(): Int {
        return rawValue.byteCount()
    }

    override fun print(buffer: ByteBuffer) {
        rawValue.print(buffer)
    }

    object Parser : com.dranetec.sdk.android.types.Parser<AndroidShellRemoveSubscribeToIsTrackingCallbackInternalCallId> {
        override fun parse(buffer: ByteBuffer): AndroidShellRemoveSubscribeToIsTrackingCallbackInternalCallId {
            return AndroidShellRemoveSubscribeToIsTrackingCallbackInternalCallId(
                rawValue = HTByteArray.Parser.parse(buffer)
            )
        }
    }
}
