/*
 * Wraps an HTByteArray as its own call-id type and passes byte count, printing and parsing to that
 * array, so the wrapper leaves the wire format unchanged.
 */
package com.dranetec.sdk.android.types

import java.nio.ByteBuffer

@kotlin.jvm.JvmInline
value class AndroidShellSubscribeToLocationValueInternalCallId(
    val rawValue: HTByteArray
) : HTPrintable {

    override fun byteCount(): Int = rawValue.byteCount()

    override fun print(buffer: ByteBuffer) = rawValue.print(buffer)

    object Parser : com.dranetec.sdk.android.types.Parser<AndroidShellSubscribeToLocationValueInternalCallId> {
        override fun parse(buffer: ByteBuffer): AndroidShellSubscribeToLocationValueInternalCallId {
            // Any error thrown by HTByteArray.Parser propagates unchanged.
            return AndroidShellSubscribeToLocationValueInternalCallId(HTByteArray.Parser.parse(buffer))
        }
    }
}
