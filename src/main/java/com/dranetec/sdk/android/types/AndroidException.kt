/*
 * Holds a description of an exception as three optional strings: class name, message and stack
 * trace. They are encoded one after another in that fixed order, with no tag in front. The parse,
 * byteCount and print methods must keep that same order.
 */
package com.dranetec.sdk.android.types

import java.nio.ByteBuffer

data class AndroidException(
  val className: HTOptional<HTString>,
  val message: HTOptional<HTString>,
  val stackTrace: HTOptional<HTString>
):
  HTPrintable {
  object Parser: com.dranetec.sdk.android.types.Parser<AndroidException> {
    override fun parse(buffer: ByteBuffer): AndroidException {
      return AndroidException(
        HTOptional.Parser(HTString.Parser).parse(buffer),
        HTOptional.Parser(HTString.Parser).parse(buffer),
        HTOptional.Parser(HTString.Parser).parse(buffer)
      )
    }
  }

  /**
   * The total is the sum of the three optional fields' sizes. The size of an absent field depends
   * on how HTOptional encodes it.
   */
  override fun byteCount(): Int {
    var count = 0
    count += this.className.byteCount()
    count += this.message.byteCount()
    count += this.stackTrace.byteCount()
    return count
  }

  override fun print(buffer: ByteBuffer) {
    this.className.print(buffer)
    this.message.print(buffer)
    this.stackTrace.print(buffer)
  }
}
