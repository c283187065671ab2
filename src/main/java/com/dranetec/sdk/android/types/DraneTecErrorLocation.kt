/*
 * Maps four location-error cases to and from a single HTFlex tag in a ByteBuffer. Parser reads the
 * tag and picks the matching singleton, while byteCount and print encode each case with the same
 * number. The numbers 0 to 3 must stay the same in all three places, or bytes written by print
 * would parse back as a different case.
 */
package com.dranetec.sdk.android.types

import java.nio.ByteBuffer

public sealed class DraneTecErrorLocation: HTPrintable {
    public object Mocked: DraneTecErrorLocation()
    public object ServicesDisabled: DraneTecErrorLocation()
    public object ServicesUnavailable: DraneTecErrorLocation()
    public object SignalLost: DraneTecErrorLocation()

    public object Parser: com.dranetec.sdk.android.types.Parser<DraneTecErrorLocation> {
        override fun parse(buffer: ByteBuffer): DraneTecErrorLocation {
            val tag = HTFlex.Parser.parse(buffer)
            // Tag 2, for example, yields ServicesUnavailable; any tag outside 0 to 3 throws
            // UnsupportedOperationException instead of returning a default.
            return when (tag) {
                HTFlex(0) -> DraneTecErrorLocation.Mocked
                HTFlex(1) -> DraneTecErrorLocation.ServicesDisabled
                HTFlex(2) -> DraneTecErrorLocation.ServicesUnavailable
                HTFlex(3) -> DraneTecErrorLocation.SignalLost
                else -> throw UnsupportedOperationException("Unknown tag for DraneTecErrorLocation")
            }
        }
    }

    override fun byteCount(): Int {
        return when (this) {
            is Mocked -> HTFlex(0).byteCount()
            is ServicesDisabled -> HTFlex(1).byteCount()
            is ServicesUnavailable -> HTFlex(2).byteCount()
            is SignalLost -> HTFlex(3).byteCount()
        }
    }

    override fun print(buffer: ByteBuffer) {
        return when (this) {
            is Mocked -> HTFlex(0).print(buffer)
            is ServicesDisabled -> HTFlex(1).print(buffer)
            is ServicesUnavailable -> HTFlex(2).print(buffer)
            is SignalLost -> HTFlex(3).print(buffer)
        }
    }
}
