package com.dranetec.sdk.android

import com.dranetec.sdk.android.activity.ActivityService
import com.dranetec.sdk.android.plugin.PluginInfo
import com.dranetec.sdk.android.push.PushService
import com.dranetec.sdk.location.services.LocationServices

import java.util.AbstractMap

import kotlinx.coroutines.runBlocking

object DraneTec {

    /**
     * Adds geotag with specified key-value pairs
     * @param data Key-value pairs of string keys and any values to add as geotag
     */
    @JvmStatic
    @Deprecated("Use new addGeotag with orderHandle and orderStatus")
    fun addGeotag(data: Json.Object): Result<Location, LocationError> = runBlocking {
        com.dranetec.sdk.android.runtime.addGeotag(data)
    }

    /**
     * Adds geotag with specified key-value pairs
     * @param orderHandle Order handle for the geotag action
     * @param orderStatus Status of order that will be set
     * @param metadata Metadata key-value pairs that will be associated with the order
     */
    @JvmStatic
    fun addGeotag(
        orderHandle: String,
        orderStatus: OrderStatus,
        metadata: Json.Object
    ): Result<Location, LocationError> = runBlocking {
        com.dranetec.sdk.android.runtime.addGeotag(orderHandle, orderStatus, metadata)
    }

    /**
     * Adds geotag with specified expected location and key-value pairs
     * @param data Key-value pairs of string keys and any values to add as geotag
     * @param expectedLocation expected scan location
     */
    @JvmStatic
    @Deprecated("Use new addGeotag with orderHandle and orderStatus")
    fun addGeotag(
        data: Json.Object,
        expectedLocation: Location
    ): Result<LocationWithDeviation, LocationError> = runBlocking {
        com.dranetec.sdk.android.runtime.addGeotagWithExpectedLocation(data, expectedLocation)
    }

    /**
     * Adds geotag with specified expected location and key-value pairs
     * @param orderHandle Order handle for the geotag action
     * @param orderStatus Status of order that will be set
     * @param metadata Metadata key-value pairs that will be associated with the order
     * @param expectedLocation expected scan location
     */
    @JvmStatic
    fun addGeotag(
        orderHandle: String,
        orderStatus: OrderStatus,
        metadata: Json.Object,
        expectedLocation: Location
    ): Result<LocationWithDeviation, LocationError> = runBlocking {
        com.dranetec.sdk.android.runtime.addGeotagWithExpectedLocation(
            orderHandle,
            orderStatus,
            metadata,
            expectedLocation
        )
    }

    /**
     * Subscribes to availability changes
     */
    @JvmStatic
    fun subscribeToIsAvailable(callback: (Boolean) -> Unit): Cancellable = runBlocking {
        com.dranetec.sdk.android.runtime.subscribeToIsAvailable(callback)
    }

    /**
     * Subscribes to tracking state changes
     */
    @JvmStatic
    fun subscribeToIsTracking(callback: (Boolean) -> Unit): Cancellable = runBlocking {
        com.dranetec.sdk.android.runtime.subscribeToIsTracking(callback)
    }

    /**
     * Subscribes to errors
     */
    @JvmStatic
    fun subscribeToErrors(callback: (Set<Error>) -> Unit): Cancellable = runBlocking {
        com.dranetec.sdk.android.runtime.subscribeToErrors(callback)
    }

    /**
     * Subscribes to orders
     * @param callback to receive the orders
     */
    @JvmStatic
    fun subscribeToOrders(callback: (OrdersMap) -> Unit): Cancellable = runBlocking {
        com.dranetec.sdk.android.runtime.subscribeToOrders(callback)
    }

    /**
     * Subscribes to location
     */
    @JvmStatic
    fun subscribeToLocation(callback: (Result<Location, LocationError>) -> Unit): Cancellable = runBlocking {
        com.dranetec.sdk.android.runtime.subscribeToLocation(callback)
    }

