/*
 * Holds a string key with an optional value of a caller-chosen printable type, stored as two
 * consecutive binary fields. The parser reads the key before the value, matching the order in
 * which print writes them.
 */
package com.dranetec.sdk.android.types

import java.nio.ByteBuffer

data class GetManifestMetadataValueResponse<ResponseValue: HTPrintable>(
    val key: HTString,
    val value: HTOptional<ResponseValue>,
) : HTPrintable {

    /**
     * Needs a parser for the value type, which it wraps in an optional parser.
     */
    data class Parser<ResponseValue: HTPrintable>(
        private val responseValueParser: com.dranetec.sdk.android.types.Parser<ResponseValue>,
    ) : com.dranetec.sdk.android.types.Parser<GetManifestMetadataValueResponse<ResponseValue>> {

        override fun parse(buffer: ByteBuffer): GetManifestMetadataValueResponse<ResponseValue> {
            return GetManifestMetadataValueResponse(
                key = HTString.Parser.parse(
                    buffer = buffer,
                ),
                value = HTOptional.Parser(responseValueParser).parse(
                    buffer = buffer,
                ),
                
                )
        }
    }

    /**
     * Sums both fields' sizes, so a buffer can be sized before print runs.
     */
    override fun byteCount(): Int {
        return key.byteCount() +
        value.byteCount()
         
            }

    override fun print(buffer: ByteBuffer) {
        key.print(buffer)
        
        value.print(buffer)

         
            }
}
