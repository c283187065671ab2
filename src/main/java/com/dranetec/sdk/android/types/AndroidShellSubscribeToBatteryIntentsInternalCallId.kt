/*
 * Wraps an HTByteArray as a typed call id. Both directions, print with byteCount and parse, go
 * straight through the wrapped array's own encoding, adding nothing.
 */
package com.dranetec.sdk.android.types

import java.nio.ByteBuffer
import kotlin.jvm.JvmInline

@JvmInline
value class AndroidShellSubscribeToBatteryIntentsInternalCallId(
    val rawValue: HTByteArray
) : HTPrintable {
    override fun print(buffer: ByteBuffer) {
        rawValue.print(buffer)
    }

    override fun byteCount(): Int {
        return rawValue.byteCount()
    }

    object Parser : com.dranetec.sdk.android.types.Parser<AndroidShellSubscribeToBatteryIntentsInternalCallId> {
        override fun parse(buffer: ByteBuffer): AndroidShellSubscribeToBatteryIntentsInternalCallId {
            // Parse mirrors print: it reads one HTByteArray and wraps it, with no extra bytes to
            // skip.
            val value = HTByteArray.Parser.parse(buffer)
            return AndroidShellSubscribeToBatteryIntentsInternalCallId(value)
        }
    }
}
