/*
 * Names the Result<Boolean> callback shape that getLocationAvailability takes.
 */
package com.dranetec.sdk.location.services.model

typealias AvailabilityCallback = (Result<Boolean>) -> Unit
