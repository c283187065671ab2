/*
 * Reads and writes a last-location request as two optional fields, granularity and then maximum
 * update age, from and to a ByteBuffer. The parse, byteCount and print methods all handle the
 * fields in that same order.
 */
package com.dranetec.sdk.android.types

import java.nio.ByteBuffer

data class AndroidLastLocationRequest(val granularity: HTOptional<AndroidLocationRequestGranularity>, val maxUpdateAgeMillis: HTOptional<HTLong>): HTPrintable {
  object Parser: com.dranetec.sdk.android.types.Parser<AndroidLastLocationRequest> {
    override fun parse(buffer: ByteBuffer): AndroidLastLocationRequest {
      return AndroidLastLocationRequest(HTOptional.Parser<AndroidLocationRequestGranularity>(AndroidLocationRequestGranularity.Parser).parse(buffer), HTOptional.Parser<HTLong>(HTLong.Parser).parse(buffer))
    }
  }

  /**
   * The result is the sum of the two fields' own byteCount values, in the order print writes them.
   */
  override fun byteCount(): Int {
    return (0
      + granularity.byteCount()
      + maxUpdateAgeMillis.byteCount())
  }

  override fun print(buffer: ByteBuffer) {
    granularity.print(buffer)
    maxUpdateAgeMillis.print(buffer)
  }

}
