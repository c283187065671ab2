import android.Manifest
import android.app.Application
import android.content.Context
import android.location.Location
import android.location.LocationManager
import android.os.Looper
import android.os.SystemClock
import androidx.startup.InitializationProvider
import org.robolectric.RuntimeEnvironment
import com.dranetec.sdk.android.DraneTec
import com.dranetec.sdk.android.Json
import com.dranetec.sdk.android.Result
import com.dranetec.sdk.android.service.DraneTecForegroundService
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ServiceController
import java.time.Duration

/**
 * The SDK in an app, end to end: Robolectric plays the phone and this class plays the app.
 * Run it with `mvn -q test -Dtest=Example -Dsurefire.failIfNoSpecifiedTests=false`.
 */
@RunWith(RobolectricTestRunner::class)
class Example {

    private val app: Application = RuntimeEnvironment.getApplication()
    private val locationManager = app.getSystemService(Context.LOCATION_SERVICE) as LocationManager

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** The SDK answers some things asynchronously: wait (at most 5 s) until [get] has a value */
    private fun <T> waitFor(get: () -> T?): T? {
        repeat(100) {
            idle()
            get()?.let { return it }
            Thread.sleep(50)
        }
        return null
    }

    private var service: ServiceController<DraneTecForegroundService>? = null

    /** Errors and other SDK objects by their names, e.g. Error.Permissions.Location.Denied */
    private fun readable(value: Any?): String = when (value) {
        is DraneTec.Error, is DraneTec.LocationError.NotRunning, is DraneTec.LocationError.Starting ->
            value.javaClass.name.substringAfter("DraneTec$").replace('$', '.')
        is DraneTec.LocationError.Errors -> "Errors(${readable(value.errors)})"
        is DraneTec.Order -> value.orderHandle
        is Result.Success<*, *> -> "Success(${readable(value.success)})"
        is Result.Failure<*, *> -> "Failure(${readable(value.failure)})"
        is Collection<*> -> value.joinToString(", ", "[", "]") { readable(it) }
        else -> value.toString()
    }

    private fun show(what: String, value: Any?) {
        idle()
        println("$what: ${readable(value)}")
    }

    /** Android runs the service that the SDK starts and stops. */
    private fun runRequestedService() {
        val intent = waitFor { shadowOf(app).nextStartedService } ?: return
        val controller = service ?: Robolectric.buildService(DraneTecForegroundService::class.java, intent).create().also { service = it }
        controller.withIntent(intent).startCommand(0, 1)
        val notification = shadowOf(controller.get()).lastForegroundNotification
        if (shadowOf(controller.get()).isStoppedBySelf) {
            controller.destroy()
            println("foreground service stopped")
        } else if (notification != null) {
            val n = shadowOf(notification)
            println("foreground service started, notification: title=\"${n.contentTitle}\" text=\"${n.contentText}\" channel=${notification.channelId}")
        }
    }

    private fun gpsFix(latitude: Double, longitude: Double) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        val fix = Location(LocationManager.GPS_PROVIDER).apply {
            this.latitude = latitude
            this.longitude = longitude
            accuracy = 5f
            time = System.currentTimeMillis()
            elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
        }
        shadowOf(locationManager).simulateLocation(fix)
        Thread.sleep(200)
        idle()
    }

    @Test
    fun run() {
        shadowOf(locationManager).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        Robolectric.setupContentProvider(InitializationProvider::class.java)
        show("started; errors before the location permission", waitFor { DraneTec.errors.ifEmpty { null } })

        DraneTec.name = "Courier 7"
        DraneTec.metadata = Json.fromString("""{"vehicle": "bike"}""")!!
        DraneTec.workerHandle = "worker-42"
        show("name", DraneTec.name)
        show("metadata", DraneTec.metadata)
        show("worker handle", DraneTec.workerHandle)
        show("device ID", DraneTec.deviceID)
        DraneTec.isAvailable = true
        show("isAvailable", DraneTec.isAvailable)

        shadowOf(app).grantPermissions(
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_BACKGROUND_LOCATION
        )
        val trackingSubscription = DraneTec.subscribeToIsTracking { println("  isTracking callback: $it") }
        val locationSubscription = DraneTec.subscribeToLocation { println("  location callback: ${readable(it)}") }
        idle()
        DraneTec.isTracking = true
        runRequestedService()
        show("isTracking", DraneTec.isTracking)
        show("errors with the permissions granted", DraneTec.errors)

        gpsFix(52.5200, 13.4050)
        gpsFix(52.5201, 13.4052)
        show("location", DraneTec.location)

        val located = DraneTec.locate { println("  locate callback: ${readable(it)}") }
        Thread.sleep(300)
        idle()
        located.cancel()
        show("geotag for order-1", DraneTec.addGeotag("order-1", DraneTec.OrderStatus.ClockIn, Json.Object(emptyMap())))
        show(
            "geotag with an expected location",
            DraneTec.addGeotag("order-1", DraneTec.OrderStatus.ClockOut, Json.Object(emptyMap()), DraneTec.Location(52.5210, 13.4050))
        )

        val circle = DraneTec.TrackOrder("order-circle", DraneTec.Destination.Circular(DraneTec.Location(52.5200, 13.4050), 100))
        val polygon = DraneTec.TrackOrder(
            "order-polygon",
            DraneTec.Destination.Polygon.fromLocations(
                listOf(DraneTec.Location(48.0, 11.0), DraneTec.Location(48.0, 11.1), DraneTec.Location(48.1, 11.1))
            )!!
        )
        show("orders tracked", DraneTec.orders.track(DraneTec.OrderTrackMode.OnShift, listOf(circle, polygon)))
        for (order in DraneTec.orders.values) {
            show("${order.orderHandle} inside its geofence", order.isInsideGeofence())
        }
        DraneTec.orders["order-circle"]?.complete()
        show("orders after completing order-circle", DraneTec.orders.keys)

        DraneTec.isTracking = false
        runRequestedService()
        show("isTracking", DraneTec.isTracking)
        trackingSubscription.cancel()
        locationSubscription.cancel()
        show("subscriptions cancelled", true)
    }
}
