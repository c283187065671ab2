/*
 * Keeps this call id distinct from other call id types at compile time while sizing and writing it
 * exactly as its HTByteArray.
 */
package com.dranetec.sdk.android.types

import java.nio.ByteBuffer

@JvmInline
value class AndroidShellGetBatteryStatusInternalCallId(
    val rawValue: HTByteArray
) : HTPrintable {

    /**
     * Matches what print writes, since both defer to rawValue.
     */
    override fun byteCount() = rawValue.byteCount()

    override fun print(buffer: ByteBuffer) {
        rawValue.print(buffer)
    }

    object Parser : com.dranetec.sdk.android.types.Parser<AndroidShellGetBatteryStatusInternalCallId> {

        override fun parse(buffer: ByteBuffer): AndroidShellGetBatteryStatusInternalCallId =
            AndroidShellGetBatteryStatusInternalCallId(
                rawValue = HTByteArray.Parser.parse(buffer)
            )
    }
}
