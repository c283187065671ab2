/*
 * Forms one link in a chain that gathers values from several results, holding the results still
 * pending and the values gathered so far.
 */
package com.dranetec.sdk.android.util.zip

import com.dranetec.sdk.android.Result

class Zip6Step2(
    private val result4: Result<Any?, Any?>,
    private val result5: Result<Any?, Any?>,
    private val result6: Result<Any?, Any?>,
    private val result7: Result<Any?, Any?>,
    private val r1: Any?,
    private val r2: Any?,
) : Function1<Any?, Result<Any?, Any?>> {
    override fun invoke(
        p2: Any?
    ) = result4.flatMap(Zip6Step3(result5, result6, result7, r1, r2, p2))
}
