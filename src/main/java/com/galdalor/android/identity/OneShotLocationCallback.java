/*
 * Delivers a single fused-location result to LocationLiveData. The callback detaches from the
 * provider's fused client before it forwards the location, so later results are not sent to this
 * instance.
 */
package com.galdalor.android.identity;

import android.location.Location;

import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationResult;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

/**
 * Callback that unregisters itself on the first result and passes
 * its first location to {@code locationProvider}.
 */
public final class OneShotLocationCallback extends LocationCallback {
    final LocationLiveData locationProvider;

    public OneShotLocationCallback(final LocationLiveData locationProvider) {
        super();
        this.locationProvider = locationProvider;
    }

    @Override
    public void onLocationResult(@NotNull final LocationResult locationResult) {
        Intrinsics.checkNotNullParameter(locationResult, "locationResult");
        // Only the first location in the result is used, and an empty list makes get(0) throw
        // before the callback unregisters.
        final Location location = locationResult.getLocations().get(0);
        // Unregistering comes before updateLocation, so the callback is already detached when the
        // location is delivered.
        LocationLiveData.getFusedLocationClient(locationProvider).removeLocationUpdates(this);
        locationProvider.updateLocation(location);
    }
}
