/*
 * Holds three pending results and five gathered values; invoke appends p5 after r1 to r5 and
 * chains onward through result7.flatMap.
 */
package com.dranetec.sdk.android.util.zip

import com.dranetec.sdk.android.Result

class Zip8Step5(
    private val result7: Result<Any?, Any?>,
    private val result8: Result<Any?, Any?>,
    private val result9: Result<Any?, Any?>,
    private val r1: Any?,
    private val r2: Any?,
    private val r3: Any?,
    private val r4: Any?,
    private val r5: Any?,
) : Function1<Any?, Result<Any?, Any?>> {
    override fun invoke(
        p5: Any?
    ) = result7.flatMap(Zip8Step6(result8, result9, r1, r2, r3, r4, r5, p5))
}
