/*
 * Wraps any map of printable keys and values as an HTMap.
 */
@file:JvmName("HTMapKt")

package com.dranetec.sdk.android.types

fun <K : HTPrintable, V : HTPrintable> Map<K, V>.toHtMap(): HTMap<K, V> {
    return HTMap(this)
}
