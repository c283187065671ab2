/*
 * Serializes a device description as seven consecutive fields with no tag or length for the record
 * itself: six HTOptional values, then a required time zone string. print writes the fields in
 * declaration order and Parser reads them back in that same order. Position in the stream is
 * therefore the only thing identifying each field, so reordering, adding or removing one here
 * breaks reading of data written by the other side.
 */
package com.dranetec.sdk.android.types

import java.nio.ByteBuffer

data class DeviceInfo(
    val androidId: HTOptional<HTString>,
    val hardware: HTOptional<HTString>,
    val manufacturer: HTOptional<HTString>,
    val model: HTOptional<HTString>,
    val networkOperatorName: HTOptional<HTString>,
    val playServicesVersion: HTOptional<HTLong>,
    val timeZone: HTString,
) : HTPrintable {
    /**
     * The size is the plain sum of the field sizes and must match what print writes, so that a
     * buffer sized from it is filled exactly.
     */
    override fun byteCount(): Int {
        return (androidId.byteCount() + hardware.byteCount()
                + manufacturer.byteCount() + model.byteCount() + networkOperatorName.byteCount()
                + playServicesVersion.byteCount() + timeZone.byteCount())
    }

    override fun print(buffer: ByteBuffer) {
        androidId.print(buffer)
        hardware.print(buffer)
        manufacturer.print(buffer)
        model.print(buffer)
        networkOperatorName.print(buffer)
        playServicesVersion.print(buffer)
        timeZone.print(buffer)
    }

    object Parser : com.dranetec.sdk.android.types.Parser<DeviceInfo> {
        /**
         * A fresh HTOptional parser is built for each field; only playServicesVersion wraps
         * HTLong, and timeZone is read without the optional wrapper.
         */
        override fun parse(buffer: ByteBuffer): DeviceInfo =
            DeviceInfo(
                androidId =
                    HTOptional.Parser(HTString.Parser).parse(buffer),
                hardware =
                    HTOptional.Parser(HTString.Parser).parse(buffer),
                manufacturer =
                    HTOptional.Parser(HTString.Parser).parse(buffer),
                model =
                    HTOptional.Parser(HTString.Parser).parse(buffer),
                networkOperatorName =
                    HTOptional.Parser(HTString.Parser).parse(buffer),
                playServicesVersion =
                    HTOptional.Parser(HTLong.Parser).parse(buffer),
                timeZone =
                    HTString.Parser.parse(buffer),
            )
    }
}
