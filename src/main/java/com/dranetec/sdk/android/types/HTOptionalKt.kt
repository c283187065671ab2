/*
 * Turns a nullable value into HTOptional: null becomes None, anything else becomes Some.
 */
@file:JvmName("HTOptionalKt")

package com.dranetec.sdk.android.types

fun <T : HTPrintable,> T?.toHtOptional(): HTOptional<T> {
    return if (this == null) {
        HTOptional.None()
    } else {
        HTOptional.Some(this)
    }
}
