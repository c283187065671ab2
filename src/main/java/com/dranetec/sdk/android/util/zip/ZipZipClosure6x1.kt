package com.dranetec.sdk.android.util.zip

import com.dranetec.sdk.android.Result

/**
 * Flat-maps the remaining results one after another, carrying the values collected so far.
 */
class ZipZipClosure6x1(
    private val result3: Result<Any?, Any?>,
    private val result4: Result<Any?, Any?>,
    private val result5: Result<Any?, Any?>,
    private val result6: Result<Any?, Any?>,
    private val result7: Result<Any?, Any?>,
    private val r1: Any?
) : Function1<Any?, Result<Any?, Any?>> {
    override fun invoke(
        p1: Any?
    ) = result3.flatMap(Zip6Step2(result4, result5, result6, result7, r1, p1))
}