    /**
     * Requests the current location once and delivers it to [callback]
     */
    @JvmStatic
    fun locate(callback: (Result<Location, Set<Error>>) -> Unit): Cancellable = runBlocking {
        // The callback is wrapped before it is handed to the runtime. The returned Cancellable
        // stops this single request.
        com.dranetec.sdk.android.runtime.locate(DraneTecLocateClosure1x1(callback))
    }

    sealed class Destination {
        data class Circular(val center: Location, val radius: Int) : Destination()

        data class Polygon(
            val startAndClosurePoint: Location,
            val secondPoint: Location,
            val thirdPoint: Location,
            val additionalPoints: List<Location>
        ) : Destination() {

            companion object {
                fun fromLocations(locations: List<Location>): Polygon? {
                    // Fewer than three points can never form a polygon, open or closed.
                    if (locations.size < 3) {
                        return null
                    }
                    val startAndEndPoint: Location
                    val middlePoints: List<Location>
                    // A closed ring repeats its first point at the end, so the copy is dropped
                    // before counting. [A,B,C,A] gives start A and middle [B,C]; open [A,B,C]
                    // gives the same polygon.
                    if (locations.first() == locations.last()) {
                        startAndEndPoint = locations.first()
                        middlePoints = locations.drop(1).dropLast(1)
                    } else {
                        startAndEndPoint = locations.first()
                        middlePoints = locations.drop(1)
                    }
                    // At least two points besides the start are required, so [A,B,A] returns null
                    // even though its size passes the earlier check.
                    if (middlePoints.size < 2) {
                        return null
                    }
                    return Polygon(
                        startAndEndPoint,
                        middlePoints[0],
                        middlePoints[1],
                        middlePoints.drop(2)
                    )
                }
            }
        }
    }

    data class TrackOrder(
        val orderHandle: String,
        val destination: Destination
    )

    data class OrderTrackError(val error: String)

    sealed class OrderTrackMode {
        object FullShift : OrderTrackMode()

        object PreShift : OrderTrackMode()

        object OnShift : OrderTrackMode()
    }

    sealed class Error {
        object InvalidPublishableKey : Error()

        sealed class Permissions : Error() {

            /**
             * Computed once for each error object when it is created, and shared by all
             * Permissions subtypes.
             */
            val code: String = getErrorCode(this)

            sealed class Location : Permissions() {
                object Denied : Location()
                object ReducedAccuracy : Location()
                object InsufficientForBackground : Location()
            }

            @Deprecated("Notifications permission is not required anymore")
            sealed class Notifications : Permissions() {
                @Deprecated("Notifications permission is not required anymore")
                object Denied : Notifications()
            }
        }

        sealed class Location : Error() {

            /**
             * Computed once per object, as for Permissions.
             */
            val code: String = getErrorCode(this)

            object ServicesDisabled : Location()

            object ServicesUnavailable : Location()

            object Mocked : Location()

            object SignalLost : Location()
        }

        object NoExemptionFromBackgroundStartRestrictions: Error() {
            val code: String = getErrorCode(this)
        }

        object BlockedFromRunning : Error()
    }


    sealed class LocationError {
        object NotRunning : LocationError()
        object Starting : LocationError()
        /**
         * Location can't be fetched because of [errors]
         */
        data class Errors private constructor(val errors: Set<Error>) : LocationError() {
            /**
             * Only a HashSet can be passed from outside. It is copied here, so later changes to
             * the caller's set do not reach errors.
             */
            constructor(errors: HashSet<Error>) : this(errors.toSet()) // Defensive copy of the set
        }
    }


    data class Location(
        val latitude: Double,
        val longitude: Double
    ) {
        /**
         * Float inputs are widened as they are, so 52.1f becomes 52.099998474121094 rather than
         * 52.1.
         */
        constructor(latitude: Float, longitude: Float): this(latitude.toDouble(), longitude.toDouble())
    }

    data class LocationWithDeviation(val location: Location, val deviation: Float)


