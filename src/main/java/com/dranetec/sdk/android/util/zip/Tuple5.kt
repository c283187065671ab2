/*
 * A five-value tuple where plus appends a Pair, so (a,b,c,d,e) + (f to g) gives
 * Tuple7(a,b,c,d,e,f,g).
 */
package com.dranetec.sdk.android.util.zip

data class Tuple5<out R1, out R2, out R3, out R4, out R5>(
    val first: R1,
    val second: R2,
    val third: R3,
    val fourth: R4,
    val fifth: R5
) {
    operator fun <R6, R7> plus(pair: Pair<R6, R7>) =
        Tuple7(first, second, third, fourth, fifth, pair.first, pair.second)
}
