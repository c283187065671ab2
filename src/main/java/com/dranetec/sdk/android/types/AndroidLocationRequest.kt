/*
 * Encodes a location request as ten fields, read from and written to a ByteBuffer in one fixed
 * sequence. Only intervalMillis is required, and every other field is wrapped in HTOptional.
 * Nothing in the buffer names a field, so parse, byteCount and print must all keep the constructor
 * order for values to land in the right fields.
 */
package com.dranetec.sdk.android.types

import java.nio.ByteBuffer

data class AndroidLocationRequest(val durationMillis: HTOptional<HTLong>, val granularity: HTOptional<AndroidLocationRequestGranularity>, val intervalMillis: HTLong, val maxUpdateAgeMillis: HTOptional<HTLong>, val maxUpdateDelayMillis: HTOptional<HTLong>, val maxUpdates: HTOptional<HTInt>, val minUpdateDistanceMeters: HTOptional<HTFloat>, val minUpdateIntervalMillis: HTOptional<HTLong>, val priority: HTOptional<AndroidLocationRequestPriority>, val waitForAccurateLocation: HTOptional<HTBoolean>): HTPrintable {
  object Parser: com.dranetec.sdk.android.types.Parser<AndroidLocationRequest> {
    override fun parse(buffer: ByteBuffer): AndroidLocationRequest {
      // Kotlin evaluates these arguments from left to right, so each parser consumes the buffer in
      // constructor order. Third in that order, intervalMillis is read directly by HTLong.Parser
      // with no optional wrapper.
      return AndroidLocationRequest(HTOptional.Parser<HTLong>(HTLong.Parser).parse(buffer), HTOptional.Parser<AndroidLocationRequestGranularity>(AndroidLocationRequestGranularity.Parser).parse(buffer), HTLong.Parser.parse(buffer), HTOptional.Parser<HTLong>(HTLong.Parser).parse(buffer), HTOptional.Parser<HTLong>(HTLong.Parser).parse(buffer), HTOptional.Parser<HTInt>(HTInt.Parser).parse(buffer), HTOptional.Parser<HTFloat>(HTFloat.Parser).parse(buffer), HTOptional.Parser<HTLong>(HTLong.Parser).parse(buffer), HTOptional.Parser<AndroidLocationRequestPriority>(AndroidLocationRequestPriority.Parser).parse(buffer), HTOptional.Parser<HTBoolean>(HTBoolean.Parser).parse(buffer))
    }
  }

  /**
   * The result is the sum of the ten fields' own byteCount values, so it changes whenever a field
   * is added or its encoding grows.
   */
  override fun byteCount(): Int {
    return (0
      + durationMillis.byteCount()
      + granularity.byteCount()
      + intervalMillis.byteCount()
      + maxUpdateAgeMillis.byteCount()
      + maxUpdateDelayMillis.byteCount()
      + maxUpdates.byteCount()
      + minUpdateDistanceMeters.byteCount()
      + minUpdateIntervalMillis.byteCount()
      + priority.byteCount()
      + waitForAccurateLocation.byteCount())
  }

  /**
   * Fields are written in the same order parse reads them. Swapping two lines here would make
   * parse assign bytes to the wrong fields.
   */
  override fun print(buffer: ByteBuffer) {
    durationMillis.print(buffer)
    granularity.print(buffer)
    intervalMillis.print(buffer)
    maxUpdateAgeMillis.print(buffer)
    maxUpdateDelayMillis.print(buffer)
    maxUpdates.print(buffer)
    minUpdateDistanceMeters.print(buffer)
    minUpdateIntervalMillis.print(buffer)
    priority.print(buffer)
    waitForAccurateLocation.print(buffer)
  }

}
