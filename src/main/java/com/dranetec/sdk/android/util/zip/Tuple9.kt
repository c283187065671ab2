package com.dranetec.sdk.android.util.zip

data class Tuple9<out R1, out R2, out R3, out R4, out R5, out R6, out R7, out R8, out R9>(
    val first: R1,
    val second: R2,
    val third: R3,
    val fourth: R4,
    val fifth: R5,
    val sixth: R6,
    val seventh: R7,
    val eighth: R8,
    val ninth: R9
)
