/*
 * Serializes a notification progress bar as max, progress and the indeterminate flag, always
 * written and read in that fixed order so parse reverses print.
 */
package com.dranetec.sdk.android.types

import java.nio.ByteBuffer

/** Notification's progress-bar settings */
data class NotificationProgress(
	val max: HTInt,
	val progress: HTInt,
	val indeterminate: HTBoolean
) : HTPrintable {
	object Parser : com.dranetec.sdk.android.types.Parser<NotificationProgress> {
		override fun parse(buffer: ByteBuffer): NotificationProgress {
			return NotificationProgress(
				HTInt.Parser.parse(buffer),
				HTInt.Parser.parse(buffer),
				HTBoolean.Parser.parse(buffer)
			)
		}
	}

	/**
	 * The size is the sum of the three fields' sizes, matching exactly what print writes.
	 */
	override fun byteCount(): Int =
		max.byteCount() + progress.byteCount() + indeterminate.byteCount()

	override fun print(buffer: ByteBuffer) {
		max.print(buffer)
		progress.print(buffer)
		indeterminate.print(buffer)
	}
}
