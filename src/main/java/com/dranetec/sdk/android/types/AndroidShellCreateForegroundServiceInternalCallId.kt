/*
 * Wraps a byte array as its own call-identifier type whose encoding is just that array's, since
 * print, byteCount and Parser all delegate to rawValue.
 */
package com.dranetec.sdk.android.types

import java.nio.ByteBuffer

@JvmInline
public value class AndroidShellCreateForegroundServiceInternalCallId(
  public val rawValue: HTByteArray
) : HTPrintable {
  override fun print(buffer: ByteBuffer) {
    this.rawValue.print(buffer)
  }
  override fun byteCount(): Int = this.rawValue.byteCount()
  object Parser : com.dranetec.sdk.android.types.Parser<AndroidShellCreateForegroundServiceInternalCallId> {
    override fun parse(buffer: ByteBuffer) = AndroidShellCreateForegroundServiceInternalCallId(
      rawValue = HTByteArray.Parser.parse(buffer)
    )
  }
}
