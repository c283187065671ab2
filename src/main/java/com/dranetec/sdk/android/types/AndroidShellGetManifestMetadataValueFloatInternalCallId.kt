/*
 * Wraps an HTByteArray in a distinct call-id type; sizing, printing and parsing all delegate to
 * the array, so the encoded bytes match those of a bare HTByteArray.
 */
package com.dranetec.sdk.android.types

import java.nio.ByteBuffer

@JvmInline
value class AndroidShellGetManifestMetadataValueFloatInternalCallId(
    val rawValue: HTByteArray
) : HTPrintable {

    override fun byteCount() = rawValue.byteCount()

    override fun print(buffer: ByteBuffer) {
        rawValue.print(buffer)
    }

    object Parser : com.dranetec.sdk.android.types.Parser<AndroidShellGetManifestMetadataValueFloatInternalCallId> {

        /**
         * Adds no checks of its own, so any parse failure comes from HTByteArray.Parser.
         */
        override fun parse(buffer: ByteBuffer): AndroidShellGetManifestMetadataValueFloatInternalCallId =
            AndroidShellGetManifestMetadataValueFloatInternalCallId(
                rawValue = HTByteArray.Parser.parse(buffer)
            )
    }
}
