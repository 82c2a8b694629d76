package com.galdalor.android.identity;

import android.annotation.SuppressLint;
import android.location.Location;
import android.os.Looper;

import androidx.annotation.VisibleForTesting;
import androidx.lifecycle.LiveData;

import com.google.android.gms.location.LocationRequest;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Emits a MapLocation built from the last known location, or subscribes to location updates when
 * there is none.
 */
public final class LocationLiveData extends LiveData {
    @NotNull
    private final FusedLocationClient fusedLocationClient;
    @NotNull
    private final LazyValue locationCallback$delegate;
    @NotNull
    private final LazyValue locationRequest$delegate;

    public LocationLiveData(@NotNull FusedLocationClient fusedLocationProviderClient) {
        qa9.p(fusedLocationProviderClient, "fusedLocationProviderClient");
        this.fusedLocationClient = fusedLocationProviderClient;
        // Request and callback are built lazily, only when the update path first needs them.
        this.locationRequest$delegate = x4a.a(LocationRequestFactory.INSTANCE);
        this.locationCallback$delegate = x4a.a(new LocationCallbackFactory(this));
    }

    // Completion entry point for the last-location task.
    public static void onLastLocationResult(LocationLiveData liveData, Task2 task) {
        handleLastLocation(liveData, task);
    }

    public static final FusedLocationClient getFusedLocationClient(LocationLiveData liveData) {
        return liveData.fusedLocationClient;
    }

    private final LocationCallbackAdapter2 getLocationCallback() {
        return (LocationCallbackAdapter2) this.locationCallback$delegate.getValue();
    }

    private final LocationRequest getLocationRequest() {
        return (LocationRequest) this.locationRequest$delegate.getValue();
    }

    private static final void handleLastLocation(LocationLiveData locationLiveData, Task2 task) {
        qa9.p(locationLiveData, "this$0");
        qa9.p(task, "task");
        Location location = (Location) task.r();
        // With no last known location nothing is emitted yet. Updates are delivered on the main
        // looper because LiveData.setValue must run on the main thread.
        if (location == null) {
            FusedLocationClient client = locationLiveData.fusedLocationClient;
            LocationRequest locationRequest = locationLiveData.getLocationRequest();
            LocationCallbackAdapter2 locationCallback = locationLiveData.getLocationCallback();
            Looper mainLooper = Looper.getMainLooper();
            client.requestLocationUpdates(locationRequest, locationCallback, mainLooper);
            return;
        }
        locationLiveData.updateLocation(location);
    }

    @VisibleForTesting
    public final void updateLocation(@Nullable Location location) {
        if (location != null) {
            setValue(new MapLocation(location));
            return;
        }
        PlacesMapScreenConfiguration.Companion companion = PlacesMapScreenConfiguration.Companion;
        setValue(new MapLocation(companion.getDefaultLatitude(), companion.getDefaultLongitude()));
    }

    @Override
    @SuppressLint({"MissingPermission"})
    public void onActive() {
        super.onActive();
        Task2 lastLocation = this.fusedLocationClient.getLocationAvailability();
        qa9.o(lastLocation, "fusedLocationProviderClient.lastLocation");
        lastLocation.e(new DelegatingListener(this, 22));
    }
}
