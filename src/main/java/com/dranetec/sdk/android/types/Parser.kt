/*
 * Contract for reading one HTPrintable value from a ByteBuffer.
 */
package com.dranetec.sdk.android.types

import java.nio.ByteBuffer

interface Parser<out T : HTPrintable> {
	fun parse(buffer: ByteBuffer): T
}
