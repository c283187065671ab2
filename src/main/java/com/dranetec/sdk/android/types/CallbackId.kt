/*
 * Wraps an HTUUID in an inline value class, so the identifier is written and read exactly as the
 * bare HTUUID, with no bytes added.
 */
package com.dranetec.sdk.android.types

import java.nio.ByteBuffer

@JvmInline
value class CallbackId(val rawValue: HTUUID): HTPrintable {

    override fun byteCount(): Int = rawValue.byteCount()

    override fun print(buffer: ByteBuffer) {
        rawValue.print(buffer)
    }

    object Parser: com.dranetec.sdk.android.types.Parser<CallbackId> {

        override fun parse(buffer: ByteBuffer): CallbackId {
            return CallbackId(HTUUID.Parser.parse(buffer))
        }

    }


}
