/*
 * With seven gathered values plus p7, it maps result9 through Zip8Step8, using map because result9
 * is the only result left to chain.
 */
package com.dranetec.sdk.android.util.zip

import com.dranetec.sdk.android.Result

class Zip8Step7(
    private val result9: Result<Any?, Any?>,
    private val r1: Any?,
    private val r2: Any?,
    private val r3: Any?,
    private val r4: Any?,
    private val r5: Any?,
    private val r6: Any?,
    private val r7: Any?,
) : Function1<Any?, Result<Any?, Any?>> {
    override fun invoke(
        p7: Any?
    ): Result<Any?, Any?> = result9.map(Zip8Step8(r1, r2, r3, r4, r5, r6, r7, p7))
}
