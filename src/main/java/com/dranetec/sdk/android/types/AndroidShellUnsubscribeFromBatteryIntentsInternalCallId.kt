/*
 * Keeps an HTByteArray apart from other byte arrays by type alone, and sends byte counting,
 * printing and parsing to that array, so its encoding is unchanged.
 */
package com.dranetec.sdk.android.types

import java.nio.ByteBuffer

@JvmInline
value class AndroidShellUnsubscribeFromBatteryIntentsInternalCallId(val rawValue: HTByteArray) :
    HTPrintable {
    override fun byteCount(): Int = rawValue.byteCount()

    /**
     * Writes only the wrapped bytes, starting at the buffer's current position.
     */
    override fun print(buffer: ByteBuffer) {
        rawValue.print(buffer)
    }

    object Parser : com.dranetec.sdk.android.types.Parser<AndroidShellUnsubscribeFromBatteryIntentsInternalCallId> {
        override fun parse(buffer: ByteBuffer): AndroidShellUnsubscribeFromBatteryIntentsInternalCallId =
            AndroidShellUnsubscribeFromBatteryIntentsInternalCallId(HTByteArray.Parser.parse(buffer))
    }
}
