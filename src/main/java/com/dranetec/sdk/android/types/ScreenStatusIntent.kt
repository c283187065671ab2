/*
 * Encodes a two-state screen event as a single HTFlex tag, 0 for screen on and 1 for screen off,
 * with no payload.
 */
package com.dranetec.sdk.android.types

import java.nio.ByteBuffer

sealed class ScreenStatusIntent: HTPrintable {
    object Parser: com.dranetec.sdk.android.types.Parser<ScreenStatusIntent> {
        /**
         * Any other tag, such as 2, throws UnsupportedOperationException instead of returning a
         * value.
         */
        override fun parse(buffer: ByteBuffer): ScreenStatusIntent = when (HTFlex.Parser.parse(buffer).value) {
            0 -> ScreenStatusIntent.ActionScreenOn
            1 -> ScreenStatusIntent.ActionScreenOff
            else -> throw UnsupportedOperationException("Unknown tag for ScreenStatusIntent")
        }
    }
    object ActionScreenOn: ScreenStatusIntent()
    object ActionScreenOff: ScreenStatusIntent()
    /**
     * Neither case has a payload, so the size is just the tag's size.
     */
    override fun byteCount(): Int = when(this) {
        is ScreenStatusIntent.ActionScreenOn -> HTFlex(0).byteCount()
        is ScreenStatusIntent.ActionScreenOff -> HTFlex(1).byteCount()
    }
    override fun print(buffer: ByteBuffer) = when(this) {
        is ScreenStatusIntent.ActionScreenOn -> HTFlex(0).print(buffer)
        is ScreenStatusIntent.ActionScreenOff -> HTFlex(1).print(buffer)
    }
}
