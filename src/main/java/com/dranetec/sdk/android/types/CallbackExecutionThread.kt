/*
 * Encodes the choice of callback thread as an HTFlex tag, with 0 for Main and 1 for
 * DefaultBackground, and byteCount, print and parse must all keep that mapping.
 */
package com.dranetec.sdk.android.types

import java.nio.ByteBuffer

sealed class CallbackExecutionThread: HTPrintable {

    object Main: CallbackExecutionThread()

    object DefaultBackground: CallbackExecutionThread()

    override fun byteCount(): Int = when (this) {
        is Main -> HTFlex(0).byteCount()
        is DefaultBackground -> HTFlex(1).byteCount()
    }

    override fun print(buffer: ByteBuffer) {
        when (this) {
            is Main -> HTFlex(0).print(buffer)
            is DefaultBackground -> HTFlex(1).print(buffer)
        }
    }

    object Parser: com.dranetec.sdk.android.types.Parser<CallbackExecutionThread> {

        override fun parse(buffer: ByteBuffer): CallbackExecutionThread {
            // Any tag other than 0 or 1 throws UnsupportedOperationException, so a new subtype
            // needs a branch here as well as in byteCount and print.
            return when (HTFlex.Parser.parse(buffer).value.toUInt()) {
                0u -> Main
                1u -> DefaultBackground
                else -> throw UnsupportedOperationException("Unknown tag for CallbackExecutionThread")
            }
        }

    }


}
