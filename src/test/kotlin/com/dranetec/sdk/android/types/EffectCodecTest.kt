package com.dranetec.sdk.android.types

import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.util.UUID

class EffectCodecTest {

    private val externalCallId = ExternalCallId(HTUUID(UUID(1L, 2L)))
    private val callbackId = CallbackId(HTUUID(UUID(3L, 4L)))
    private val callIdBytes = HTByteArray(byteArrayOf(7, 8, 9))

    private fun bytesOf(effect: Effect): ByteArray {
        val buffer = ByteBuffer.allocate(effect.byteCount()).order(ByteOrder.LITTLE_ENDIAN)
        effect.print(buffer)
        assertEquals(0, buffer.remaining())
        return buffer.array()
    }

    // Prints the effect, parses it back, and checks the whole buffer was read and prints the same bytes again.
    private fun roundTrip(effect: Effect): Effect {
        val bytes = bytesOf(effect)
        val buffer = ByteBuffer.wrap(bytes).order(ByteOrder.LITTLE_ENDIAN)
        val parsed = Effect.Parser.parse(buffer)
        assertEquals(0, buffer.remaining())
        assertArrayEquals(bytes, bytesOf(parsed))
        return parsed
    }

    @Test
    fun stringsResultsAndListsRoundTrip() {
        listOf(
            Effect.Crash(HTString("core stopped: ü")),
            Effect.TrackOrderCompleted(externalCallId, HTResult.Success(HTList(listOf(DraneTecOrder(HTString("order-1")))))),
            Effect.TrackOrderCompleted(externalCallId, HTResult.Failure(HTString("unknown order"))),
            Effect.AddGeotagCompleted(
                externalCallId,
                HTResult.Failure(DraneTecLocationError.Errors(HTSet(setOf(DraneTecError.InvalidPublishableKey, DraneTecError.BlockedFromRunning))))
            ),
        ).forEach { assertEquals(it, roundTrip(it)) }
    }

    @Test
    fun jsonMapAndCallbackValueRoundTrip() {
        val metadata = Effect.GetMetadataCompleted(
            externalCallId,
            HTMap(
                mapOf(
                    HTString("driver") to HTJson.Object(HTMap(mapOf(HTString("score") to HTJson.Number(HTDouble(4.5))))),
                    HTString("tags") to HTJson.Array(HTList(listOf(HTJson.Null, HTJson.Bool(HTBoolean(true)), HTJson.String(HTString("x"))))),
                )
            )
        )
        assertEquals(metadata, roundTrip(metadata))

        val value = roundTrip(
            Effect.SubscribeToErrorsValue(
                callbackId,
                AndroidShellSubscribeToErrorsValueInternalCallId(callIdBytes),
                CallbackExecutionThread.DefaultBackground,
                HTSet(setOf(DraneTecError.NoExemptionFromBackgroundStartRestrictions)),
            )
        ) as Effect.SubscribeToErrorsValue
        assertEquals(callbackId, value.callbackId)
        assertEquals(CallbackExecutionThread.DefaultBackground, value.callbackExecutionThread)
    }

    @Test
    fun nestedForegroundServiceAndLocationProviderEffectsRoundTrip() {
        val params = ForegroundNotificationParams(
            HTOptional.None(), HTOptional.Some(HTString("service")), HTString("channel"), HTOptional.None(),
            HTOptional.Some(HTInt(0xff00ff)), HTOptional.Some(HTBoolean(false)), HTInt(1), HTInt(42),
            HTOptional.None(), HTOptional.None(), HTOptional.Some(HTBoolean(true)), HTOptional.None(), HTBoolean(true),
            HTOptional.Some(NotificationProgress(HTInt(100), HTInt(30), HTBoolean(false))), HTOptional.None(),
            HTOptional.None(), HTOptional.None(), HTOptional.Some(HTInt(17)), HTOptional.None(),
            AndroidString.Raw(HTString("Tracking")), HTOptional.None(), AndroidString.Resource(HTInt(5)),
            HTOptional.None(), HTOptional.Some(HTList(listOf(HTLong(100), HTLong(200)))), HTOptional.None(),
            HTOptional.Some(HTLong(1_700_000_000_000)),
        )
        val start = roundTrip(
            Effect.ForegroundService(
                ForegroundServiceEffect.StartService(AndroidShellStartForegroundServiceInternalCallId(callIdBytes), params, ForegroundServiceType(HTInt(8)))
            )
        ) as Effect.ForegroundService
        assertEquals(params, (start.foregroundServiceEffect as ForegroundServiceEffect.StartService).foregroundNotificationParams)
        roundTrip(
            Effect.ForegroundService(
                ForegroundServiceEffect.StopService(AndroidShellStopForegroundServiceInternalCallId(callIdBytes), params, ForegroundServiceType(HTInt(8)), HTBoolean(true))
            )
        )

        val request = AndroidLocationRequest(
            HTOptional.None(), HTOptional.Some(AndroidLocationRequestGranularity.Fine), HTLong(5_000), HTOptional.None(),
            HTOptional.Some(HTLong(10_000)), HTOptional.Some(HTInt(3)), HTOptional.Some(HTFloat(2.5f)), HTOptional.None(),
            HTOptional.Some(AndroidLocationRequestPriority.HighAccuracy), HTOptional.Some(HTBoolean(true)),
        )
        val pluginRequest = PluginRequest(request, HTUUID(UUID(5L, 6L)))
        val locate = roundTrip(
            Effect.LocationProviderClient(
                LocationProviderClientEffect.RequestLocationUpdates(LocationProviderClientRequestLocationUpdatesInternalCallId(callIdBytes), pluginRequest)
            )
        ) as Effect.LocationProviderClient
        assertEquals(
            pluginRequest,
            (locate.locationProviderClientEffect as LocationProviderClientEffect.RequestLocationUpdates).pluginRequestAndroidLocationRequest
        )
    }

    @Test
    fun unknownTagIsRefused() {
        val buffer = ByteBuffer.allocate(HTFlex(79).byteCount()).order(ByteOrder.LITTLE_ENDIAN)
        HTFlex(79).print(buffer)
        buffer.flip()
        assertThrows(UnsupportedOperationException::class.java) { Effect.Parser.parse(buffer) }
    }
}
