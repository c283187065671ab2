package com.dranetec.sdk.android.util.zip

import com.dranetec.sdk.android.Result

/**
 * Combines results into one tuple, or returns the first failure.
 */
fun <R1, R2, E> zip(
    result1: Result<R1, E>,
    result2: Result<R2, E>,
): Result<Pair<R1, R2>, E> = result1.flatMap { r1 -> result2.map { r2 -> Pair(r1, r2) } }

fun <R1, R2, R3, E> zip(
    result1: Result<R1, E>,
    result2: Result<R2, E>,
    result3: Result<R3, E>,
): Result<Triple<R1, R2, R3>, E> =
    zip(result1, result2).flatMap { (r1, r2) -> result3.map { r3 -> Triple(r1, r2, r3) } }

fun <R1, R2, R3, R4, E> zip(
    result1: Result<R1, E>,
    result2: Result<R2, E>,
    result3: Result<R3, E>,
    result4: Result<R4, E>,
): Result<Tuple4<R1, R2, R3, R4>, E> =
    zip(result1, result2).flatMap { (r1, r2) -> zip(result3, result4).map { (r3, r4) -> Tuple4(r1, r2, r3, r4) } }

fun <R1, R2, R3, R4, R5, R6, E> zip(
    result1: Result<R1, E>,
    result2: Result<R2, E>,
    result3: Result<R3, E>,
    result4: Result<R4, E>,
    result5: Result<R5, E>,
    result6: Result<R6, E>,
): Result<Tuple6<R1, R2, R3, R4, R5, R6>, E> =
    zip(result1, result2, result3, result4).flatMap { tuple -> zip(result5, result6).map { tuple + it } }

@Suppress("UNCHECKED_CAST")
fun <R1, R2, R3, R4, R5, R6, R7, R8, R9, E> zip(
    result1: Result<R1, E>,
    result2: Result<R2, E>,
    result3: Result<R3, E>,
    result4: Result<R4, E>,
    result5: Result<R5, E>,
    result6: Result<R6, E>,
    result7: Result<R7, E>,
    result8: Result<R8, E>,
    result9: Result<R9, E>,
): Result<Tuple9<R1, R2, R3, R4, R5, R6, R7, R8, R9>, E> = result1.any().flatMap { r1 ->
    result2.any().flatMap(
        ZipZipClosure8x1(
            result3.any(), result4.any(), result5.any(), result6.any(), result7.any(), result8.any(), result9.any(), r1
        )
    )
} as Result<Tuple9<R1, R2, R3, R4, R5, R6, R7, R8, R9>, E>

@Suppress("UNCHECKED_CAST")
private fun Result<*, *>.any() = this as Result<Any?, Any?>
