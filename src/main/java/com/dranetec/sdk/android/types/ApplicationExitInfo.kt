/*
 * Holds one application exit record and converts it to and from a flat binary form in a
 * ByteBuffer. Parser reads the thirteen fields in declaration order, byteCount adds up their
 * encoded sizes, and print writes them in that same order. No header or length prefix is added, so
 * the record is just its fields back to back, and the three lists must stay in step or every later
 * field is misread.
 */
package com.dranetec.sdk.android.types

import java.nio.ByteBuffer

data class ApplicationExitInfo(
    val definingUid: HTInt,
    val description: HTOptional<HTString>,
    val importance: HTInt,
    val packageUid: HTInt,
    val pid: HTInt,
    val processName: HTOptional<HTString>,
    val processStateSummary: HTOptional<HTByteArray>,
    val proportionalSetSize: HTLong,
    val realUid: HTInt,
    val reason: HTInt,
    val residentSetSize: HTLong,
    val status: HTInt,
    val timestamp: HTLong,
) : HTPrintable {
    object Parser : com.dranetec.sdk.android.types.Parser<ApplicationExitInfo> {
        override fun parse(buffer: ByteBuffer): ApplicationExitInfo {
            // The arguments are positional and each parse call moves the buffer position forward,
            // so their order is the byte order on the wire and must match the property order.
            return ApplicationExitInfo(
                HTInt.Parser.parse(buffer),
                HTOptional.Parser(HTString.Parser).parse(buffer),
                HTInt.Parser.parse(buffer),
                HTInt.Parser.parse(buffer),
                HTInt.Parser.parse(buffer),
                HTOptional.Parser(HTString.Parser).parse(buffer),
                HTOptional.Parser(HTByteArray.Parser).parse(buffer),
                HTLong.Parser.parse(buffer),
                HTInt.Parser.parse(buffer),
                HTInt.Parser.parse(buffer),
                HTLong.Parser.parse(buffer),
                HTInt.Parser.parse(buffer),
                HTLong.Parser.parse(buffer),
            )
        }
    }

    /**
     * Adds up the same fields that print writes, so the total equals the bytes print puts into the
     * buffer.
     */
    override fun byteCount(): Int {
        var result: Int = 0
        result += definingUid.byteCount()
        result += description.byteCount()
        result += importance.byteCount()
        result += packageUid.byteCount()
        result += pid.byteCount()
        result += processName.byteCount()
        result += processStateSummary.byteCount()
        result += proportionalSetSize.byteCount()
        result += realUid.byteCount()
        result += reason.byteCount()
        result += residentSetSize.byteCount()
        result += status.byteCount()
        result += timestamp.byteCount()
        return result
    }

    /**
     * Writes from the buffer's current position in the order Parser reads, so printed bytes parse
     * back into an equal record.
     */
    override fun print(buffer: ByteBuffer) {
        definingUid.print(buffer)
        description.print(buffer)
        importance.print(buffer)
        packageUid.print(buffer)
        pid.print(buffer)
        processName.print(buffer)
        processStateSummary.print(buffer)
        proportionalSetSize.print(buffer)
        realUid.print(buffer)
        reason.print(buffer)
        residentSetSize.print(buffer)
        status.print(buffer)
        timestamp.print(buffer)
    }

}
