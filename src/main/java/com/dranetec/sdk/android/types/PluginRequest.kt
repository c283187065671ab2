/*
 * Pairs plugin parameters with the target plugin's HTUUID, writing the params first and the id
 * second.
 */
package com.dranetec.sdk.android.types

import java.nio.ByteBuffer

/** Outgoing request addressed to a plugin */
data class PluginRequest<Params : HTPrintable>(val params: Params, val pluginId: HTUUID) :
	HTPrintable {
	/**
	 * The caller supplies the params parser, which must consume exactly the params bytes, or the
	 * UUID read next starts at the wrong offset.
	 */
	data class Parser<Params : HTPrintable>(private val paramsParser: com.dranetec.sdk.android.types.Parser<Params>) :
		com.dranetec.sdk.android.types.Parser<PluginRequest<Params>> {
		override fun parse(buffer: ByteBuffer): PluginRequest<Params> {
			return PluginRequest(
				paramsParser.parse(buffer),
				HTUUID.Parser.parse(buffer)
			)
		}
	}

	override fun byteCount(): Int = this.params.byteCount() + this.pluginId.byteCount()

	override fun print(buffer: ByteBuffer) {
		this.params.print(buffer)
		this.pluginId.print(buffer)
	}
}
