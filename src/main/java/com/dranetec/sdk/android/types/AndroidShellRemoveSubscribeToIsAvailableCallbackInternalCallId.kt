/*
 * Lends an HTByteArray call identifier a type of its own that adds nothing on the wire, since
 * counting, printing and parsing all go to the wrapped array.
 */
package com.dranetec.sdk.android.types

import java.nio.ByteBuffer

@JvmInline
value class AndroidShellRemoveSubscribeToIsAvailableCallbackInternalCallId(
    val rawValue: HTByteArray
) : HTPrintable {

    override fun byteCount(): Int {
        return rawValue.byteCount()
    }

    override fun print(buffer: ByteBuffer) {
        rawValue.print(buffer)
    }

    /**
     * As a singleton object, it can be passed wherever a Parser of this type is expected.
     */
    object Parser : com.dranetec.sdk.android.types.Parser<AndroidShellRemoveSubscribeToIsAvailableCallbackInternalCallId> {
        override fun parse(buffer: ByteBuffer): AndroidShellRemoveSubscribeToIsAvailableCallbackInternalCallId {
            return AndroidShellRemoveSubscribeToIsAvailableCallbackInternalCallId(
                rawValue = HTByteArray.Parser.parse(buffer)
            )
        }
    }
}
