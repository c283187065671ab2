/*
 * Encodes a service callback as an HTFlex tag followed by any payload: tag 0 has none, and tag 1
 * carries one HTInt.
 */
package com.dranetec.sdk.android.types

import java.nio.ByteBuffer

sealed class ServiceCallbackEvent: HTPrintable {
    object Parser: com.dranetec.sdk.android.types.Parser<ServiceCallbackEvent> {
        override fun parse(buffer: ByteBuffer): ServiceCallbackEvent = when (HTFlex.Parser.parse(buffer).value) {
            0 -> ServiceCallbackEvent.OnTaskRemoved
            // The HTInt is read right after the tag, matching print, which writes tag 1 and then
            // the integer.
            1 -> ServiceCallbackEvent.OnTrimMemory(
                HTInt.Parser.parse(buffer)
            )
            else -> throw UnsupportedOperationException("Unknown tag for ServiceCallbackEvent")
        }
    }
    object OnTaskRemoved: ServiceCallbackEvent()
    data class OnTrimMemory(val hTInt: HTInt): ServiceCallbackEvent()
    override fun byteCount(): Int = when(this) {
        is ServiceCallbackEvent.OnTaskRemoved -> HTFlex(0).byteCount()
        is ServiceCallbackEvent.OnTrimMemory -> HTFlex(1).byteCount() + this.hTInt.byteCount()
    }
    override fun print(buffer: ByteBuffer) = when(this) {
        is ServiceCallbackEvent.OnTaskRemoved -> HTFlex(0).print(buffer)
        is ServiceCallbackEvent.OnTrimMemory -> { HTFlex(1).print(buffer); this.hTInt.print(buffer) }
    }
}
