/*
 * Internal UnsupportedOperationException subtype that only carries a message.
 */
package com.dranetec.sdk.android.types

internal class ParserPrinterException(message: String) :
	UnsupportedOperationException(message)
