/*
 * Wraps a UUID in HTUUID without altering its value.
 */
@file:JvmName("HTUUIDKt")

package com.dranetec.sdk.android.types

import java.util.UUID

fun UUID.toHtUUID(): HTUUID = HTUUID(value = this)
