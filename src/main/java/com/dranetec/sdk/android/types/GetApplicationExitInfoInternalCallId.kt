/*
 * Wraps an HTByteArray as its own call-id type, and parsing, size and printing all delegate to
 * that array, so its bytes match a bare HTByteArray's exactly.
 */
package com.dranetec.sdk.android.types

import java.nio.ByteBuffer

@JvmInline
value class GetApplicationExitInfoInternalCallId(val rawValue: HTByteArray) : HTPrintable {

    /**
     * No tag or length is added around the wrapped array.
     */
    object Parser : com.dranetec.sdk.android.types.Parser<GetApplicationExitInfoInternalCallId> {

        override fun parse(buffer: ByteBuffer): GetApplicationExitInfoInternalCallId {
            return GetApplicationExitInfoInternalCallId(
                rawValue = HTByteArray.Parser.parse(
                    buffer = buffer,
                )
            )
        }
    }

    override fun byteCount(): Int {
        return rawValue.byteCount()
        
    }

    override fun print(buffer: ByteBuffer) {
        rawValue.print(buffer)
        
    }
}
