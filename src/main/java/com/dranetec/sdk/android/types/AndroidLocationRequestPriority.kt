package com.dranetec.sdk.android.types

import java.nio.ByteBuffer

sealed class AndroidLocationRequestPriority: HTPrintable {

    override fun byteCount() = when (this) {
        HighAccuracy -> HTFlex(1u).byteCount()
        BalancedPowerAccuracy -> HTFlex(0u).byteCount()
        LowPower -> HTFlex(2u).byteCount()
        Passive -> HTFlex(3u).byteCount()
    }

    override fun print(buffer: ByteBuffer) =
        when (this) {
            HighAccuracy -> HTFlex(1u).print(buffer)
            BalancedPowerAccuracy -> HTFlex(0u).print(buffer)
            LowPower -> HTFlex(2u).print(buffer)
            Passive -> HTFlex(3u).print(buffer)
        }

    object HighAccuracy : AndroidLocationRequestPriority()
    object BalancedPowerAccuracy : AndroidLocationRequestPriority()
    object LowPower : AndroidLocationRequestPriority()
    object Passive : AndroidLocationRequestPriority()

    object Parser : com.dranetec.sdk.android.types.Parser<AndroidLocationRequestPriority> {
        override fun parse(buffer: ByteBuffer): AndroidLocationRequestPriority {
            return when (HTFlex.Parser.parse(buffer)) {
                0u -> BalancedPowerAccuracy
                1u -> HighAccuracy
                2u -> LowPower
                3u -> Passive
                else -> throw UnsupportedOperationException("Unknown tag for AndroidLocationRequestPriority")
            }
        }
    }
}
