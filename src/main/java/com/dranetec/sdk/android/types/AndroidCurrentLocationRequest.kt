package com.dranetec.sdk.android.types

import java.nio.ByteBuffer

data class AndroidCurrentLocationRequest(
    val durationMillis: HTOptional<HTLong>,
    val granularity: HTOptional<AndroidLocationRequestGranularity>,
    val maxUpdateAgeMillis: HTOptional<HTLong>,
    val priority: HTOptional<AndroidLocationRequestPriority>
) : HTPrintable {
    override fun byteCount(): Int = durationMillis.byteCount() +
        granularity.byteCount() +
        maxUpdateAgeMillis.byteCount() +
        priority.byteCount()

    override fun print(buffer: ByteBuffer) {
        durationMillis.print(buffer)
        granularity.print(buffer)
        maxUpdateAgeMillis.print(buffer)
        priority.print(buffer)
    }

    object Parser : com.dranetec.sdk.android.types.Parser<AndroidCurrentLocationRequest> {
        override fun parse(buffer: ByteBuffer): AndroidCurrentLocationRequest =
            AndroidCurrentLocationRequest(
                durationMillis = HTOptional.Parser(HTLong.Parser).parse(buffer),
                granularity = HTOptional.Parser(AndroidLocationRequestGranularity.Parser)
                    .parse(buffer),
                maxUpdateAgeMillis = HTOptional.Parser(HTLong.Parser).parse(buffer),
                priority = HTOptional.Parser(AndroidLocationRequestPriority.Parser).parse(buffer)
            )
    }
}
