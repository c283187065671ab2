package com.dranetec.sdk.location.services.model

data class LocationRequest(

    /**
     * The duration, in milliseconds, for which updates should continue.
     */
    val durationMillis: Long?,

    /**
     * Sets the intended granularity of the location updates. The granularity indicates a base
     * level permission a requestor asserts to access location results.
     */
    val granularity: LocationRequestGranularity?,

    /**
     * The desired interval for active location updates, in milliseconds.
     */
    val intervalMillis: Long,

    /**
     * The maximum age of a location calculated where "age" is defined as the difference between now
     * and the time at which the location was calculated, in milliseconds.
     */
    val maxUpdateAgeMillis: Long?,

    /**
     * Sets the maximum wait time in milliseconds for location delivery. Once maxUpdateDelayMillis
     * has been reached, all outstanding updates will be delivered.
     */
    val maxUpdateDelayMillis: Long?,

    /**
     * The maximum number of updates.
     */
    val maxUpdates: Int?,

    /**
     * Sets the minimum smallest distance between updates, in meters
     */
    val minUpdateDistanceMeters: Float?,

    /**
     * The fastest interval for updates, in milliseconds.
     */
    val minUpdateIntervalMillis: Long?,

    /**
     * Sets the intended quality level of location updates.
     */
    val priority: LocationRequestPriority?,

    /**
     * Whether to wait for an accurate location before delivering updates.
     */
    val waitForAccurateLocation: Boolean?
)
