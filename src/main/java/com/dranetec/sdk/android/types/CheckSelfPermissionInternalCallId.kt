/*
 * Wraps an HTByteArray as its own call-id type; byte counting, printing and parsing all pass
 * through to that array, so the id's encoding is the array's.
 */
package com.dranetec.sdk.android.types

import java.nio.ByteBuffer

/**
 * No wrapper object exists at runtime except where boxed, such as when used as HTPrintable.
 */
@JvmInline
value class CheckSelfPermissionInternalCallId(val rawValue: HTByteArray): HTPrintable {

    override fun byteCount(): Int = rawValue.byteCount()

    override fun print(buffer: ByteBuffer) {
        rawValue.print(buffer)
    }

    object Parser: com.dranetec.sdk.android.types.Parser<CheckSelfPermissionInternalCallId> {

        override fun parse(buffer: ByteBuffer): CheckSelfPermissionInternalCallId {
            return CheckSelfPermissionInternalCallId(HTByteArray.Parser.parse(buffer))
        }

    }


}
