/*
 * Writes a map as two lists in a row, all keys first and then all values, and reads that layout
 * back by pairing keys with values by position. byteCount and print both go through HTList over
 * the same keys and values views, so size and output stay in step.
 */
package com.dranetec.sdk.android.types

import java.nio.ByteBuffer

@JvmInline
value class HTMap<K : HTPrintable, V : HTPrintable>(val value: Map<K, V>) : HTPrintable {
    override fun byteCount(): Int {
        return HTList(value.keys.toList()).byteCount() + HTList(value.values.toList()).byteCount()
    }

    override fun print(buffer: ByteBuffer) {
        HTList(value.keys.toList()).print(buffer)
        HTList(value.values.toList()).print(buffer)
    }

    data class Parser<K : HTPrintable, V : HTPrintable>(
        private val keyParser: com.dranetec.sdk.android.types.Parser<K>,
        private val valueParser: com.dranetec.sdk.android.types.Parser<V>
    ) :
        com.dranetec.sdk.android.types.Parser<HTMap<K, V>> {

        /**
         * Keys are read before values, in the same order print writes them. The LinkedHashMap
         * keeps keys in the order they were read, and if a key repeats, its last value wins.
         */
        override fun parse(buffer: ByteBuffer): HTMap<K, V> {
            return HTMap(
                Pair(
                    HTList.Parser(keyParser).parse(
                        buffer
                    ).value,
                    HTList.Parser(valueParser).parse(buffer).value
                ).let { (keys, values) ->
                    keys.mapIndexed { index, key ->
                        key to values[index]
                    }.toMap(LinkedHashMap<K, V>())
                }
            )
        }
    }
}
