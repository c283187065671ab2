/*
 * Encodes which kind of plugin is meant as a tagged value with no payload: HTFlex tags 0, 1 and 2
 * stand for ActivityService, LocationServices and PushService.
 */
package com.dranetec.sdk.android.types

import java.nio.ByteBuffer

/** Types of plugins available */
sealed class PluginType : HTPrintable {
	object ActivityService : PluginType()
	object LocationServices : PluginType()
	object PushService : PluginType()
	object Parser : com.dranetec.sdk.android.types.Parser<PluginType> {
		override fun parse(buffer: ByteBuffer): PluginType {
			// Reading any other tag throws UnsupportedOperationException rather than returning a
			// default.
			return when (HTFlex.Parser.parse(buffer)) {
				HTFlex(0) -> ActivityService
				HTFlex(1) -> LocationServices
				HTFlex(2) -> PushService
				else -> throw UnsupportedOperationException("Unknown tag for PluginType")
			}
		}
	}

	/**
	 * The size is just that of the tag, since no variant carries data.
	 */
	override fun byteCount(): Int = when (this) {
		is ActivityService -> HTFlex(0).byteCount()
		is LocationServices -> HTFlex(1).byteCount()
		is PushService -> HTFlex(2).byteCount()
	}

	override fun print(buffer: ByteBuffer) {
		when (this) {
			is ActivityService -> HTFlex(0).print(buffer)
			is LocationServices -> HTFlex(1).print(buffer)
			is PushService -> HTFlex(2).print(buffer)
		}
	}
}
