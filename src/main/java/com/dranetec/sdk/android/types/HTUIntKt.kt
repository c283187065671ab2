/*
 * Wraps an Int as HTUInt; toUInt reinterprets negatives, so -1 becomes 4294967295.
 */
@file:JvmName("HTUIntKt")

package com.dranetec.sdk.android.types

fun Int.toHtUInt(): HTUInt = HTUInt(value = this.toUInt())
