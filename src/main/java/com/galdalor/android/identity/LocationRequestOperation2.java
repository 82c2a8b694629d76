/*
 * Pending location call that, when run against a client, registers for location updates using the
 * request, listener and looper captured at construction.
 */
package com.galdalor.android.identity;

import android.os.Looper;
import android.os.RemoteException;

import com.google.android.gms.location.LocationRequest;

public final class LocationRequestOperation2 extends LocationApiMethod {
    final LocationRequest request;
    final LocationListener listener;
    final Looper looper;

    public LocationRequestOperation2(FusedLocationApiImpl outer, com.google.android.gms.common.api.c client, LocationRequest request, LocationListener listener, Looper looper) {
        super(client);
        this.request = request;
        this.listener = listener;
        this.looper = looper;
    }

    @Override
    public final void w(com.google.android.gms.common.api.a.b anyClient) throws RemoteException {
        // Throws ClassCastException if the client is not a RemoteListService.
        RemoteListService client = (RemoteListService) anyClient;
        // The callback is bound to this operation and passed as the last argument of
        // requestLocationUpdates.
        LocationOperationCallback callback = new LocationOperationCallback(this);
        client.requestLocationUpdates(request, ListenerHolders.a(listener, LooperHelper.wrap(looper), LocationListener.class.getSimpleName()), callback);
    }
}
