/*
 * Supplies a default Logger that writes info messages to Android's logcat.
 */
package com.dranetec.sdk.android.runtime

import android.util.Log
import com.dranetec.sdk.android.logging.Logger

val defaultLogger: Logger = RuntimeLogger()

class RuntimeLogger : Logger {
    override fun i(tag: String, message: String) {
        Log.i(tag, message)
    }
}
