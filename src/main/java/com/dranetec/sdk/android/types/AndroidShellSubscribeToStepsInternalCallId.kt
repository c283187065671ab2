/*
 * Typed wrapper over an HTByteArray whose byte count, printing and parsing all go to that array,
 * so no header or tag of its own is added.
 */
package com.dranetec.sdk.android.types

import java.nio.ByteBuffer

@JvmInline
value class AndroidShellSubscribeToStepsInternalCallId(val rawValue: HTByteArray) :
    HTPrintable {
    override fun byteCount(): Int = rawValue.byteCount()

    override fun print(buffer: ByteBuffer) {
        rawValue.print(buffer)
    }

    /**
     * A singleton parser, usable wherever a Parser of this type is expected.
     */
    object Parser : com.dranetec.sdk.android.types.Parser<AndroidShellSubscribeToStepsInternalCallId> {
        override fun parse(buffer: ByteBuffer): AndroidShellSubscribeToStepsInternalCallId =
            AndroidShellSubscribeToStepsInternalCallId(HTByteArray.Parser.parse(buffer))
    }
}
