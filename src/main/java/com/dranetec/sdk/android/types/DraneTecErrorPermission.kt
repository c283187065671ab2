/*
 * Encodes a permission error as a case tag followed by its payload: tag 0 carries a
 * DraneTecErrorPermissionsLocation and tag 1 a DraneTecErrorPermissionsNotifications, each of
 * which writes its own tag in turn. Parser, byteCount and print must agree on both the tag numbers
 * and the tag-then-payload order.
 */
package com.dranetec.sdk.android.types

import java.nio.ByteBuffer

public sealed class DraneTecErrorPermission: HTPrintable {
    public data class Location(val draneTecErrorPermissionsLocation: DraneTecErrorPermissionsLocation): DraneTecErrorPermission()
    public data class Notifications(val draneTecErrorPermissionsNotifications: DraneTecErrorPermissionsNotifications): DraneTecErrorPermission()

    public object Parser: com.dranetec.sdk.android.types.Parser<DraneTecErrorPermission> {
        override fun parse(buffer: ByteBuffer): DraneTecErrorPermission {
            val tag = HTFlex.Parser.parse(buffer)
            return when (tag) {
                // The nested parser runs only after the outer tag is read, so it starts at the
                // payload; for example, outer tag 1 followed by inner tag 0 gives
                // Notifications(Denied).
                HTFlex(0) -> DraneTecErrorPermission.Location(DraneTecErrorPermissionsLocation.Parser.parse(buffer))
                HTFlex(1) -> DraneTecErrorPermission.Notifications(DraneTecErrorPermissionsNotifications.Parser.parse(buffer))
                else -> throw UnsupportedOperationException("Unknown tag for DraneTecErrorPermission")
            }
        }
    }

    override fun byteCount(): Int {
        return when (this) {
            is Location -> {
                // The size is the outer tag plus the payload, matching the two writes in print.
                HTFlex(0).byteCount()+
                draneTecErrorPermissionsLocation.byteCount()
            }
            is Notifications -> {
                HTFlex(1).byteCount()+
                draneTecErrorPermissionsNotifications.byteCount()
            }
        }
    }

    override fun print(buffer: ByteBuffer) {
        return when (this) {
            is Location -> {
                HTFlex(0).print(buffer)
                draneTecErrorPermissionsLocation.print(buffer)
            }
            is Notifications -> {
                HTFlex(1).print(buffer)
                draneTecErrorPermissionsNotifications.print(buffer)
            }
        }
    }
}
