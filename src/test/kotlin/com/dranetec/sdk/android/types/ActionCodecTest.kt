package com.dranetec.sdk.android.types

import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Test
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.util.UUID

class ActionCodecTest {

    private fun bytes(action: Action): ByteArray {
        val buffer = ByteBuffer.allocate(action.byteCount()).order(ByteOrder.LITTLE_ENDIAN)
        action.print(buffer)
        assertEquals(0, buffer.remaining())
        return buffer.array()
    }

    private fun parse(bytes: ByteArray): Action {
        val buffer = ByteBuffer.wrap(bytes).order(ByteOrder.LITTLE_ENDIAN)
        return Action.Parser.parse(buffer).also { assertEquals(0, buffer.remaining()) }
    }

    private val externalCallId = ExternalCallId(HTUUID(UUID.randomUUID()))
    private val point = Coordinate(HTDouble(52.5), HTDouble(13.4))

    @Test
    fun everyShapeOfFieldReadsBackEqual() {
        val json = HTMap(linkedMapOf(
            HTString("note") to HTJson.String(HTString("ü ok")),
            HTString("nested") to HTJson.Object(HTMap(mapOf(
                HTString("list") to HTJson.Array(HTList(listOf(HTJson.Number(HTDouble(1.5)), HTJson.Bool(HTBoolean(true)), HTJson.Null)))
            ))),
        ))
        val actions = listOf(
            Action.OnBootCompleted,
            Action.SetAllowMockLocation(externalCallId, HTBoolean(true)),
            Action.AddGeotagExpectedLocation(externalCallId, HTString("order-1"), OrderStatus.Custom(HTString("arrived")), json, DraneTecLocation(HTDouble(1.0), HTDouble(2.0))),
            Action.TrackOrderAction(externalCallId, OrderTrackMode.OnShift, HTList(listOf(
                TrackOrder(HTString("a"), Geofence.Circular(CircularGeofence(point, HTUInt(150u)))),
                TrackOrder(HTString("b"), Geofence.Polygon(PolygonGeofence(point, point, point, HTList(listOf(point))))),
            ))),
            Action.PluginRegistered(HTPluginInfo(HTUUID(UUID.randomUUID()), PluginType.PushService, HTString("push"), HTString("1.0"), HTOptional.Some(HTJson.Object(json)))),
            Action.PluginRegistered(HTPluginInfo(HTUUID(UUID.randomUUID()), PluginType.LocationServices, HTString("loc"), HTString("2.0"), HTOptional.None())),
            Action.OnStepsAccuracyChanged(HTResult.Success(HTInt(3))),
            Action.SendErrorAction(AndroidError.NoValueForKey(HTString("key"))),
        )
        actions.forEach { assertEquals(it, parse(bytes(it))) }

        // Internal call ids wrap byte arrays, which compare by identity: compare what is printed again.
        val completed = Action.GetBatteryStatusCompleted(
            AndroidShellGetBatteryStatusInternalCallId(HTByteArray(byteArrayOf(1, 2, 3))),
            HTResult.Failure(AndroidError.InitializationFailed),
        )
        val parsed = parse(bytes(completed))
        assertEquals(Action.GetBatteryStatusCompleted::class, parsed::class)
        assertArrayEquals(bytes(completed), bytes(parsed))
    }

    @Test(expected = UnsupportedOperationException::class)
    fun unknownTagIsRefused() {
        parse(byteArrayOf(92))
    }
}
