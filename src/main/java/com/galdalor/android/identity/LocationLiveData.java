/*
 * LiveData of LocationData that fills itself each time it gains an active observer. onActive asks
 * the fused client for the last known location, and the completion listener hands the task to
 * handleLastLocation. That method emits the location if one is found, emits default coordinates if
 * the task failed, and starts live updates on the main looper if the task succeeded with no
 * location. onInactive removes updates through the same lazily created callback that was
 * registered.
 */
package com.galdalor.android.identity;

import android.annotation.SuppressLint;
import android.location.Location;
import android.os.Looper;

import androidx.annotation.VisibleForTesting;
import androidx.lifecycle.LiveData;

import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.tasks.Task;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;

/**
 * Emits a LocationData built from the last known location, or subscribes to location updates when
 * there is none.
 */
public final class LocationLiveData extends LiveData {
    @NotNull
    private final FusedLocationProviderClient fusedLocationClient;
    /**
     * Created on first use and then reused, so removeLocationUpdates is given the same callback
     * instance that requestLocationUpdates registered.
     */
    @NotNull
    private final Lazy locationCallback$delegate;
    @NotNull
    private final Lazy locationRequest$delegate;

    public LocationLiveData(@NotNull FusedLocationProviderClient fusedLocationProviderClient) {
        Intrinsics.checkNotNullParameter(fusedLocationProviderClient, "fusedLocationProviderClient");
        this.fusedLocationClient = fusedLocationProviderClient;
        this.locationRequest$delegate = LazyKt.lazy(LocationRequestFactory.INSTANCE);
        // The callback factory receives this LiveData, so the callback can reach it when updates
        // arrive.
        this.locationCallback$delegate = LazyKt.lazy(new LocationCallbackFactory(this));
    }

    // Completion entry point for the last-location task.
    public static void onLastLocationResult(LocationLiveData liveData, Task task) {
        handleLastLocation(liveData, task);
    }

    public static final FusedLocationProviderClient getFusedLocationClient(LocationLiveData liveData) {
        return liveData.fusedLocationClient;
    }

    private final LocationCallback getLocationCallback() {
        return (LocationCallback) this.locationCallback$delegate.getValue();
    }

    private final LocationRequest getLocationRequest() {
        return (LocationRequest) this.locationRequest$delegate.getValue();
    }

    private static final void handleLastLocation(LocationLiveData locationLiveData, Task task) {
        Intrinsics.checkNotNullParameter(locationLiveData, "this$0");
        Intrinsics.checkNotNullParameter(task, "task");
        // A failed lookup is not retried; it falls back to the default coordinates through
        // updateLocation(null).
        if (!task.isSuccessful()) {
            locationLiveData.updateLocation(null);
            return;
        }
        Location location = (Location) task.getResult();
        // A successful task can still carry no location; then nothing is emitted yet, and
        // continuous updates are requested with callbacks delivered on the main looper.
        if (location == null) {
            FusedLocationProviderClient client = locationLiveData.fusedLocationClient;
            LocationRequest locationRequest = locationLiveData.getLocationRequest();
            LocationCallback locationCallback = locationLiveData.getLocationCallback();
            Looper mainLooper = Looper.getMainLooper();
            client.requestLocationUpdates(locationRequest, locationCallback, mainLooper);
            return;
        }
        locationLiveData.updateLocation(location);
    }

    @VisibleForTesting
    public final void updateLocation(@Nullable Location location) {
        // A null location becomes a LocationData of the configured default latitude and longitude,
        // so each call to this method sets a value.
        if (location != null) {
            setValue(new LocationData(location));
            return;
        }
        PlacesMapScreenConfiguration.Companion companion = PlacesMapScreenConfiguration.Companion;
        setValue(new LocationData(companion.getDefaultLatitude(), companion.getDefaultLongitude()));
    }

    /**
     * No permission check is made here, so location permission must already be granted before this
     * LiveData gets an active observer.
     */
    @Override
    @SuppressLint({"MissingPermission"})
    public void onActive() {
        super.onActive();
        Task lastLocation = this.fusedLocationClient.getLastLocation();
        Intrinsics.checkNotNullExpressionValue(lastLocation, "fusedLocationProviderClient.lastLocation");
        lastLocation.addOnCompleteListener(task -> onLastLocationResult(this, task));
    }

    @Override
    public void onInactive() {
        super.onInactive();
        // If updates were never requested, getLocationCallback creates the callback here only so
        // it can be removed.
        this.fusedLocationClient.removeLocationUpdates(getLocationCallback());
    }
}
