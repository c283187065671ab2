/*
 * Gives a call identifier its own type while keeping the wire form of a bare HTByteArray, since
 * byte counting, printing and parsing all pass straight to the wrapped value.
 */
package com.dranetec.sdk.android.types

import java.nio.ByteBuffer

@JvmInline
value class AndroidShellGetSystemFeaturesInternalCallId(
    val rawValue: HTByteArray
) : HTPrintable {

    override fun byteCount(): Int {
        return rawValue.byteCount()
    }

    override fun print(buffer: ByteBuffer) {
        rawValue.print(buffer)
    }

    object Parser : com.dranetec.sdk.android.types.Parser<AndroidShellGetSystemFeaturesInternalCallId> {
        /**
         * Adds no tag or header of its own, so any HTByteArray encoding parses as this identifier.
         */
        override fun parse(buffer: ByteBuffer): AndroidShellGetSystemFeaturesInternalCallId {
            return AndroidShellGetSystemFeaturesInternalCallId(
                rawValue = HTByteArray.Parser.parse(buffer)
            )
        }
    }
}
