/*
 * Encodes an optional package name, a long version code and an optional version name back to back,
 * with no separators. The size is the sum of the three fields' sizes, so parse must read the
 * fields in the order that print writes them.
 */
package com.dranetec.sdk.android.types

import java.nio.ByteBuffer

data class ManifestData(
    val packageName: HTOptional<HTString>,
    val versionCode: HTLong,
    val versionName: HTOptional<HTString>
) : HTPrintable {
    override fun byteCount(): Int {
        return (packageName.byteCount() + versionCode.byteCount() + versionName.byteCount())
    }

    override fun print(buffer: ByteBuffer) {
        packageName.print(buffer)
        versionCode.print(buffer)
        versionName.print(buffer)
    }

    object Parser : com.dranetec.sdk.android.types.Parser<ManifestData> {
        override fun parse(buffer: ByteBuffer): ManifestData {
            // Each optional field gets its own parser, made here from HTString.Parser, and both
            // name fields have the same type, so swapping their reads would still parse but would
            // swap the names.
            return ManifestData(
                HTOptional.Parser(HTString.Parser).parse(
                    buffer
                ),
                HTLong.Parser.parse(buffer),
                HTOptional.Parser(HTString.Parser).parse(
                    buffer
                )
            )
        }
    }
}
