/*
 * Distinct call-id type over an HTByteArray that adds no bytes, so byteCount and print report and
 * write exactly what the wrapped array does.
 */
package com.dranetec.sdk.android.types

import java.nio.ByteBuffer

@JvmInline
value class AndroidShellGetPowerManagerStatusInternalCallId(
    val rawValue: HTByteArray,
) : HTPrintable {
    override fun byteCount(): Int {
        var count = 0

        // No extra header or tag is counted, matching print, which writes only rawValue.
        count += rawValue.byteCount()
        return count
    }

    override fun print(buffer: ByteBuffer) {
        rawValue.print(buffer)
    }

    object Parser : com.dranetec.sdk.android.types.Parser<AndroidShellGetPowerManagerStatusInternalCallId> {
        override fun parse(buffer: ByteBuffer): AndroidShellGetPowerManagerStatusInternalCallId {
            return AndroidShellGetPowerManagerStatusInternalCallId(
                HTByteArray.Parser.parse(buffer),
            )
        }
    }
}
