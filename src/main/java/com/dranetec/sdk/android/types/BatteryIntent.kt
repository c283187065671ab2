/*
 * Encodes a battery event kind as one HTFlex tag with no payload. Parser maps tags 0 to 5 onto the
 * six singleton cases, and byteCount and print map each case back to the same number. A new case
 * needs its number added in all three places, or values written by print will not parse back.
 */
package com.dranetec.sdk.android.types

import java.nio.ByteBuffer

sealed class BatteryIntent : HTPrintable {
    object Parser : com.dranetec.sdk.android.types.Parser<BatteryIntent> {
        override fun parse(buffer: ByteBuffer): BatteryIntent {
            val flex = HTFlex.Parser.parse(buffer).value
            // Any tag outside 0 to 5 throws UnsupportedOperationException rather than returning a
            // default case.
            return when (flex) {
                0 -> ActionBatteryLow
                1 -> ActionBatteryOkay
                2 -> ActionCharging
                3 -> ActionDischarging
                4 -> ActionPowerConnected
                5 -> ActionPowerDisconnected
                else -> throw UnsupportedOperationException("Unknown tag for BatteryIntent")
            }
        }
    }

    /**
     * Only the tag is counted, since no case carries data.
     */
    override fun byteCount(): Int {
        // The when is an expression over a sealed class, so a new subclass without a branch here
        // fails to compile.
        return when (this) {
            is ActionBatteryLow -> {
                HTFlex(0).byteCount()
            }
            is ActionBatteryOkay -> {
                HTFlex(1).byteCount()
            }
            is ActionCharging -> {
                HTFlex(2).byteCount()
            }
            is ActionDischarging -> {
                HTFlex(3).byteCount()
            }
            is ActionPowerConnected -> {
                HTFlex(4).byteCount()
            }
            is ActionPowerDisconnected -> {
                HTFlex(5).byteCount()
            }
        }
    }

    override fun print(buffer: ByteBuffer) {
        when (this) {
            is ActionBatteryLow -> {
                HTFlex(0).print(buffer)
            }
            is ActionBatteryOkay -> {
                HTFlex(1).print(buffer)
            }
            is ActionCharging -> {
                HTFlex(2).print(buffer)
            }
            is ActionDischarging -> {
                HTFlex(3).print(buffer)
            }
            is ActionPowerConnected -> {
                HTFlex(4).print(buffer)
            }
            is ActionPowerDisconnected -> {
                HTFlex(5).print(buffer)
            }
        }
    }

    /**
     * Each case is a singleton object, so parse returns shared instances that can be compared by
     * identity.
     */
    object ActionBatteryLow : BatteryIntent()

    object ActionBatteryOkay : BatteryIntent()

    object ActionCharging : BatteryIntent()

    object ActionDischarging : BatteryIntent()

    object ActionPowerConnected : BatteryIntent()

    object ActionPowerDisconnected : BatteryIntent()

}
