/*
 * Reads Intent extras as nullable values, returning null for absent keys instead of a default.
 */
package com.dranetec.sdk.android.util

import android.content.Intent

fun Intent.getIntExtraNullable(name: String): Int? {
    return if (hasExtra(name)) {
        // If the extra exists but is not an Int, getIntExtra still returns Int.MIN_VALUE.
        getIntExtra(name, Int.MIN_VALUE)
    } else {
        null
    }
}

fun Intent.getBooleanExtraNullable(name: String): Boolean? {
    return if (hasExtra(name)) {
        getBooleanExtra(name, false)
    } else {
        null
    }
}
