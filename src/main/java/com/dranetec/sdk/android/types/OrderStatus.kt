/*
 * Encodes an order status as a tagged value: an HTFlex tag 0, 1 or 2 selects ClockIn, ClockOut or
 * Custom, and only Custom follows its tag with an HTString payload.
 */
package com.dranetec.sdk.android.types

import java.nio.ByteBuffer

/** Additional status information for the order */
sealed class OrderStatus : HTPrintable {
	object ClockIn : OrderStatus()
	object ClockOut : OrderStatus()
	data class Custom internal constructor(val hTString: HTString) : OrderStatus()
	object Parser : com.dranetec.sdk.android.types.Parser<OrderStatus> {
		override fun parse(buffer: ByteBuffer): OrderStatus {
			// Any tag other than 0 to 2 throws, so adding a variant means updating parse,
			// byteCount and print together.
			return when (HTFlex.Parser.parse(buffer)) {
				HTFlex(0) -> ClockIn
				HTFlex(1) -> ClockOut
				HTFlex(2) -> Custom(
					HTString.Parser.parse(buffer)
				)
				else -> throw UnsupportedOperationException("Unknown tag for OrderStatus")
			}
		}
	}

	/**
	 * Custom's size adds its payload to the size of its tag.
	 */
	override fun byteCount(): Int = when (this) {
		is ClockIn -> HTFlex(0).byteCount()
		is ClockOut -> HTFlex(1).byteCount()
		is Custom -> HTFlex(2).byteCount() + this.hTString.byteCount()
	}

	override fun print(buffer: ByteBuffer) {
		when (this) {
			is ClockIn -> HTFlex(0).print(buffer)
			is ClockOut -> HTFlex(1).print(buffer)
			is Custom -> {
				HTFlex(2).print(buffer)
				this.hTString.print(buffer)
			}
		}
	}
}
