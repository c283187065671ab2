/*
 * Declares a single-method contract accepting a string tag and a message.
 */
package com.dranetec.sdk.android.logging

interface Logger {
    fun i(tag: String, message: String)
}
