/*
 * A four-value tuple where plus with a Pair returns a Tuple6 with the pair's two values last.
 */
package com.dranetec.sdk.android.util.zip

data class Tuple4<out R1, out R2, out R3, out R4>(
    val first: R1,
    val second: R2,
    val third: R3,
    val fourth: R4
) {
    operator fun <R5, R6> plus(pair: Pair<R5, R6>) =
        Tuple6(first, second, third, fourth, pair.first, pair.second)
}
