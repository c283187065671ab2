/*
 * Holds the settings for a foreground-service notification and converts them to and from a flat
 * byte form. print writes the 26 fields one after another into a ByteBuffer, byteCount adds up the
 * size each field reports, and Parser rebuilds an instance by reading the fields back in the same
 * sequence. No field carries a tag or offset, so where each value sits in the buffer depends only
 * on the sizes of the fields before it. A field added, removed or reordered must be changed in the
 * constructor, byteCount, print and Parser together.
 */
package com.dranetec.sdk.android.types

import java.nio.ByteBuffer

/**
 * Six fields are plain required values (channelId, foregroundServiceBehavior, notificationId,
 * ongoing, text and title). The rest are HTOptional wrappers, and their encoding and size are left
 * to HTOptional.
 */
data class ForegroundNotificationParams(
    val badgeIconType: HTOptional<HTInt>,
    val category: HTOptional<HTString>,
    val channelId: HTString,
    val chronometerCountDown: HTOptional<HTBoolean>,
    val color: HTOptional<HTInt>,
    val colorized: HTOptional<HTBoolean>,
    val foregroundServiceBehavior: HTInt,
    val notificationId: HTInt,
    val importance: HTOptional<HTInt>,
    val largeIcon: HTOptional<HTInt>,
    val localOnly: HTOptional<HTBoolean>,
    val number: HTOptional<HTInt>,
    val ongoing: HTBoolean,
    val progress: HTOptional<NotificationProgress>,
    val settingsText: HTOptional<HTString>,
    val sortKey: HTOptional<HTString>,
    val soundUri: HTOptional<HTString>,
    val smallIcon: HTOptional<HTInt>,
    val subText: HTOptional<HTString>,
    val text: AndroidString,
    val ticker: HTOptional<HTString>,
    val title: AndroidString,
    val usesChronometer: HTOptional<HTBoolean>,
    val vibrate: HTOptional<HTList<HTLong>>,
    val visibility: HTOptional<HTInt>,
    val whenValue: HTOptional<HTLong>,
) :
    HTPrintable {
    /**
     * The total matches what print writes only while each field's byteCount agrees with its own
     * print, because it is a plain sum of the 26 field counts.
     */
    override fun byteCount(): Int {
        return badgeIconType.byteCount() + category.byteCount() + channelId.byteCount() + chronometerCountDown.byteCount() + color.byteCount() + colorized.byteCount() + foregroundServiceBehavior.byteCount() + notificationId.byteCount() + importance.byteCount() + largeIcon.byteCount() + localOnly.byteCount() + number.byteCount() + ongoing.byteCount() + progress.byteCount() + settingsText.byteCount() + sortKey.byteCount() + soundUri.byteCount() + smallIcon.byteCount() + subText.byteCount() + text.byteCount() + ticker.byteCount() + title.byteCount() + usesChronometer.byteCount() + vibrate.byteCount() + visibility.byteCount() + whenValue.byteCount()
    }

    /**
     * Every call gets the same buffer with no offset, so each field writes at the buffer's current
     * position, and that position must advance for the next one. The buffer therefore needs room
     * for byteCount() bytes. This order is the wire order that Parser reads.
     */
    override fun print(buffer: ByteBuffer) {
        badgeIconType.print(buffer)
        category.print(buffer)
        channelId.print(buffer)
        chronometerCountDown.print(buffer)
        color.print(buffer)
        colorized.print(buffer)
        foregroundServiceBehavior.print(buffer)
        notificationId.print(buffer)
        importance.print(buffer)
        largeIcon.print(buffer)
        localOnly.print(buffer)
        number.print(buffer)
        ongoing.print(buffer)
        progress.print(buffer)
        settingsText.print(buffer)
        sortKey.print(buffer)
        soundUri.print(buffer)
        smallIcon.print(buffer)
        subText.print(buffer)
        text.print(buffer)
        ticker.print(buffer)
        title.print(buffer)
        usesChronometer.print(buffer)
        vibrate.print(buffer)
        visibility.print(buffer)
        // whenValue is the last field written, so anything printed into the same buffer after this
        // object starts right after its bytes.
        whenValue.print(buffer)
    }

    /**
     * Implements the shared Parser interface, so it can be passed wherever a
     * Parser<ForegroundNotificationParams> is expected. For example, it can be wrapped in
     * HTOptional.Parser the same way NotificationProgress.Parser is wrapped below.
     */
    object Parser : com.dranetec.sdk.android.types.Parser<ForegroundNotificationParams> {
        /**
         * Kotlin evaluates constructor arguments left to right, so each line reads the next field
         * in the order print wrote it. Swapping two lines of the same type, such as those for
         * settingsText and sortKey, would still compile but would put the values in the wrong
         * fields.
         */
        override fun parse(buffer: ByteBuffer) = ForegroundNotificationParams(
            HTOptional.Parser(HTInt.Parser).parse(buffer),
            HTOptional.Parser(HTString.Parser).parse(buffer),
            HTString.Parser.parse(buffer),
            HTOptional.Parser(HTBoolean.Parser).parse(buffer),
            HTOptional.Parser(HTInt.Parser).parse(buffer),
            HTOptional.Parser(HTBoolean.Parser).parse(buffer),
            HTInt.Parser.parse(buffer),
            HTInt.Parser.parse(buffer),
            HTOptional.Parser(HTInt.Parser).parse(buffer),
            HTOptional.Parser(HTInt.Parser).parse(buffer),
            HTOptional.Parser(HTBoolean.Parser).parse(buffer),
            HTOptional.Parser(HTInt.Parser).parse(buffer),
            HTBoolean.Parser.parse(buffer),
            HTOptional.Parser(NotificationProgress.Parser).parse(buffer),
            HTOptional.Parser(HTString.Parser).parse(buffer),
            HTOptional.Parser(HTString.Parser).parse(buffer),
            HTOptional.Parser(HTString.Parser).parse(buffer),
            HTOptional.Parser(HTInt.Parser).parse(buffer),
            HTOptional.Parser(HTString.Parser).parse(buffer),
            AndroidString.Parser.parse(buffer),
            HTOptional.Parser(HTString.Parser).parse(buffer),
            AndroidString.Parser.parse(buffer),
            HTOptional.Parser(HTBoolean.Parser).parse(buffer),
            HTOptional.Parser(HTList.Parser(HTLong.Parser)).parse(buffer),
            HTOptional.Parser(HTInt.Parser).parse(buffer),
            HTOptional.Parser(HTLong.Parser).parse(buffer)
        )
    }
}