    data class Order(
        private val isInsideGeofenceCall: () -> Result<Boolean, LocationError>,
        val orderHandle: String,
        private val position: Int
    ) : Comparable<Order> {

        fun isInsideGeofence(): Result<Boolean, LocationError> = isInsideGeofenceCall()

        /**
         * Ordering follows position alone. Two orders with the same position compare as 0 without
         * being equal.
         */
        override fun compareTo(other: Order): Int {
            return this.position.compareTo(other.position)
        }

        /**
         * Equality and hash use only orderHandle, so the geofence closure and position are
         * ignored. Two orders with the same handle are equal even at different positions.
         */
        override fun equals(other: Any?): Boolean {
            return if (other !is Order) {
                false
            } else {
                this.orderHandle.equals(other.orderHandle)
            }
        }

        override fun hashCode(): Int = orderHandle.hashCode()

        fun cancel() {
            // Blocks the caller until the cancellation has been handed to the runtime.
            runBlocking(block = DraneTecOrderCancelInlinedDefaultRunClosure(this))
        }

        fun complete() {
            // Blocks the same way as cancel.
            runBlocking(block = DraneTecOrderCompleteInlinedDefaultRunClosure(this))
        }
    }

    /**
     * The map is read-only and built once from sortedOrders. Lookups scan the array in order, so
     * get costs time linear in the number of orders.
     */
    class OrdersMap(val sortedOrders: Array<Order>) : Map<String, Order> {

        private val entriesRepr: Set<Map.Entry<String, Order>>
        override val entries: Set<Map.Entry<String, Order>>
            get() {
                return entriesRepr
            }

        private val keysRepr: Set<String>
        override val keys: Set<String>
            get() {
                return keysRepr
            }

        override val size: Int

        /**
         * Values are never null, so a non-null get result means the key is present.
         */
        override fun containsKey(key: String): Boolean = get(key) != null
        override fun containsValue(value: Order): Boolean = sortedOrders.contains(value)

        override fun isEmpty(): Boolean {
            return sortedOrders.isEmpty()
        }

        private val valuesRepr: List<Order>
        override val values: Collection<Order>
            get() = valuesRepr

        /**
         * With duplicate handles, the earliest order in sortedOrders wins.
         */
        override fun get(key: String): Order? {
            for (order in sortedOrders) {
                if (order.orderHandle == key) {
                    return order
                }
            }
            return null
        }

        /**
         * With duplicate handles, size counts every order. Keys holds each handle once, and
         * entries collapse too because Order equality is by handle.
         */
        init {
            entriesRepr = sortedOrders.map { AbstractMap.SimpleEntry(it.orderHandle, it) }.toSet()
            keysRepr = sortedOrders.map { it.orderHandle }.toSet()
            size = sortedOrders.size
            // asList is a view backed by the array rather than a copy, so values keeps the array's
            // order.
            valuesRepr = sortedOrders.asList()
        }

        /**
         * Tracks [orders] in the given [trackMode]
         * To change status for specific order use [Order]'s method complete or cancel
         * @param orders - List of orders to add
         * @param trackMode - Shift mode for the orders
         */
        fun track(
            trackMode: OrderTrackMode,
            orders: Collection<TrackOrder>
        ): Result<List<Order>, OrderTrackError> = runBlocking(
            block = DraneTecOrdersMapTrackInlinedDefaultRunClosure(trackMode, orders)
        )
    }

    sealed class OrderStatus {
        object ClockIn : OrderStatus()
        object ClockOut : OrderStatus()
        /**
         * Custom order status can be any string
         */
        data class Custom(val status: String): OrderStatus()
    }

    /**
     * Use Cancellable to cancel some long-running SDK job (for example, request for the single current location)
     * if user deems it no longer necessary
     */
    class Cancellable internal constructor(
        private val _cancel: suspend () -> Unit,
        private val _executionEnv: (suspend () -> Unit) -> Unit = DraneTecCancellableClosure
    ) {
        /**
         * Cancel the job
         */
        fun cancel() {
            // The suspend cancel action is always run through the execution environment, so
            // callers need no coroutine scope.
            _executionEnv { _cancel() }
        }
    }

