/*
 * Extension that wraps an Int by passing it to the HTInt constructor.
 */
@file:JvmName("HTIntKt")

package com.dranetec.sdk.android.types

fun Int.toHtInt() = HTInt(this)
