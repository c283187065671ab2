/*
 * Exception with a fixed message telling callers to call initialize(Context).
 */
package com.dranetec.sdk.location.services

class LocationServicesNotInitializedException :
    Exception("LocationServicesNotInitialized - call initialize(Context) method")
