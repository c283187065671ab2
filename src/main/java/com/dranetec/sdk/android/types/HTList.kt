/*
 * Wraps a list of HTPrintable items and encodes it as an HTFlex count followed by each item in
 * order. Parser reverses this using a supplied item parser.
 */
package com.dranetec.sdk.android.types

import java.nio.ByteBuffer

@JvmInline
value class HTList<T : HTPrintable>(
    val value: List<T>
) : HTPrintable {

    // Item count as HTFlex, then every item
    override fun byteCount(): Int = HTFlex(value.size).byteCount() + value.sumOf { it.byteCount() }

    override fun print(buffer: ByteBuffer) {
        HTFlex(value.size).print(buffer)
        value.forEach { it.print(buffer) }
    }

    data class Parser<T : HTPrintable>(val itemParser: com.dranetec.sdk.android.types.Parser<T>) :
        com.dranetec.sdk.android.types.Parser<HTList<T>> {
        /**
         * A count of 3 calls itemParser three times, in order. A count of 0 yields an empty list.
         */
        override fun parse(buffer: ByteBuffer): HTList<T> =
            HTList((0 until HTFlex.Parser.parse(buffer).value).map { itemParser.parse(buffer) })
    }
}

fun <T : HTPrintable> List<T>.toHtList(): HTList<T> = HTList(this)
