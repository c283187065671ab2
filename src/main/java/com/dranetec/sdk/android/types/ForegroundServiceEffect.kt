/*
 * Encodes and decodes a two-case effect to and from a ByteBuffer. Each value is written as an
 * HTFlex tag followed by that case's fields in declaration order: tag 0 for StartService and tag 1
 * for StopService. Parser reads the tag first and then parses the fields in that same order, so
 * parse, print and byteCount must agree on both the tag numbers and the field order. byteCount
 * adds the tag's size to each field's size, which lets a caller size a buffer before print writes
 * into it.
 */
package com.dranetec.sdk.android.types

import java.nio.ByteBuffer

sealed class ForegroundServiceEffect: HTPrintable {
    object Parser: com.dranetec.sdk.android.types.Parser<ForegroundServiceEffect> {
        override fun parse(buffer: ByteBuffer): ForegroundServiceEffect {
            // The parsed tag is matched with equals against HTFlex(0) and HTFlex(1).
            return when (HTFlex.Parser.parse(buffer)) {
                HTFlex(0) -> {
                    // Fields are read in exactly the order print writes them, and swapping any two
                    // would misread the stream.
                    val androidShellStartForegroundServiceInternalCallId = AndroidShellStartForegroundServiceInternalCallId.Parser.parse(buffer)
                    val foregroundNotificationParams = ForegroundNotificationParams.Parser.parse(buffer)
                    val foregroundServiceType = ForegroundServiceType.Parser.parse(buffer)
                    ForegroundServiceEffect.StartService(androidShellStartForegroundServiceInternalCallId, foregroundNotificationParams, foregroundServiceType)
                }
                HTFlex(1) -> {
                    val androidShellStopForegroundServiceInternalCallId = AndroidShellStopForegroundServiceInternalCallId.Parser.parse(buffer)
                    val foregroundNotificationParams = ForegroundNotificationParams.Parser.parse(buffer)
                    val foregroundServiceType = ForegroundServiceType.Parser.parse(buffer)
                    // StopService has one more field than StartService, and it is read last, after
                    // the service type.
                    val hTBoolean = HTBoolean.Parser.parse(buffer)
                    ForegroundServiceEffect.StopService(androidShellStopForegroundServiceInternalCallId, foregroundNotificationParams, foregroundServiceType, hTBoolean)
                }
                else -> {
                    // Any tag other than 0 or 1 throws UnsupportedOperationException, because no
                    // fallback case exists.
                    throw UnsupportedOperationException("Unknown tag for ForegroundServiceEffect")
                }
            }
        }
    }
    override fun byteCount(): Int {
        return when (this) {
            is StartService -> {
                // The tag's size comes from a fresh HTFlex(0), the same value print writes, so the
                // total matches the bytes print emits for this case.
                HTFlex(0).byteCount() + androidShellStartForegroundServiceInternalCallId.byteCount() + foregroundNotificationParams.byteCount() + foregroundServiceType.byteCount()
            }
            is StopService -> {
                HTFlex(1).byteCount() + androidShellStopForegroundServiceInternalCallId.byteCount() + foregroundNotificationParams.byteCount() + foregroundServiceType.byteCount() + hTBoolean.byteCount()
            }
        }
    }

    /**
     * Each write is delegated to the tag and field types, in the order Parser reads them back.
     */
    override fun print(buffer: ByteBuffer) {
        when (this) {
            is StartService -> {
                HTFlex(0).print(buffer)
                androidShellStartForegroundServiceInternalCallId.print(buffer)
                foregroundNotificationParams.print(buffer)
                foregroundServiceType.print(buffer)
            }
            is StopService -> {
                HTFlex(1).print(buffer)
                androidShellStopForegroundServiceInternalCallId.print(buffer)
                foregroundNotificationParams.print(buffer)
                foregroundServiceType.print(buffer)
                hTBoolean.print(buffer)
            }
        }
    }

    data class StartService(val androidShellStartForegroundServiceInternalCallId: AndroidShellStartForegroundServiceInternalCallId, val foregroundNotificationParams: ForegroundNotificationParams, val foregroundServiceType: ForegroundServiceType): ForegroundServiceEffect()
    data class StopService(val androidShellStopForegroundServiceInternalCallId: AndroidShellStopForegroundServiceInternalCallId, val foregroundNotificationParams: ForegroundNotificationParams, val foregroundServiceType: ForegroundServiceType, val hTBoolean: HTBoolean): ForegroundServiceEffect()
}
