/*
 * Encodes a string as a flex-encoded byte length followed by its UTF-8 bytes.
 */
package com.dranetec.sdk.android.types

import java.nio.ByteBuffer

@JvmInline
value class HTString(val value: String) : HTPrintable {
    object Parser : com.dranetec.sdk.android.types.Parser<HTString> {
        override fun parse(buffer: ByteBuffer): HTString {
            // The prefix counts bytes, not characters, so "é" has a count of 2.
            val count = HTFlex.Parser.parse(buffer).value
            val bytes = ByteArray(count)
            buffer.get(bytes)
            return HTString(bytes.decodeToString())
        }
    }

    override fun print(buffer: ByteBuffer) {
        val bytes = this.value.toByteArray(Charsets.UTF_8)
        HTFlex(bytes.size).print(buffer)
        buffer.put(bytes)
    }

    override fun byteCount(): Int {
        val encoded = this.value.toByteArray(Charsets.UTF_8)
        // The size is the prefix's width plus the payload, so "é" gives HTFlex(2).byteCount() + 2.
        return HTFlex(encoded.size).byteCount() + encoded.size
    }
}
