/*
 * Binder interface to a location service, in which every method can throw RemoteException because
 * calls go through IInterface to another process. Requests take either a PendingIntent or a
 * callback object to receive results. Most of the removal methods also take a PendingIntent.
 */
package com.galdalor.android.identity;

import android.app.PendingIntent;
import android.location.Location;
import android.os.IInterface;
import android.os.RemoteException;

import androidx.annotation.Nullable;

import com.google.android.gms.location.GeofencingRequest;
import com.google.android.gms.location.LocationAvailability;

public interface LocationService extends IInterface {
    /**
     * Deprecated. The sibling getLastLocationForProvider takes a provider name instead.
     */
    @Deprecated
    Location getLastLocation() throws RemoteException;

    LocationAvailability getLocationAvailability(String str) throws RemoteException;

    void registerLocationCallback(DeviceOrientationRequest2 request) throws RemoteException;

    void requestActivityUpdatesWithCallback(ActivityUpdateRequest activityUpdateRequest, OperationCallback operationCallback) throws RemoteException;
    /**
     * updateOptions may be null, as its annotation states.
     */
    void requestLocationUpdates(PendingIntent pendingIntent, @Nullable UpdateOptions updateOptions, StatusCallback2 callback2) throws RemoteException;
    void setMockLocation(Location location) throws RemoteException;
    void removeGeofences(String[] strArr, OperationCallback operationCallback, String str) throws RemoteException;
    void requestLocationUpdatesCallback(UpdateRequest updateRequest, PendingIntent pendingIntent, StatusCallback2 callback2) throws RemoteException;
    void removeLocationUpdates(PendingIntent pendingIntent) throws RemoteException;

    void requestLocationUpdatesInterval(long j, boolean z, PendingIntent pendingIntent) throws RemoteException;

    /**
     * The provider string may be null, as its annotation states.
     */
    Location getLastLocationForProvider(@Nullable String str) throws RemoteException;

    void removeActivityUpdates(PendingIntent pendingIntent, StatusCallback2 callback2) throws RemoteException;
    void removeLocationUpdatesIntent(PendingIntent pendingIntent, StatusCallback2 callback2) throws RemoteException;
    void requestLocationWithTag(TaggedLocationRequest taggedLocationRequest, ResultCallback9 callback9, String str) throws RemoteException;

    void addGeofences(GeofencingRequest geofencingRequest, PendingIntent pendingIntent, OperationCallback operationCallback) throws RemoteException;
    void setLocationSettings(LocationRequestUpdateData locationRequestUpdateData) throws RemoteException;
    /**
     * Takes a CallbackRegistration object rather than a PendingIntent.
     */
    void unregisterCallback(CallbackRegistration callbackRegistration) throws RemoteException;
    void removeLocationUpdatesWithCallback(PendingIntent pendingIntent, OperationCallback operationCallback, String str) throws RemoteException;
    void setMockMode(boolean z) throws RemoteException;
}
