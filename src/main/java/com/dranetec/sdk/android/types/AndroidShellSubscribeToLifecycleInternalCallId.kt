/*
 * Tags an HTByteArray as a distinct call-id type; the value class adds no fields, so its encoding
 * and decoding are those of the array alone.
 */
package com.dranetec.sdk.android.types

import java.nio.ByteBuffer

@kotlin.jvm.JvmInline
value class AndroidShellSubscribeToLifecycleInternalCallId(
    val rawValue: HTByteArray
) : HTPrintable {

    override fun byteCount(): Int = rawValue.byteCount()

    override fun print(buffer: ByteBuffer) = rawValue.print(buffer)

    /**
     * A singleton parser, usable wherever a Parser of this id is required.
     */
    object Parser : com.dranetec.sdk.android.types.Parser<AndroidShellSubscribeToLifecycleInternalCallId> {
        override fun parse(buffer: ByteBuffer): AndroidShellSubscribeToLifecycleInternalCallId {
            return AndroidShellSubscribeToLifecycleInternalCallId(HTByteArray.Parser.parse(buffer))
        }
    }
}
