/*
 * Wraps a plain String in HTString so it can be printed or sized.
 */
package com.dranetec.sdk.android.types

fun String.toHtString(): HTString {
    return HTString(this)
}
