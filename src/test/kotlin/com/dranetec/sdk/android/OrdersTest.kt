package com.dranetec.sdk.android

import com.dranetec.sdk.android.DraneTec.Destination.Polygon
import com.dranetec.sdk.android.DraneTec.Location
import com.dranetec.sdk.android.DraneTec.OrderTrackMode
import java.util.concurrent.CopyOnWriteArrayList
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class OrdersTest {

    @Test
    fun ordersAreTrackedCompletedCancelledAndReported() {
        started()
        val seen = CopyOnWriteArrayList<List<String>>()
        DraneTec.subscribeToOrders { seen += it.keys.toList() }
        val tracked = DraneTec.orders.track(OrderTrackMode.OnShift, listOf(circle("order-1", 52.52, 13.405), circle("order-2", 48.1, 11.5)))
        assertEquals(listOf("order-1", "order-2"), (tracked as Result.Success).success.map { it.orderHandle })
        assertEquals(listOf("order-1", "order-2"), DraneTec.orders.keys.toList())
        // an order is the same order in every snapshot, whatever its position there
        assertEquals(1, setOf(DraneTec.orders["order-1"]!!, tracked.success.first().copy(position = 5)).size)
        DraneTec.orders["order-1"]!!.complete()
        assertEquals(listOf("order-2"), DraneTec.orders.keys.toList())
        DraneTec.orders["order-2"]!!.cancel()
        assertTrue(DraneTec.orders.isEmpty())
        awaitUntil { seen.containsAll(listOf(emptyList(), listOf("order-1", "order-2"), listOf("order-2"))) && seen.size == 4 }

        assertEquals(
            Result.Failure<List<DraneTec.Order>, _>(DraneTec.OrderTrackError("Order handle must not be empty")),
            DraneTec.orders.track(OrderTrackMode.FullShift, listOf(circle("", 52.52, 13.405)))
        )
    }

    @Test
    fun isInsideGeofenceForCircularAndPolygonDestinations() {
        started()
        DraneTec.isTracking = true
        gpsFix(52.52, 13.405)
        val around = Polygon.fromLocations(listOf(Location(52.51, 13.40), Location(52.51, 13.41), Location(52.53, 13.41), Location(52.53, 13.40)))!!
        val elsewhere = Polygon.fromLocations(listOf(Location(48.0, 11.0), Location(48.0, 11.1), Location(48.1, 11.1)))!!
        DraneTec.orders.track(
            OrderTrackMode.OnShift,
            listOf(
                circle("near", 52.5205, 13.405), // 56 m away, radius 100 m
                circle("far", 52.53, 13.405), // 1.1 km away
                DraneTec.TrackOrder("polygon-around", around),
                DraneTec.TrackOrder("polygon-elsewhere", elsewhere),
            )
        )
        assertEquals(
            mapOf("near" to true, "far" to false, "polygon-around" to true, "polygon-elsewhere" to false)
                .mapValues { Result.Success<Boolean, DraneTec.LocationError>(it.value) },
            DraneTec.orders.mapValues { it.value.isInsideGeofence() }
        )
    }

    @Test
    fun polygonFromLocationsNeedsThreeCornersAndDropsADuplicateClosingPoint() {
        val a = Location(48.0, 11.0)
        val b = Location(48.0, 11.1)
        val c = Location(48.1, 11.1)
        val d = Location(48.1, 11.0)
        assertNull(Polygon.fromLocations(listOf(a, b)))
        assertNull(Polygon.fromLocations(listOf(a, b, a)))
        assertEquals(Polygon(a, b, c, emptyList()), Polygon.fromLocations(listOf(a, b, c, a)))
        assertEquals(Polygon(a, b, c, listOf(d)), Polygon.fromLocations(listOf(a, b, c, d)))
    }
}
