/*
 * Maps the three location granularity choices to HTFlex tags 0, 1 and 2 and back, so each value
 * travels through a ByteBuffer as its tag alone.
 */
package com.dranetec.sdk.android.types

import java.nio.ByteBuffer

sealed class AndroidLocationRequestGranularity: HTPrintable {
  object Parser: com.dranetec.sdk.android.types.Parser<AndroidLocationRequestGranularity> {
    override fun parse(buffer: ByteBuffer): AndroidLocationRequestGranularity {
      // Reads one HTFlex and matches it by equality against each known tag. Any other tag, such as
      // 3, throws UnsupportedOperationException.
      return  when(HTFlex.Parser.parse(buffer)) {
        HTFlex(0) -> Coarse
        HTFlex(1) -> Fine
        HTFlex(2) -> PermissionLevel
        else -> throw UnsupportedOperationException("Unknown tag for AndroidLocationRequestGranularity")
      }
    }
  }

  object Coarse : AndroidLocationRequestGranularity()

  object Fine : AndroidLocationRequestGranularity()

  object PermissionLevel : AndroidLocationRequestGranularity()

  /**
   * The size is that of the tag alone, since these objects carry no data. The tag numbers here and
   * in print must match those in parse.
   */
  override fun byteCount(): Int {
    return when(this) {
      is Coarse -> HTFlex(0).byteCount()
      is Fine -> HTFlex(1).byteCount()
      is PermissionLevel -> HTFlex(2).byteCount()

    }
  }

  override fun print(buffer: ByteBuffer) {
    when(this) {
      is Coarse -> HTFlex(0).print(buffer)
      is Fine -> HTFlex(1).print(buffer)
      is PermissionLevel -> HTFlex(2).print(buffer)

    }
  }

}
