/*
 * Turns an HTByteArray into a distinct ID type that reads and writes through the array's own
 * methods, so its layout in the buffer is the array's layout.
 */
package com.dranetec.sdk.android.types

import java.nio.ByteBuffer

@JvmInline
value class AndroidShellUnsubscribeFromActivityInternalCallId(val rawValue: HTByteArray) :
    HTPrintable {
    /**
     * Reports what print will write, because both go to the same rawValue.
     */
    override fun byteCount(): Int = rawValue.byteCount()

    override fun print(buffer: ByteBuffer) {
        rawValue.print(buffer)
    }

    object Parser : com.dranetec.sdk.android.types.Parser<AndroidShellUnsubscribeFromActivityInternalCallId> {
        override fun parse(buffer: ByteBuffer): AndroidShellUnsubscribeFromActivityInternalCallId =
            AndroidShellUnsubscribeFromActivityInternalCallId(HTByteArray.Parser.parse(buffer))
    }
}
