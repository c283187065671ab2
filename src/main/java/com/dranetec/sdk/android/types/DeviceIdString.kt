/*
 * Wraps an HTString as its own type that is written, read and sized exactly like the wrapped
 * string, with no extra bytes added.
 */
package com.dranetec.sdk.android.types

import java.nio.ByteBuffer

@JvmInline
value class DeviceIdString(
    val rawValue: HTString,
) : HTPrintable {
    override fun byteCount(): Int = rawValue.byteCount()
    override fun print(buffer: ByteBuffer) = rawValue.print(buffer)

    object Parser : com.dranetec.sdk.android.types.Parser<DeviceIdString> {
        override fun parse(buffer: ByteBuffer): DeviceIdString =
            DeviceIdString(rawValue = HTString.Parser.parse(buffer))
    }
}
