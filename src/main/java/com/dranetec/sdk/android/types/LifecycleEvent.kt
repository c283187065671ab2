/*
 * Maps each of seven lifecycle events to a fixed HTFlex tag from 0 to 6, writes only that tag, and
 * decodes by matching the tag back to its object. The three whens in byteCount, print and Parser
 * must stay in agreement, because a number changed in one of them would make parse return a
 * different event than was printed.
 */
package com.dranetec.sdk.android.types

import java.nio.ByteBuffer

sealed class LifecycleEvent: HTPrintable {

    object OnCreate: LifecycleEvent()

    object OnStart: LifecycleEvent()

    object OnResume: LifecycleEvent()

    object OnPause: LifecycleEvent()

    object OnStop: LifecycleEvent()

    object OnDestroy: LifecycleEvent()

    object OnAny: LifecycleEvent()

    override fun byteCount(): Int {
        /**
         * Events carry no data, so the size is only that of the tag.
         */
        when (this) {
            is OnCreate -> return HTFlex(0).byteCount()
            is OnStart -> return HTFlex(1).byteCount()
            is OnResume -> return HTFlex(2).byteCount()
            is OnPause -> return HTFlex(3).byteCount()
            is OnStop -> return HTFlex(4).byteCount()
            is OnDestroy -> return HTFlex(5).byteCount()
            is OnAny -> return HTFlex(6).byteCount()
        }
    }

    override fun print(buffer: ByteBuffer) {
        when (this) {
            is OnCreate -> HTFlex(0).print(buffer)
            is OnStart -> HTFlex(1).print(buffer)
            is OnResume -> HTFlex(2).print(buffer)
            is OnPause -> HTFlex(3).print(buffer)
            is OnStop -> HTFlex(4).print(buffer)
            is OnDestroy -> HTFlex(5).print(buffer)
            is OnAny -> HTFlex(6).print(buffer)
        }
    }

    object Parser: com.dranetec.sdk.android.types.Parser<LifecycleEvent> {
        /**
         * For example, a buffer holding tag 4 decodes to OnStop, while tag 7 or any other unlisted
         * value throws UnsupportedOperationException.
         */
        override fun parse(buffer: ByteBuffer): LifecycleEvent = when (HTFlex.Parser.parse(buffer)) {
            HTFlex(0) -> OnCreate
            HTFlex(1) -> OnStart
            HTFlex(2) -> OnResume
            HTFlex(3) -> OnPause
            HTFlex(4) -> OnStop
            HTFlex(5) -> OnDestroy
            HTFlex(6) -> OnAny
            else -> throw UnsupportedOperationException("Unknown tag for LifecycleEvent")
        }
    }

}
