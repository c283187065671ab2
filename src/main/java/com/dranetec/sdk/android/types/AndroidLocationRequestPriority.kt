/*
 * Encodes a location request priority as a single HTFlex tag in a ByteBuffer and decodes it back.
 * Each of the four singleton cases maps to a fixed tag: byteCount sizes that tag, print writes it,
 * and Parser reads it and turns it back into the matching case.
 */
package com.dranetec.sdk.android.types

import java.nio.ByteBuffer

sealed class AndroidLocationRequestPriority: HTPrintable {

    /**
     * Wire tags do not follow declaration order: BalancedPowerAccuracy is 0 and HighAccuracy is 1.
     * The byteCount, print and Parser mappings must therefore be kept identical.
     */
    override fun byteCount() = when (this) {
        HighAccuracy -> HTFlex(1).byteCount()
        BalancedPowerAccuracy -> HTFlex(0).byteCount()
        LowPower -> HTFlex(2).byteCount()
        Passive -> HTFlex(3).byteCount()
    }

    override fun print(buffer: ByteBuffer) =
        when (this) {
            HighAccuracy -> HTFlex(1).print(buffer)
            BalancedPowerAccuracy -> HTFlex(0).print(buffer)
            LowPower -> HTFlex(2).print(buffer)
            Passive -> HTFlex(3).print(buffer)
        }

    object HighAccuracy : AndroidLocationRequestPriority()
    object BalancedPowerAccuracy : AndroidLocationRequestPriority()
    object LowPower : AndroidLocationRequestPriority()
    object Passive : AndroidLocationRequestPriority()

    object Parser : com.dranetec.sdk.android.types.Parser<AndroidLocationRequestPriority> {
        override fun parse(buffer: ByteBuffer): AndroidLocationRequestPriority {
            // Any tag outside 0 to 3 throws UnsupportedOperationException rather than falling back
            // to a default priority.
            return when (HTFlex.Parser.parse(buffer).value.toUInt()) {
                0u -> BalancedPowerAccuracy
                1u -> HighAccuracy
                2u -> LowPower
                3u -> Passive
                else -> throw UnsupportedOperationException("Unknown tag for AndroidLocationRequestPriority")
            }
        }
    }
}