    /**
     * Register your own [ActivityService] implementation
     */
    fun registerActivityService(activityService: PluginInfo<ActivityService>) {
        com.dranetec.sdk.android.runtime.registerActivityService(activityService)
    }

    /**
     * Register your own [PushService] implementation
     */
    fun registerPushService(pushService: PluginInfo<PushService>) {
        com.dranetec.sdk.android.runtime.registerPushService(pushService)
    }

    fun registerLocationService(locationServices: PluginInfo<LocationServices>) {
        com.dranetec.sdk.android.runtime.registerLocationServices(locationServices)
    }

    /**
     * Whether mock locations are allowed
     */
    var allowMockLocation: Boolean
        get() = runBlocking(block = DraneTecGetAllowMockLocationInlinedDefaultRunClosure())
        set(value) {
            runBlocking(block = DraneTecSetAllowMockLocationInlinedDefaultRunClosure(value))
        }

    /**
     * Device ID as [String]
     */
    @JvmStatic
    val deviceID: String
        get() = runBlocking {
            return@runBlocking com.dranetec.sdk.android.runtime.getDeviceID()
        }

    @JvmStatic
    var dynamicPublishableKey: String
        get() = runBlocking {
            return@runBlocking com.dranetec.sdk.android.runtime.getDynamicPublishableKey()
        }
        set(value) = runBlocking {
            com.dranetec.sdk.android.runtime.setDynamicPublishableKey(value)
        }


    /**
     * Current SDK errors, see also [subscribeToErrors]
     */
    @JvmStatic
    val errors: Set<Error>
        get() = runBlocking {
            return@runBlocking com.dranetec.sdk.android.runtime.getErrors()
        }

    /**
     * Availability of the device, see also [subscribeToIsAvailable]
     */
    @JvmStatic
    var isAvailable: Boolean
        get() = runBlocking {
            return@runBlocking com.dranetec.sdk.android.runtime.getIsAvailable()
        }
        set(value) = runBlocking {
            com.dranetec.sdk.android.runtime.setIsAvailable(value)
        }

    /**
     * Whether the SDK is tracking, see also [subscribeToIsTracking]
     */
    @JvmStatic
    var isTracking: Boolean
        get() = runBlocking {
            return@runBlocking com.dranetec.sdk.android.runtime.getIsTracking()
        }
        set(value) = runBlocking {
            com.dranetec.sdk.android.runtime.setIsTracking(value)
        }

    /**
     * Current location
     */
    @JvmStatic
    val location: Result<Location, LocationError>
        get() = runBlocking {
            // Each read blocks and returns the runtime's value at that moment.
            return@runBlocking com.dranetec.sdk.android.runtime.getLocation()
        }

    /**
     * Metadata associated with the device
     */
    @JvmStatic
    var metadata: Json.Object
        get() = runBlocking {
            return@runBlocking com.dranetec.sdk.android.runtime.getMetadata()
        }
        set(value) = runBlocking {
            com.dranetec.sdk.android.runtime.setMetadata(value)
        }

    /**
     * Name of the device
     */
    @JvmStatic
    var name: String
        get() = runBlocking {
            return@runBlocking com.dranetec.sdk.android.runtime.getName()
        }
        set(value) = runBlocking {
            com.dranetec.sdk.android.runtime.setName(value)
        }

    @JvmStatic
    val orders: OrdersMap
        get() = runBlocking {
            // Each read blocks and returns a new snapshot. Later order changes arrive through
            // subscribeToOrders.
            return@runBlocking com.dranetec.sdk.android.runtime.getOrders()
        }

    /**
     * Worker handle
     */
    @JvmStatic
    var workerHandle: String
        get() = runBlocking {
            return@runBlocking com.dranetec.sdk.android.runtime.getWorkerHandle()
        }
        set(value) = runBlocking {
            com.dranetec.sdk.android.runtime.setWorkerHandle(value)
        }

}
