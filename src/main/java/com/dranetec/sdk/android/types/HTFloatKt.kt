/*
 * Extension that wraps a Float by passing it to the HTFloat constructor.
 */
@file:JvmName("HTFloatKt")

package com.dranetec.sdk.android.types

fun Float.toHtFloat() = HTFloat(this)
