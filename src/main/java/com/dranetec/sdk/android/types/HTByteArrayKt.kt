/*
 * Extension that wraps a ByteArray as an HTByteArray for length-prefixed writing.
 */
@file:JvmName("HTByteArrayKt")

package com.dranetec.sdk.android.types

fun ByteArray.toHtByteArray() = HTByteArray(this)
