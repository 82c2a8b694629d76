/*
 * Location API call that, when executed with a client, asks it for location updates that match the
 * stored LocationRequest and are delivered to the stored PendingIntent. The outcome is reported
 * through a StatusResultListener bound to this call, and the client must be a RemoteListService or
 * the cast fails.
 */
package com.galdalor.android.identity;

import android.app.PendingIntent;
import android.os.RemoteException;

import com.google.android.gms.location.LocationRequest;

public final class LocationRequestOperation extends LocationApiCall {

    final LocationRequest locationRequest;

    final PendingIntent pendingIntent;

    public LocationRequestOperation(
            final LocationProviderApi locationProviderApi, final com.google.android.gms.common.api.c apiClient,
            final LocationRequest locationRequest, final PendingIntent pendingIntent) {
        super(apiClient);
        this.locationRequest = locationRequest;
        this.pendingIntent = pendingIntent;
    }

    @Override
    public final void doExecute(final com.google.android.gms.common.api.a.b client) throws RemoteException {
        ((RemoteListService) client).requestLocationUpdates(this.locationRequest, this.pendingIntent, new StatusResultListener(this));
    }
}
