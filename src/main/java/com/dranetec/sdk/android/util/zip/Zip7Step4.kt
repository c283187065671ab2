/*
 * Carries four gathered values and three pending results; invoke adds p4 as the fifth value and
 * passes the next link to result6.flatMap.
 */
package com.dranetec.sdk.android.util.zip

import com.dranetec.sdk.android.Result

class Zip7Step4(
    private val result6: Result<Any?, Any?>,
    private val result7: Result<Any?, Any?>,
    private val result8: Result<Any?, Any?>,
    private val r1: Any?,
    private val r2: Any?,
    private val r3: Any?,
    private val r4: Any?,
) : Function1<Any?, Result<Any?, Any?>> {
    override fun invoke(
        p4: Any?
    ) = result6.flatMap(Zip7Step5(result7, result8, r1, r2, r3, r4, p4))
}
