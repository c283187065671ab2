/*
 * Maps Kotlin's Unit to the HTUnit object, which takes no bytes.
 */
@file:JvmName("HTUnitKt")

package com.dranetec.sdk.android.types

import kotlin.Unit

fun Unit.toHtUnit(): HTUnit = HTUnit
