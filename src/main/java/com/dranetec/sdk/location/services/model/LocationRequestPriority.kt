package com.dranetec.sdk.location.services.model

/**
 * Sets the intended quality level of location updates. This rate may be approximately achieved,
 * depending on what accuracy the location provider is able to deliver and how it chooses to
 * distribute battery usage over time.
 */
enum class LocationRequestPriority {
    /**
     * Used when an approximate "block" level accuracy is sufficient, with moderate power consumption.
     */
    BalancedPowerAccuracy,

    /**
     * Used when higher power usage can be tolerated in order to achieve higher accuracy results.
     */
    HighAccuracy,

    /**
     * Used when only the coarse location is needed or desired, with little to no power consumption.
     */
    LowPower,

    /**
     * Used when only a passive listener is desired, imposing no additional power consumption.
     */
    Passive
}
