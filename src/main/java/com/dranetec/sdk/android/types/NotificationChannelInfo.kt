/*
 * Encodes a notification channel as its id string, its name string and an int importance, written
 * back to back with no separators. byteCount is the sum of the three parts.
 */
package com.dranetec.sdk.android.types

import java.nio.ByteBuffer

data class NotificationChannelInfo(
    val channelId: HTString,
    val channelName: HTString,
    val importance: HTInt
) : HTPrintable {
    override fun byteCount(): Int {
        return (channelId.byteCount() + channelName.byteCount() + importance.byteCount())
    }

    override fun print(buffer: ByteBuffer) {
        channelId.print(buffer)
        channelName.print(buffer)
        importance.print(buffer)
    }

    object Parser : com.dranetec.sdk.android.types.Parser<NotificationChannelInfo> {
        override fun parse(buffer: ByteBuffer): NotificationChannelInfo {
            // The two string reads follow print's order of id, then name; since both are HTString,
            // reading them the other way round would still succeed but would exchange the values.
            return NotificationChannelInfo(
                HTString.Parser.parse(buffer),
                HTString.Parser.parse(buffer),
                HTInt.Parser.parse(buffer)
            )
        }
    }
}
