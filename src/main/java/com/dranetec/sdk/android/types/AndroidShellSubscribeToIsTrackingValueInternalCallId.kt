/*
 * Gives HTByteArray a separate call-id type that the compiler will not mix with other call ids;
 * its bytes are read and written exactly as the array's are.
 */
package com.dranetec.sdk.android.types

import java.nio.ByteBuffer

@kotlin.jvm.JvmInline
value class AndroidShellSubscribeToIsTrackingValueInternalCallId(
    val rawValue: HTByteArray
) : HTPrintable {

    override fun byteCount(): Int = rawValue.byteCount()

    override fun print(buffer: ByteBuffer) = rawValue.print(buffer)

    object Parser : com.dranetec.sdk.android.types.Parser<AndroidShellSubscribeToIsTrackingValueInternalCallId> {
        override fun parse(buffer: ByteBuffer): AndroidShellSubscribeToIsTrackingValueInternalCallId {
            // Wraps the parsed array without checking its contents.
            return AndroidShellSubscribeToIsTrackingValueInternalCallId(HTByteArray.Parser.parse(buffer))
        }
    }
}
