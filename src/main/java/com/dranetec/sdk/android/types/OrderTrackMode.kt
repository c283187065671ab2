/*
 * Encodes the shift tracking mode as a tagged value with no payload: HTFlex tags 0, 1 and 2 map to
 * FullShift, PreShift and OnShift in both directions.
 */
package com.dranetec.sdk.android.types

import java.nio.ByteBuffer

sealed class OrderTrackMode : HTPrintable {
	object FullShift : OrderTrackMode()
	object PreShift : OrderTrackMode()
	object OnShift : OrderTrackMode()
	object Parser : com.dranetec.sdk.android.types.Parser<OrderTrackMode> {
		override fun parse(buffer: ByteBuffer): OrderTrackMode {
			// Unknown tags throw UnsupportedOperationException, and the tag numbers here must
			// match those used in byteCount and print.
			return when (HTFlex.Parser.parse(buffer)) {
				HTFlex(0) -> FullShift
				HTFlex(1) -> PreShift
				HTFlex(2) -> OnShift
				else -> throw UnsupportedOperationException("Unknown tag for OrderTrackMode")
			}
		}
	}

	override fun byteCount(): Int = when (this) {
		is FullShift -> HTFlex(0).byteCount()
		is PreShift -> HTFlex(1).byteCount()
		is OnShift -> HTFlex(2).byteCount()
	}

	override fun print(buffer: ByteBuffer) {
		when (this) {
			is FullShift -> HTFlex(0).print(buffer)
			is PreShift -> HTFlex(1).print(buffer)
			is OnShift -> HTFlex(2).print(buffer)
		}
	}
}
