/*
 * Describes a feature as two optional fields and two plain fields, read from and written to a
 * ByteBuffer with no tag or length prefix of its own.
 */
package com.dranetec.sdk.android.types

import java.nio.ByteBuffer

data class FeatureInfo(
    val name: HTOptional<HTString>,
    val version: HTOptional<HTInt>,
    val reqGlEsVersion: HTInt,
    val flags: HTInt,
) : HTPrintable {
    object Parser : com.dranetec.sdk.android.types.Parser<FeatureInfo> {
        /**
         * Reads the fields in declaration order; print writes them in the same order, so
         * reordering either side misaligns every field after the change.
         */
        override fun parse(buffer: ByteBuffer) = FeatureInfo(
            name = HTOptional.Parser(HTString.Parser).parse(buffer),
            version = HTOptional.Parser(HTInt.Parser).parse(buffer),
            reqGlEsVersion = HTInt.Parser.parse(buffer),
            flags = HTInt.Parser.parse(buffer),
        )
    }

    override fun byteCount() = name.byteCount() + version.byteCount() + reqGlEsVersion.byteCount() +
            flags.byteCount()

    override fun print(buffer: ByteBuffer) {
        name.print(buffer)
        version.print(buffer)
        reqGlEsVersion.print(buffer)
        flags.print(buffer)
    }
}
