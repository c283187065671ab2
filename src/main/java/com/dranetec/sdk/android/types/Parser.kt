package com.dranetec.sdk.android.types

import java.nio.ByteBuffer

internal interface Parser<out T : HTPrintable> {
	fun parse(buffer: ByteBuffer): T
}
