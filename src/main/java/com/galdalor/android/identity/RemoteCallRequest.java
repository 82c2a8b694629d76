/*
 * Geofence-removal call: when run, it casts the object it is given to RemoteListService and calls
 * removeGeofences with the stored request, passing itself as the second argument.
 */
package com.galdalor.android.identity;

import android.os.RemoteException;

public final class RemoteCallRequest extends LocationApiCall {
    final GeofenceRemovalRequest request;

    public RemoteCallRequest(GeofencingApiImpl geofencingApiImpl, com.google.android.gms.common.api.c cVar, GeofenceRemovalRequest geofenceRemovalRequest) {
        super(cVar);
        this.request = geofenceRemovalRequest;
    }

    @Override
    public final void w(com.google.android.gms.common.api.a.b bVar) throws RemoteException {
        ((RemoteListService) bVar).removeGeofences(this.request, this);
    }
}
