/*
 * Holds an activity reading as a received-at long plus eight confidence ints, each wrapped in
 * HTOptional, and converts it to and from a ByteBuffer. Parser reads the nine fields one after
 * another from the buffer's current position. print writes them back in that same sequence, and
 * byteCount adds up the nine fields' own sizes. The three methods share one field order, which is
 * the byte layout. Moving or inserting a field in one of them without the others would shift every
 * later field.
 */
package com.dranetec.sdk.android.types

import java.nio.ByteBuffer

data class HTActivityInfo(
    val receivedAt: HTOptional<HTLong>,
    val inVehicleConfidence: HTOptional<HTInt>,
    val onBicycleConfidence: HTOptional<HTInt>,
    val onFootConfidence: HTOptional<HTInt>,
    val runningConfidence: HTOptional<HTInt>,
    val stillConfidence: HTOptional<HTInt>,
    val tiltingConfidence: HTOptional<HTInt>,
    val unknownConfidence: HTOptional<HTInt>,
    val walkingConfidence: HTOptional<HTInt>,
) : HTPrintable {

    object Parser : com.dranetec.sdk.android.types.Parser<HTActivityInfo> {

        /**
         * Arguments are evaluated top to bottom, so each optional is read right after the previous
         * one and consumes bytes from the shared buffer.
         */
        override fun parse(buffer: ByteBuffer): HTActivityInfo {
            return HTActivityInfo(
                receivedAt = HTOptional.Parser(HTLong.Parser).parse(
                    buffer = buffer,
                ),
                inVehicleConfidence = HTOptional.Parser(HTInt.Parser).parse(
                    buffer = buffer,
                ),
                onBicycleConfidence = HTOptional.Parser(HTInt.Parser).parse(
                    buffer = buffer,
                ),
                onFootConfidence = HTOptional.Parser(HTInt.Parser).parse(
                    buffer = buffer,
                ),
                runningConfidence = HTOptional.Parser(HTInt.Parser).parse(
                    buffer = buffer,
                ),
                stillConfidence = HTOptional.Parser(HTInt.Parser).parse(
                    buffer = buffer,
                ),
                tiltingConfidence = HTOptional.Parser(HTInt.Parser).parse(
                    buffer = buffer,
                ),
                unknownConfidence = HTOptional.Parser(HTInt.Parser).parse(
                    buffer = buffer,
                ),
                walkingConfidence = HTOptional.Parser(HTInt.Parser).parse(
                    buffer = buffer,
                ),
                
                )
        }
    }

    /**
     * Sum over all nine fields, matching exactly what print writes.
     */
    override fun byteCount(): Int {
        return receivedAt.byteCount() +
        inVehicleConfidence.byteCount() +
        onBicycleConfidence.byteCount() +
        onFootConfidence.byteCount() +
        runningConfidence.byteCount() +
        stillConfidence.byteCount() +
        tiltingConfidence.byteCount() +
        unknownConfidence.byteCount() +
        walkingConfidence.byteCount()
         
            }

    /**
     * Writes in the same order Parser reads, so the output lines up with Parser field by field.
     */
    override fun print(buffer: ByteBuffer) {
        receivedAt.print(buffer)
        
        inVehicleConfidence.print(buffer)
        
        onBicycleConfidence.print(buffer)
        
        onFootConfidence.print(buffer)
        
        runningConfidence.print(buffer)
        
        stillConfidence.print(buffer)
        
        tiltingConfidence.print(buffer)
        
        unknownConfidence.print(buffer)
        
        walkingConfidence.print(buffer)

         
            }
}
