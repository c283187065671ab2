/*
 * Holds five pending results and three gathered values; invoke adds p3 as the fourth value and
 * hands the remaining four results onward via result5.flatMap.
 */
package com.dranetec.sdk.android.util.zip

import com.dranetec.sdk.android.Result

class Zip8Step3(
    private val result5: Result<Any?, Any?>,
    private val result6: Result<Any?, Any?>,
    private val result7: Result<Any?, Any?>,
    private val result8: Result<Any?, Any?>,
    private val result9: Result<Any?, Any?>,
    private val r1: Any?,
    private val r2: Any?,
    private val r3: Any?,
) : Function1<Any?, Result<Any?, Any?>> {
    override fun invoke(
        p3: Any?
    ) = result5.flatMap(Zip8Step4(result6, result7, result8, result9, r1, r2, r3, p3))
}
