/*
 * Gives an HTByteArray its own call-id type; byte counting, printing and parsing all pass straight
 * to that array, so the encoded bytes are the array's own.
 */
package com.dranetec.sdk.android.types

import java.nio.ByteBuffer

@kotlin.jvm.JvmInline
value class AndroidShellSubscribeToErrorsValueInternalCallId(
    val rawValue: HTByteArray
) : HTPrintable {

    override fun byteCount(): Int = rawValue.byteCount()

    override fun print(buffer: ByteBuffer) = rawValue.print(buffer)

    object Parser : com.dranetec.sdk.android.types.Parser<AndroidShellSubscribeToErrorsValueInternalCallId> {
        // Reads exactly what HTByteArray.Parser reads and only wraps the result.
        override fun parse(buffer: ByteBuffer): AndroidShellSubscribeToErrorsValueInternalCallId {
            return AndroidShellSubscribeToErrorsValueInternalCallId(HTByteArray.Parser.parse(buffer))
        }
    }
}
