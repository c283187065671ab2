/*
 * Gives this call id its own type over an HTByteArray, so ids of different calls cannot be passed
 * in place of one another, while its encoding stays identical to the array's.
 */
package com.dranetec.sdk.android.types

import java.nio.ByteBuffer

@JvmInline
value class AndroidShellGetManifestMetadataValueIntInternalCallId(
    val rawValue: HTByteArray
) : HTPrintable {

    override fun byteCount() = rawValue.byteCount()

    override fun print(buffer: ByteBuffer) {
        rawValue.print(buffer)
    }

    object Parser : com.dranetec.sdk.android.types.Parser<AndroidShellGetManifestMetadataValueIntInternalCallId> {

        /**
         * Consumes from the buffer exactly what HTByteArray.Parser consumes, nothing more.
         */
        override fun parse(buffer: ByteBuffer): AndroidShellGetManifestMetadataValueIntInternalCallId =
            AndroidShellGetManifestMetadataValueIntInternalCallId(
                rawValue = HTByteArray.Parser.parse(buffer)
            )
    }
}
