/*
 * Adds a Boolean-to-HTBoolean extension, exposed to Java as HTBooleanKt.
 */
@file:JvmName("HTBooleanKt")

package com.dranetec.sdk.android.types

fun Boolean.toHtBoolean(): HTBoolean {
    return HTBoolean(this)
}
