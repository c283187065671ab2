/*
 * Represents SDK error cases as a sealed hierarchy and serializes each one as an HTFlex tag,
 * followed by the nested value for the Permissions and Location cases only. byteCount mirrors
 * print case by case. Parser reads the tag and builds the matching case. Tags do not follow
 * declaration order: BlockedFromRunning is 0, InvalidPublishableKey 1,
 * NoExemptionFromBackgroundStartRestrictions 2, Location 3 and Permissions 4. All three when
 * blocks must keep the same mapping.
 */
package com.dranetec.sdk.android.types

import java.nio.ByteBuffer

sealed class DraneTecError: HTPrintable {
    object InvalidPublishableKey : DraneTecError()

    data class Permissions(
        val draneTecErrorPermission: DraneTecErrorPermission
    ) : DraneTecError()

    data class Location(
        val draneTecErrorLocation: DraneTecErrorLocation
    ) : DraneTecError()

    object NoExemptionFromBackgroundStartRestrictions : DraneTecError()

    object BlockedFromRunning : DraneTecError()

    override fun byteCount(): Int {
        /**
         * The size is the tag's encoded size plus any nested payload; for Permissions it is
         * HTFlex(4).byteCount() plus the permission's own byteCount.
         */
        return when (this) {
            is InvalidPublishableKey -> HTFlex(1).byteCount()
            is Permissions -> HTFlex(4).byteCount() + this.draneTecErrorPermission.byteCount()
            is Location -> HTFlex(3).byteCount() + this.draneTecErrorLocation.byteCount()
            is NoExemptionFromBackgroundStartRestrictions -> HTFlex(2).byteCount()
            is BlockedFromRunning -> HTFlex(0).byteCount()
        }
    }

    override fun print(buffer: ByteBuffer) {
        when (this) {
            is InvalidPublishableKey -> HTFlex(1).print(buffer)
            is Permissions -> {
                HTFlex(4).print(buffer)
                this.draneTecErrorPermission.print(buffer)
            }
            is Location -> {
                HTFlex(3).print(buffer)
                this.draneTecErrorLocation.print(buffer)
            }
            is NoExemptionFromBackgroundStartRestrictions -> {
                HTFlex(2).print(buffer)
            }
            is BlockedFromRunning -> {
                HTFlex(0).print(buffer)
            }
        }
    }

    object Parser : com.dranetec.sdk.android.types.Parser<DraneTecError> {
        override fun parse(buffer: ByteBuffer): DraneTecError {
            // The tag is consumed first, so the nested parse for tags 4 and 3 starts right after
            // it; any tag outside 0 to 4 throws.
            return when (HTFlex.Parser.parse(buffer).value) {
                1 -> InvalidPublishableKey

                4 -> Permissions(DraneTecErrorPermission.Parser.parse(buffer))

                3 -> Location(DraneTecErrorLocation.Parser.parse(buffer))

                2 -> NoExemptionFromBackgroundStartRestrictions
                0 -> BlockedFromRunning

                else -> throw UnsupportedOperationException("Unknown tag for DraneTecError")
            }
        }
    }
}
