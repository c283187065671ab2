/*
 * Lists the precision levels that a location request can ask for.
 */
package com.dranetec.sdk.location.services.model

enum class LocationRequestGranularity {
    Coarse,

    Fine,

    PermissionLevel
}
