/*
 * Encodes a set exactly as a list of its items, so printing, sizing and parsing all reuse the list
 * format.
 */
package com.dranetec.sdk.android.types

import java.nio.ByteBuffer

@JvmInline
value class HTSet<T : HTPrintable>(val value: Set<T>) : HTPrintable {
    data class Parser<T : HTPrintable>(val itemParser: com.dranetec.sdk.android.types.Parser<T>) :
        com.dranetec.sdk.android.types.Parser<HTSet<T>> {
        override fun parse(buffer: ByteBuffer): HTSet<T> {
            // Duplicate items in the decoded list collapse into one element, so a parsed set can
            // hold fewer items than were encoded.
            return HTSet(HTList.Parser(itemParser).parse(buffer).value.toSet())
        }
    }

    override fun print(buffer: ByteBuffer) {
        HTList(this.value.toList()).print(buffer)
    }

    override fun byteCount(): Int {
        return HTList(this.value.toList()).byteCount()
    }
}
