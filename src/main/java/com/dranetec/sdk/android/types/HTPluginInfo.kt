/*
 * Describes a plugin as five printable fields in a fixed order: id, type, artifact id, version and
 * optional JSON metadata. byteCount adds up the field sizes, print writes the fields in
 * declaration order, and Parser reads them back in that same order.
 */
package com.dranetec.sdk.android.types

import java.nio.ByteBuffer

data class HTPluginInfo constructor(
    val pluginId: HTUUID,
    val pluginType: PluginType,
    val gradleArtifactId: HTString,
    val gradleVersion: HTString,
    val metadata: HTOptional<HTJson>
) : HTPrintable {
    override fun byteCount(): Int {
        return pluginId.byteCount() +
                pluginType.byteCount() +
                gradleArtifactId.byteCount() +
                gradleVersion.byteCount() +
                metadata.byteCount()
    }

    override fun print(buffer: ByteBuffer) {
        pluginId.print(buffer)
        pluginType.print(buffer)
        gradleArtifactId.print(buffer)
        gradleVersion.print(buffer)
        metadata.print(buffer)
    }

    object Parser : com.dranetec.sdk.android.types.Parser<HTPluginInfo> {
        /**
         * Kotlin evaluates arguments left to right, so each field parser starts reading the buffer
         * where the previous one stopped.
         */
        override fun parse(buffer: ByteBuffer) = HTPluginInfo(
            HTUUID.Parser.parse(buffer),
            PluginType.Parser.parse(buffer),
            HTString.Parser.parse(buffer),
            HTString.Parser.parse(buffer),
            HTOptional.Parser(HTJson.Parser).parse(buffer)
        )
    }
}
