/*
 * Adds p6 to six gathered values and passes Zip7Step7 to result8.map rather than flatMap, as
 * result8 is the only result still held.
 */
package com.dranetec.sdk.android.util.zip

import com.dranetec.sdk.android.Result

class Zip7Step6(
    private val result8: Result<Any?, Any?>,
    private val r1: Any?,
    private val r2: Any?,
    private val r3: Any?,
    private val r4: Any?,
    private val r5: Any?,
    private val r6: Any?,
) : Function1<Any?, Result<Any?, Any?>> {
    override fun invoke(
        p6: Any?
    ): Result<Any?, Any?> = result8.map(Zip7Step7(r1, r2, r3, r4, r5, r6, p6))
}
