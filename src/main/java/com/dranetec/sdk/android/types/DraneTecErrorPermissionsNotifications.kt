/*
 * Encodes the single notification-permission error, Denied, as HTFlex tag 0, and serves as the
 * payload after tag 1 in DraneTecErrorPermission.
 */
package com.dranetec.sdk.android.types

import java.nio.ByteBuffer

public sealed class DraneTecErrorPermissionsNotifications: HTPrintable {
    public object Denied: DraneTecErrorPermissionsNotifications()

    public object Parser: com.dranetec.sdk.android.types.Parser<DraneTecErrorPermissionsNotifications> {
        override fun parse(buffer: ByteBuffer): DraneTecErrorPermissionsNotifications {
            val tag = HTFlex.Parser.parse(buffer)
            // Only tag 0 is accepted; every other value throws UnsupportedOperationException, so a
            // new case needs a new branch here as well as in byteCount and print.
            return when (tag) {
                HTFlex(0) -> DraneTecErrorPermissionsNotifications.Denied
                else -> throw UnsupportedOperationException("Unknown tag for DraneTecErrorPermissionsNotifications")
            }
        }
    }

    override fun byteCount(): Int {
        return when (this) {
            is Denied -> HTFlex(0).byteCount()
        }
    }

    override fun print(buffer: ByteBuffer) {
        return when (this) {
            is Denied -> HTFlex(0).print(buffer)
        }
    }
}
