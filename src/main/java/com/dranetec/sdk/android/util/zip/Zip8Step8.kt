/*
 * Builds a Tuple9 from eight carried values and the incoming p8, keeping their order so r1 lands
 * first and p8 last.
 */
package com.dranetec.sdk.android.util.zip

class Zip8Step8(
    private val r1: Any?,
    private val r2: Any?,
    private val r3: Any?,
    private val r4: Any?,
    private val r5: Any?,
    private val r6: Any?,
    private val r7: Any?,
    private val r8: Any?,
) : Function1<Any?, Tuple9<Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?>> {
    override fun invoke(
        p8: Any?
    ) = Tuple9(r1, r2, r3, r4, r5, r6, r7, r8, p8)
}
