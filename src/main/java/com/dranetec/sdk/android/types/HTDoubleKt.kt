/*
 * Extension that wraps a Double by passing it to the HTDouble constructor.
 */
@file:JvmName("HTDoubleKt")

package com.dranetec.sdk.android.types

fun Double.toHtDouble() = HTDouble(this)
