/*
 * Wraps an HTByteArray as a separately typed call id; byteCount, print and Parser each defer to
 * the array, so this type adds no bytes of its own to the encoding.
 */
package com.dranetec.sdk.android.types

import java.nio.ByteBuffer

@JvmInline
value class AndroidShellGetManifestMetadataValueBooleanInternalCallId(
    val rawValue: HTByteArray
) : HTPrintable {

    override fun byteCount() = rawValue.byteCount()

    override fun print(buffer: ByteBuffer) {
        rawValue.print(buffer)
    }

    object Parser : com.dranetec.sdk.android.types.Parser<AndroidShellGetManifestMetadataValueBooleanInternalCallId> {

        override fun parse(buffer: ByteBuffer):
                AndroidShellGetManifestMetadataValueBooleanInternalCallId =
            AndroidShellGetManifestMetadataValueBooleanInternalCallId(
                rawValue = HTByteArray.Parser.parse(buffer)
            )
    }
}
