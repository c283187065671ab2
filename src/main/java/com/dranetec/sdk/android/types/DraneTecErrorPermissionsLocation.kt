/*
 * Reads and writes the three location-permission errors as one HTFlex tag each: 0 for Denied, 1
 * for InsufficientForBackground and 2 for ReducedAccuracy. The same numbers appear in Parser,
 * byteCount and print, and changing one without the others breaks round trips. This type also
 * serves as the payload after tag 0 in DraneTecErrorPermission.
 */
package com.dranetec.sdk.android.types

import java.nio.ByteBuffer

public sealed class DraneTecErrorPermissionsLocation: HTPrintable {
    public object Denied: DraneTecErrorPermissionsLocation()
    public object InsufficientForBackground: DraneTecErrorPermissionsLocation()
    public object ReducedAccuracy: DraneTecErrorPermissionsLocation()

    public object Parser: com.dranetec.sdk.android.types.Parser<DraneTecErrorPermissionsLocation> {
        override fun parse(buffer: ByteBuffer): DraneTecErrorPermissionsLocation {
            val tag = HTFlex.Parser.parse(buffer)
            // Any tag above 2, such as 3, throws UnsupportedOperationException with no fallback
            // case.
            return when (tag) {
                HTFlex(0) -> DraneTecErrorPermissionsLocation.Denied
                HTFlex(1) -> DraneTecErrorPermissionsLocation.InsufficientForBackground
                HTFlex(2) -> DraneTecErrorPermissionsLocation.ReducedAccuracy
                else -> throw UnsupportedOperationException("Unknown tag for DraneTecErrorPermissionsLocation")
            }
        }
    }

    override fun byteCount(): Int {
        return when (this) {
            is Denied -> HTFlex(0).byteCount()
            is InsufficientForBackground -> HTFlex(1).byteCount()
            is ReducedAccuracy -> HTFlex(2).byteCount()
        }
    }

    override fun print(buffer: ByteBuffer) {
        return when (this) {
            is Denied -> HTFlex(0).print(buffer)
            is InsufficientForBackground -> HTFlex(1).print(buffer)
            is ReducedAccuracy -> HTFlex(2).print(buffer)
        }
    }
}
