/*
 * Supplies a Play services location callback whose availability and result handlers ignore their
 * input, so subclasses override just the handlers they need.
 */
package com.dranetec.sdk.android.location.services;

import com.google.android.gms.location.LocationAvailability;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationResult;

/**
 * Declared abstract without abstract methods, so it can only be used through a subclass.
 */
abstract class NullableLocationCallback extends LocationCallback {

    @Override
    public void onLocationAvailability(LocationAvailability availability) {
        // do nothing
    }

    @Override
    public void onLocationResult(LocationResult result) {
        // do nothing
    }

}
