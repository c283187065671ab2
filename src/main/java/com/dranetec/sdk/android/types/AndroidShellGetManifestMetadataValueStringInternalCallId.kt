/*
 * Gives an HTByteArray its own call-id type. Sizing, writing and parsing all delegate to the
 * wrapped array, so the encoded form is the array's own.
 */
package com.dranetec.sdk.android.types

import java.nio.ByteBuffer

@JvmInline
value class AndroidShellGetManifestMetadataValueStringInternalCallId(
    val rawValue: HTByteArray,
) : HTPrintable {
    override fun byteCount(): Int {
        var count = 0

        count += rawValue.byteCount()
        return count
    }

    override fun print(buffer: ByteBuffer) {
        rawValue.print(buffer)
    }

    object Parser : com.dranetec.sdk.android.types.Parser<AndroidShellGetManifestMetadataValueStringInternalCallId> {
        /**
         * Reads one HTByteArray from the buffer's current position and wraps it, mirroring what
         * print writes.
         */
        override fun parse(buffer: ByteBuffer): AndroidShellGetManifestMetadataValueStringInternalCallId {
            return AndroidShellGetManifestMetadataValueStringInternalCallId(
                HTByteArray.Parser.parse(buffer),
            )
        }
    }
}
