/*
 * Carries a plugin's reply: the plugin's HTUUID first, then an HTResult holding either the
 * response value or an AndroidError.
 */
package com.dranetec.sdk.android.types

import java.nio.ByteBuffer

/** Incoming response from a plugin */
data class PluginResponse<Response : HTPrintable>(
	val pluginId: HTUUID,
	val response: HTResult<Response, AndroidError>
) : HTPrintable {
	data class Parser<Response : HTPrintable>(private val responseParser: com.dranetec.sdk.android.types.Parser<Response>) :
		com.dranetec.sdk.android.types.Parser<PluginResponse<Response>> {
		/**
		 * The result parser is built on each call from the supplied response parser and
		 * AndroidError.Parser, and the field order mirrors print.
		 */
		override fun parse(buffer: ByteBuffer): PluginResponse<Response> {
			return PluginResponse(
				HTUUID.Parser.parse(buffer),
				HTResult.Parser(
					responseParser,
					AndroidError.Parser
				).parse(buffer)
			)
		}
	}

	override fun byteCount(): Int = this.pluginId.byteCount() + this.response.byteCount()

	override fun print(buffer: ByteBuffer) {
		this.pluginId.print(buffer)
		response.print(buffer)
	}
}
