/*
 * Wraps an HTByteArray in an inline value class, so at runtime it is usually the array itself,
 * while the compiler keeps it apart from other call-id types.
 */
package com.dranetec.sdk.android.types

import java.nio.ByteBuffer

@kotlin.jvm.JvmInline
value class AndroidShellSubscribeToGpsProviderAvailabilityInternalCallId(
    val rawValue: HTByteArray
) : HTPrintable {

    override fun byteCount(): Int = rawValue.byteCount()

    /**
     * Writes the wrapped array's bytes unchanged.
     */
    override fun print(buffer: ByteBuffer) = rawValue.print(buffer)

    object Parser : com.dranetec.sdk.android.types.Parser<AndroidShellSubscribeToGpsProviderAvailabilityInternalCallId> {
        override fun parse(buffer: ByteBuffer): AndroidShellSubscribeToGpsProviderAvailabilityInternalCallId {
            return AndroidShellSubscribeToGpsProviderAvailabilityInternalCallId(HTByteArray.Parser.parse(buffer))
        }
    }
}
