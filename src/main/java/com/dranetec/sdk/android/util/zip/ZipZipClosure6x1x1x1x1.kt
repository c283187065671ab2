package com.dranetec.sdk.android.util.zip

import com.dranetec.sdk.android.Result

class ZipZipClosure6x1x1x1x1(
    private val result6: Result<Any?, Any?>,
    private val result7: Result<Any?, Any?>,
    private val r1: Any?,
    private val r2: Any?,
    private val r3: Any?,
    private val r4: Any?,
) : Function1<Any?, Result<Any?, Any?>> {
    override fun invoke(
        p4: Any?
    ): Result<Any?, Any?> = result6.flatMap { p5 -> result7.map { p6 -> Tuple7(r1, r2, r3, r4, p4, p5, p6) } }
}
