/*
 * Moves four optional fields to and from a ByteBuffer in one fixed order: device id, metadata,
 * name and publishable key.
 */
package com.dranetec.sdk.android.types

import java.nio.ByteBuffer

data class PreRustSdkState (
    val deviceId: HTOptional<HTString>,
    val metadata: HTOptional<HTMap<HTString, HTJson>>,
    val name: HTOptional<HTString>,
    val publishableKey: HTOptional<HTString>
): HTPrintable {
    object Parser: com.dranetec.sdk.android.types.Parser<PreRustSdkState> {
        /**
         * Metadata is parsed by composing parsers: an optional wrapping a map from HTString keys
         * to HTJson values.
         */
        override fun parse(buffer: ByteBuffer): PreRustSdkState = PreRustSdkState(
            deviceId = HTOptional.Parser(HTString.Parser).parse(buffer),
            metadata = HTOptional.Parser(HTMap.Parser(HTString.Parser, HTJson.Parser)).parse(buffer),
            name = HTOptional.Parser(HTString.Parser).parse(buffer),
            publishableKey = HTOptional.Parser(HTString.Parser).parse(buffer)
        )
    }
    /**
     * The sum of the four field sizes equals the bytes print writes, so a caller can allocate the
     * buffer before printing.
     */
    override fun byteCount(): Int = this.deviceId.byteCount() + this.metadata.byteCount() + this.name.byteCount() + this.publishableKey.byteCount()
    override fun print(buffer: ByteBuffer) { this.deviceId.print(buffer); this.metadata.print(buffer); this.name.print(buffer); this.publishableKey.print(buffer) }
}
