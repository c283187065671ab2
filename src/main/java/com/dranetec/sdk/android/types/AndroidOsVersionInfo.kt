/*
 * Holds Android OS version fields and serializes them to and from a ByteBuffer as a fixed sequence
 * of eleven encoded values, with no field tags added by this class. byteCount sums the fields'
 * sizes, print writes them in declaration order, and Parser reads them back positionally in that
 * same order, so all three must stay aligned. Only sdkInt is required. Several fields wrap an
 * HTOptional inside another HTOptional, and Parser nests its parsers to match.
 */
package com.dranetec.sdk.android.types

import java.nio.ByteBuffer

/**
 * The constructor is internal, so callers outside the module can't call it directly; Parser.parse
 * builds instances from a buffer.
 */
data class AndroidOsVersionInfo internal constructor(
    val baseOs: HTOptional<HTOptional<HTString>>,
    val codename: HTOptional<HTString>,
    val incremental: HTOptional<HTString>,
    val mediaPerformanceClass: HTOptional<HTInt>,
    val previewSdkInt: HTOptional<HTInt>,
    val release: HTOptional<HTString>,
    val releaseOrCodename: HTOptional<HTOptional<HTString>>,
    val releaseOrPreviewDisplay: HTOptional<HTOptional<HTString>>,
    val sdk: HTOptional<HTString>,
    val sdkInt: HTInt,
    val securityPatch: HTOptional<HTOptional<HTString>>,
) : HTPrintable {

    /**
     * The total is the sum of each field's own byteCount, so a caller can size a buffer exactly
     * before calling print.
     */
    override fun byteCount(): Int =
        this.baseOs.byteCount() +
        this.codename.byteCount() +
        this.incremental.byteCount() +
        this.mediaPerformanceClass.byteCount() +
        this.previewSdkInt.byteCount() +
        this.release.byteCount() +
        this.releaseOrCodename.byteCount() +
        this.releaseOrPreviewDisplay.byteCount() +
        this.sdk.byteCount() +
        this.sdkInt.byteCount() +
        this.securityPatch.byteCount()

    /**
     * This write order is the wire order, and Parser relies on it positionally. Swapping any two
     * lines would make later fields decode from the wrong bytes.
     */
    override fun print(buffer: ByteBuffer) {
        this.baseOs.print(buffer)
        this.codename.print(buffer)
        this.incremental.print(buffer)
        this.mediaPerformanceClass.print(buffer)
        this.previewSdkInt.print(buffer)
        this.release.print(buffer)
        this.releaseOrCodename.print(buffer)
        this.releaseOrPreviewDisplay.print(buffer)
        this.sdk.print(buffer)
        this.sdkInt.print(buffer)
        this.securityPatch.print(buffer)
    }

    object Parser : com.dranetec.sdk.android.types.Parser<AndroidOsVersionInfo> {
        /**
         * Kotlin evaluates arguments left to right, so each parse consumes the next value in print
         * order. sdkInt is the tenth value and the only one parsed without an HTOptional wrapper.
         */
        override fun parse(buffer: ByteBuffer): AndroidOsVersionInfo =
            AndroidOsVersionInfo(
                HTOptional.Parser(HTOptional.Parser(HTString.Parser)).parse(buffer),
                HTOptional.Parser(HTString.Parser).parse(buffer),
                HTOptional.Parser(HTString.Parser).parse(buffer),
                HTOptional.Parser(HTInt.Parser).parse(buffer),
                HTOptional.Parser(HTInt.Parser).parse(buffer),
                HTOptional.Parser(HTString.Parser).parse(buffer),
                HTOptional.Parser(HTOptional.Parser(HTString.Parser)).parse(buffer),
                HTOptional.Parser(HTOptional.Parser(HTString.Parser)).parse(buffer),
                HTOptional.Parser(HTString.Parser).parse(buffer),
                HTInt.Parser.parse(buffer),
                HTOptional.Parser(HTOptional.Parser(HTString.Parser)).parse(buffer),
            )
    }
}
