/*
 * Encodes each foreground-service event as an HTFlex tag followed by that case's payload fields.
 * Parser reads the tag and picks the case, byteCount sizes the tag plus its payload, and print
 * writes the tag then the payload. All three methods use the same tag numbers, which here run in
 * alphabetical order of the case names rather than declaration order. A new case therefore needs
 * an unused number added consistently in all three places.
 */
package com.dranetec.sdk.android.types

import java.nio.ByteBuffer

sealed class ForegroundServiceAction : HTPrintable {
    data class StartServiceCompleted(
        val androidShellStartForegroundServiceInternalCallId: AndroidShellStartForegroundServiceInternalCallId,
        val hTResultHTUnitAndroidError: HTResult<HTUnit, AndroidError>,
    ) : ForegroundServiceAction()

    data class StopServiceCompleted(
        val androidShellStopForegroundServiceInternalCallId: AndroidShellStopForegroundServiceInternalCallId,
    ) : ForegroundServiceAction()

    object CreateServiceCompleted : ForegroundServiceAction()

    object ServiceStartedWithNullIntent : ForegroundServiceAction()

    data class ServiceStartedWithUnexpectedInternalCallId(
        val hTOptionalHTByteArray: HTOptional<HTByteArray>,
    ) : ForegroundServiceAction()

    data class FailureDuringStoppingService(
        val androidError: AndroidError,
    ) : ForegroundServiceAction()

    object Parser : com.dranetec.sdk.android.types.Parser<ForegroundServiceAction> {
        /**
         * The tag is consumed first, then only the chosen case's payload is read; the payload-free
         * objects read nothing more. For example, tag 1 then reads one AndroidError. An unknown
         * tag throws after the tag has already been read, leaving the buffer position past it.
         */
        override fun parse(buffer: ByteBuffer) = when (HTFlex.Parser.parse(buffer)) {
            HTFlex(0) -> CreateServiceCompleted
            HTFlex(1) -> FailureDuringStoppingService(
                androidError = AndroidError.Parser.parse(buffer),
            )
            HTFlex(2) -> ServiceStartedWithNullIntent
            HTFlex(3) -> ServiceStartedWithUnexpectedInternalCallId(
                hTOptionalHTByteArray = HTOptional.Parser(HTByteArray.Parser).parse(buffer),
            )
            // The call id is read before the result, matching the order in which print writes
            // them.
            HTFlex(4) -> StartServiceCompleted(
                androidShellStartForegroundServiceInternalCallId = AndroidShellStartForegroundServiceInternalCallId.Parser.parse(
                    buffer
                ),
                hTResultHTUnitAndroidError = HTResult.Parser(HTUnit.Parser, AndroidError.Parser).parse(
                    buffer
                ),
            )
            HTFlex(5) -> StopServiceCompleted(
                androidShellStopForegroundServiceInternalCallId = AndroidShellStopForegroundServiceInternalCallId.Parser.parse(
                    buffer
                ),
            )
            else -> throw UnsupportedOperationException("Unknown tag for ForegroundServiceAction")
        }
    }

    /**
     * The size is the tag size plus the payload sizes, and for the two payload-free objects it is
     * only the tag. It has to match what print writes byte for byte.
     */
    override fun byteCount() = when (this) {
        is CreateServiceCompleted -> HTFlex(0).byteCount()
        is FailureDuringStoppingService -> HTFlex(1).byteCount() + this.androidError.byteCount()
        is ServiceStartedWithNullIntent -> HTFlex(2).byteCount()
        is ServiceStartedWithUnexpectedInternalCallId -> HTFlex(3).byteCount() + this.hTOptionalHTByteArray.byteCount()
        is StartServiceCompleted -> HTFlex(4).byteCount() + this.androidShellStartForegroundServiceInternalCallId.byteCount() + this.hTResultHTUnitAndroidError.byteCount()
        is StopServiceCompleted -> HTFlex(5).byteCount() + this.androidShellStopForegroundServiceInternalCallId.byteCount()
    }

    /**
     * Writes the tag before the payload, in the order Parser reads them; the caller must pass a
     * buffer with at least byteCount() bytes remaining.
     */
    override fun print(buffer: ByteBuffer) {
        when (this) {
            is CreateServiceCompleted -> HTFlex(0).print(buffer)
            is FailureDuringStoppingService -> {
                HTFlex(1).print(buffer)
                this.androidError.print(buffer)
            }
            is ServiceStartedWithNullIntent -> HTFlex(2).print(buffer)
            is ServiceStartedWithUnexpectedInternalCallId -> {
                HTFlex(3).print(buffer)
                this.hTOptionalHTByteArray.print(buffer)
            }
            is StartServiceCompleted -> {
                HTFlex(4).print(buffer)
                this.androidShellStartForegroundServiceInternalCallId.print(buffer)
                this.hTResultHTUnitAndroidError.print(buffer)
            }
            is StopServiceCompleted -> {
                HTFlex(5).print(buffer)
                this.androidShellStopForegroundServiceInternalCallId.print(buffer)
            }
        }
    }
}
