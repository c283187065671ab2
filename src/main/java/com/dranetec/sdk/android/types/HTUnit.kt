/*
 * Encodes the unit value as zero bytes: print writes nothing, and Parser reads nothing and returns
 * the single HTUnit object.
 */
package com.dranetec.sdk.android.types

import java.nio.ByteBuffer

object HTUnit : HTPrintable {
    override fun byteCount(): Int {
        return 0
    }

    override fun print(buffer: ByteBuffer) {
    }

    object Parser : com.dranetec.sdk.android.types.Parser<HTUnit> {
        override fun parse(buffer: ByteBuffer): HTUnit {
            return HTUnit
        }
    }
}
