/*
 * Holds one HTByteArray as a typed call id; size, printing and parsing defer to that array and add
 * no header or bytes of their own.
 */
package com.dranetec.sdk.android.types

import java.nio.ByteBuffer

@kotlin.jvm.JvmInline
value class AndroidShellSubscribeToIsAvailableValueInternalCallId(
    val rawValue: HTByteArray
) : HTPrintable {

    /**
     * Reports the wrapped array's count; the wrapper adds nothing to it.
     */
    override fun byteCount(): Int = rawValue.byteCount()

    override fun print(buffer: ByteBuffer) = rawValue.print(buffer)

    object Parser : com.dranetec.sdk.android.types.Parser<AndroidShellSubscribeToIsAvailableValueInternalCallId> {
        override fun parse(buffer: ByteBuffer): AndroidShellSubscribeToIsAvailableValueInternalCallId {
            return AndroidShellSubscribeToIsAvailableValueInternalCallId(HTByteArray.Parser.parse(buffer))
        }
    }
}
